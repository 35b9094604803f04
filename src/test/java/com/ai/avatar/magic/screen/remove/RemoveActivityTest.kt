package com.ai.avatar.magic.screen.remove

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ai.avatar.magic.RemoveApp
import com.ai.avatar.magic.screen.MainViewModel
import com.ai.avatar.magic.screen.background.BackgroundActivity
import java.time.Duration
import localserver.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Remove background from the home: the automatic cut-out, handed on to the backgrounds by Next. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveActivityTest {
    private val app = ApplicationProvider.getApplicationContext<RemoveApp>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCutOutShowsOnATransparentBackgroundAndNextHandsItToTheBackgrounds() {
        TestServer.server
        // As the home leaves it after the picker: the photo, a green square on white.
        val viewModel = GlobalContext.get().get<MainViewModel>()
        viewModel.bmtOriginal.value = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 40 until 80) for (y in 20 until 60) setPixel(x, y, Color.GREEN)
        }
        val screen = Robolectric.buildActivity(RemoveActivity::class.java, Intent(app, RemoveActivity::class.java))
            .setup().visible().get()
        val shown = { (screen.binding.ivDrawing.drawable as? BitmapDrawable)?.bitmap }
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (shown() != null) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, Color.alpha(shown()!!.getPixel(2, 2)))

        screen.binding.imNext.performClick()
        assertEquals(BackgroundActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val cutOut = viewModel.bmtRemove.value!!
        assertEquals(0, Color.alpha(cutOut.getPixel(0, 0)))
        assertEquals(0, Color.alpha(cutOut.getPixel(119, 79)))
        assertEquals(Color.GREEN, cutOut.getPixel(60, 40))
    }
}
