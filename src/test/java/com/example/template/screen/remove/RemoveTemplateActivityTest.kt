package com.example.template.screen.remove

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.template.R
import com.example.template.model.SingleBitmap
import com.google.android.gms.ads.ez.EzApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The template's remove screen: hand edits on the automatic cut-out, and what undo replays. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = EzApplication::class)
class RemoveTemplateActivityTest {
    private lateinit var activity: RemoveTemplateActivity
    private val image get() = activity.masterBitmap

    /** A grey photo with a red square (40..160) holding a blue one (90..110), as the picker hands it on. */
    private fun open() {
        val photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.GRAY)
            for (x in 40 until 160) for (y in 40 until 160) setPixel(x, y, if (x in 90 until 110 && y in 90 until 110) Color.BLUE else Color.RED)
        }
        SingleBitmap.instance.bitmapSelect = photo
        activity = Robolectric.buildActivity(RemoveTemplateActivity::class.java).setup().visible().get()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching { activity.masterBitmap }.isSuccess) return@repeat
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, Color.alpha(image.getPixel(5, 5)))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    private fun tool(index: Int) {
        val list = activity.binding.bottomControl.findViewById<RecyclerView>(R.id.rcv_item)
        // Laid out at a size of its own, whatever the panel's state.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(600), exactly(100))
        list.layout(0, 0, 600, 100)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    /** A touch at bitmap point (x, y): the screens map (touch - transForm) / zoom, 250 px below the spot. */
    private fun touch(action: Int, x: Int, y: Int) {
        val view = activity.binding.ivDrawing
        val zoom = view.currentZoom
        val event = MotionEvent.obtain(
            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
            view.transForm.x + x * zoom, view.transForm.y + y * zoom + 250f, 0
        )
        view.dispatchTouchEvent(event)
        idle()
    }

    private fun stroke(y: Int) {
        touch(MotionEvent.ACTION_DOWN, 50, y)
        touch(MotionEvent.ACTION_MOVE, 150, y)
        touch(MotionEvent.ACTION_UP, 150, y)
    }

    private fun clear() = IntArray(image.width * image.height)
        .also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }.count { Color.alpha(it) == 0 }

    @Test
    fun anEraseStrokeClearsPixelsAndUndoBringsThemBackKeepingTheOtherStrokesWidth() {
        open()
        tool(0)
        stroke(60)
        val afterFirst = clear()
        assertEquals(0, Color.alpha(image.getPixel(100, 60)))
        stroke(140)
        assertEquals(0, Color.alpha(image.getPixel(100, 140)))
        activity.binding.imUndo.performClick()
        idle()
        assertEquals(Color.RED, image.getPixel(100, 140))
        assertEquals(afterFirst, clear())

        // Zoomed in with plus, a new stroke (thinner in bitmap pixels) drops the redo history;
        // undoing it replays the first stroke at its own width.
        activity.binding.ivPlush.performClick()
        activity.binding.ivPlush.performClick()
        idle()
        assertEquals(1.4f, activity.binding.ivDrawing.currentZoom, 0.01f)
        stroke(140)
        activity.binding.imUndo.performClick()
        idle()
        assertEquals(Color.RED, image.getPixel(100, 140))
        assertEquals(afterFirst, clear())
    }

    @Test
    fun magicClearsTheTappedRegionAndItStaysThroughTheNextStrokeAndItsUndo() {
        open()
        tool(2)
        touch(MotionEvent.ACTION_DOWN, 100, 100)
        touch(MotionEvent.ACTION_UP, 100, 100)
        assertEquals(0, Color.alpha(image.getPixel(100, 100)))
        assertEquals(Color.RED, image.getPixel(60, 100))

        tool(0)
        stroke(60)
        activity.binding.imUndo.performClick()
        idle()
        assertEquals(Color.RED, image.getPixel(100, 60))
        assertEquals(0, Color.alpha(image.getPixel(100, 100)))
        assertTrue(Color.alpha(image.getPixel(92, 92)) == 0 && Color.alpha(image.getPixel(108, 108)) == 0)
    }
}
