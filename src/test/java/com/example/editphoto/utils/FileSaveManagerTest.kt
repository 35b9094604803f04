package com.example.editphoto.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import device.MediaStoreProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileSaveManagerTest {

    @Test
    fun savedBitmapIsFoundByTheCollectionQuery() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        val uri = FileSaveManager.saveImageBitmap(context, "EzPhotoEditor", bitmap)!!

        val files = FileSaveManager.getImagesGallery(context, "EzPhotoEditor")
        assertEquals(1, files.size)
        assertEquals(File(Environment.getExternalStorageDirectory(), "Pictures/EzPhotoEditor"), files[0].parentFile)
        assertEquals(8, BitmapFactory.decodeFile(files[0].path).width)
        // The returned Uri reads the same image back.
        assertEquals(6, context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }.height)
    }
}
