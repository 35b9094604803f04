package com.example.baseproject.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapExtensionsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A width x height bitmap, red on the left half and blue on the right. */
    private fun halves(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) for (y in 0 until height) {
            bitmap.setPixel(x, y, if (x < width / 2) Color.RED else Color.BLUE)
        }
        return bitmap
    }

    /** The puzzle background: covers the size and keeps the centre; no size (not laid out) gives null. */
    @Test
    fun cropBitmapCoversTheSizeFromTheCentre() {
        val cropped = halves(40, 20).cropBitmap(20, 20)!!
        assertEquals(20, cropped.width)
        assertEquals(20, cropped.height)
        assertEquals(Color.RED, cropped.getPixel(5, 10))
        assertEquals(Color.BLUE, cropped.getPixel(15, 10))
        assertNull(halves(4, 2).cropBitmap(0, 20))
    }

    /** The puzzle's EXIF rotation: orientation 6 (ROTATE_90) turns the image a quarter clockwise. */
    @Test
    fun rotateAppliesTheExifOrientationOfTheUri() {
        val file = File(context.cacheDir, "photo.jpg")
        file.outputStream().use { halves(8, 8).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }

        val rotated = halves(4, 2).rotate(context, Uri.fromFile(file))!!

        assertEquals(2, rotated.width)
        assertEquals(4, rotated.height)
        assertEquals(Color.RED, rotated.getPixel(0, 0))
        assertEquals(Color.BLUE, rotated.getPixel(0, 3))
    }

    /** GitLab sends file content as base64 with line breaks; the file is replaced, not appended to. */
    @Test
    fun base64ToFileWritesTheDecodedBytes() {
        val bytes = ByteArray(100) { it.toByte() }
        val file = File(context.cacheDir, "res.zip")
        file.writeBytes(ByteArray(500))

        Base64.encodeToString(bytes, Base64.DEFAULT).base64ToFile(file)

        assertArrayEquals(bytes, file.readBytes())
    }
}
