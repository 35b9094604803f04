package com.ai.avatar.magic.screen

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoroutineFuntionTest {

    private val functions =
        CoroutineFuntion(CoroutineScope(Dispatchers.IO), ApplicationProvider.getApplicationContext<Application>())

    /** Runs the remover as the app calls it and waits on the main looper for its answer. */
    private fun removeBg(bitmap: Bitmap): Any {
        var answer: Any? = null
        runBlocking { functions.removeBg(bitmap, { answer = it }, { answer = it }) }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            answer?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the remover")
    }

    /** A red shape on a slightly uneven grey: the grey goes, the shape stays, the size too. */
    @Test
    fun removeBgCutsOutTheShapeFromAPlainBackground() {
        val photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        for (x in 0 until 60) for (y in 0 until 40) {
            val grey = 200 + (x + y) % 15
            photo.setPixel(x, y, if (x in 20..39 && y in 10..29) Color.RED else Color.rgb(grey, grey, grey))
        }

        val cut = removeBg(photo) as Bitmap

        assertEquals(60, cut.width)
        assertEquals(40, cut.height)
        for ((x, y) in listOf(0 to 0, 59 to 0, 0 to 39, 59 to 39, 10 to 20)) {
            assertEquals(0, Color.alpha(cut.getPixel(x, y)))
        }
        assertEquals(Color.RED, cut.getPixel(30, 20))
        assertEquals(Color.RED, cut.getPixel(20, 10))
    }

    /** A bitmap that cannot be read ends in the failure callback, on the main thread. */
    @Test
    fun removeBgReportsAFailure() {
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { recycle() }

        assertSame(Unit, removeBg(photo))
    }
}
