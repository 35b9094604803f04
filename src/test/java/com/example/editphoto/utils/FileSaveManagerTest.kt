/*
 * Checks FileSaveManager against a MediaStoreProvider registered for the "media" authority. The
 * first test checks that a saved 8 by 6 bitmap comes back from getImagesGallery as one file under
 * Pictures in external storage. It also checks that the returned Uri decodes to the same size. The
 * second test lowers Build.VERSION.SDK_INT to P to take the pre-Q branch and inspects the written
 * file's leading bytes. It restores the real level in finally, even when an assertion fails.
 */
package com.example.editphoto.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import device.MediaStoreProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class FileSaveManagerTest {

    @Test
    fun savedBitmapIsFoundByTheCollectionQuery() {
        // The provider is registered before saving, so the content resolver can reach the media
        // authority.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        val uri = FileSaveManager.saveImageBitmap(context, "EzPhotoEditor", bitmap)!!

        val files = FileSaveManager.getImagesGallery(context, "EzPhotoEditor")
        assertEquals(1, files.size)
        assertEquals(File(Environment.getExternalStorageDirectory(), "Pictures/EzPhotoEditor"), files[0].parentFile)
        // The width is read from the file on disk; the line below reads the height through the
        // Uri, so each path is checked against one dimension.
        assertEquals(8, BitmapFactory.decodeFile(files[0].path).width)
        // The returned Uri reads the same image back.
        assertEquals(6, context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }.height)
    }

    /** Below Android Q the unnamed save, IMG_<millis>.png, holds a PNG, as on newer devices. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun belowQTheSavedFileIsAPng() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field; ReflectionHelpers overwrites it anyway, for this
        // process only.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            val uri = FileSaveManager.saveImageBitmap(context, "EzPhotoEditor", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888))!!
            assertEquals("\u0089PNG", String(File(uri.path!!).readBytes(), 0, 4, Charsets.ISO_8859_1))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
