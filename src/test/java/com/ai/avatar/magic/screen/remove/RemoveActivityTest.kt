/*
 * Drives the background-removal screen from a photo set in the shared MainViewModel to the cut-out
 * it hands to the backgrounds screen. open() stores the photo, starts the screen and polls the
 * main looper until the automatic cut-out is shown. One test checks that cut-out and Next, a
 * second taps the Manual, Repair and Magic tools with mapped touches, undo, redo and zoom, then
 * checks the refined bitmap Next leaves in bmtRemove. A third builds a BottomControl alone to
 * check its two text colours.
 */
package com.ai.avatar.magic.screen.remove

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ai.avatar.magic.R
import com.ai.avatar.magic.RemoveApp
import com.ai.avatar.magic.screen.MainViewModel
import com.ai.avatar.magic.screen.background.BackgroundActivity
import com.ai.avatar.magic.utils.Config
import com.ai.avatar.magic.widget.BottomControl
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

/** Remove background from the home: the automatic cut-out, the hand tools, and Next handing the result on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveActivityTest {
    /**
     * The type argument requires the manifest's application to be a RemoveApp, or the cast fails.
     */
    private val app = ApplicationProvider.getApplicationContext<RemoveApp>()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Resolved from Koin on each read; the test writes the photo in and reads the result out,
     * which works only if the screen resolves this same instance.
     */
    private val viewModel get() = GlobalContext.get().get<MainViewModel>()
    private lateinit var screen: RemoveActivity
    /**
     * Null until the drawing view holds a BitmapDrawable; as? also gives null for any other
     * drawable type, which the polling in open() relies on.
     */
    private val shown get() = (screen.binding.ivDrawing.drawable as? BitmapDrawable)?.bitmap

    /** As the home leaves it after the picker: the photo in the view model, then this screen, cut out. */
    private fun open(photo: Bitmap) {
        // Read only for the side effect of initialising the server before the screen starts.
        TestServer.server
        // Set before the activity is built so its creation finds the photo already in the view
        // model.
        viewModel.bmtOriginal.value = photo
        screen = Robolectric.buildActivity(RemoveActivity::class.java, Intent(app, RemoveActivity::class.java))
            .setup().visible().get()
        // The cut-out arrives from other threads, so each round advances 50 ms of looper time and
        // sleeps 10 ms of real time, for at most 300 rounds, stopping once a bitmap is shown.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (shown != null) break
            Thread.sleep(10)
        }
        // One more second of looper time lets work posted after the first bitmap finish before any
        // assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Each user step is followed by 400 ms of looper time so posted redraws and state changes
     * land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    @Test
    fun theCutOutShowsOnATransparentBackgroundAndNextHandsItToTheBackgrounds() {
        // A green square on white.
        open(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 40 until 80) for (y in 20 until 60) setPixel(x, y, Color.GREEN)
        })
        // (2, 2) lies in the white border outside the square, so alpha 0 shows the background was
        // removed.
        assertEquals(0, Color.alpha(shown!!.getPixel(2, 2)))

        screen.binding.imNext.performClick()
        // nextStartedActivity also consumes the recorded intent.
        assertEquals(BackgroundActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val cutOut = viewModel.bmtRemove.value!!
        // Both opposite corners, (0, 0) and (119, 79), are background and must be transparent.
        assertEquals(0, Color.alpha(cutOut.getPixel(0, 0)))
        assertEquals(0, Color.alpha(cutOut.getPixel(119, 79)))
        // (60, 40) is the centre of the square spanning x 40..79 and y 20..59, so it keeps its
        // exact green.
        assertEquals(Color.GREEN, cutOut.getPixel(60, 40))
    }

    @Test
    fun theHandToolsRefineTheCutOutAndNextHandsOnTheRefinedOne() {
        // White, a green square (40..160) holding a blue one (90..110).
        open(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 40 until 160) for (y in 40 until 160) setPixel(x, y, if (x in 90 until 110 && y in 90 until 110) Color.BLUE else Color.GREEN)
        })
        // A lambda, so every read gets the bitmap shown at that moment, which tools, undo and redo
        // replace.
        val image = { shown!! }
        // Manual, Repair, Magic in the bottom control, tapped as a user does.
        val tool = { index: Int ->
            val list = screen.binding.bottomControl.findViewById<RecyclerView>(R.id.rcv_item)
            val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
            list.measure(exactly(600), exactly(100))
            list.layout(0, 0, 600, 100)
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            idle()
        }
        // A touch on bitmap point (x, y): the screen maps (touch - transForm) / zoom, 250 px above the finger.
        val touch = { action: Int, x: Int, y: Int ->
            val view = screen.binding.ivDrawing
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                view.transForm.x + x * view.currentZoom, view.transForm.y + y * view.currentZoom + 250f, 0))
            idle()
        }
        // A drag along row y from x 50 to 150, crossing the green square's x 40..159 through its
        // middle.
        val stroke = { y: Int ->
            touch(MotionEvent.ACTION_DOWN, 50, y)
            touch(MotionEvent.ACTION_MOVE, 150, y)
            touch(MotionEvent.ACTION_UP, 150, y)
        }
        // Waits after each click like the other helpers, so the next assert sees the result.
        val click = { view: View -> view.performClick(); idle() }

        // Index 0 is Manual; the list is measured and laid out inside tool() because without a
        // layout pass it has no view holder to click.
        tool(0)
        stroke(60)
        // (100, 60) is green above the blue square, so after the Manual stroke at row 60 it is
        // erased.
        assertEquals(0, Color.alpha(image().getPixel(100, 60)))
        click(screen.binding.imUndo)
        // Undo brings the erased green back; redo at the next step erases it again.
        assertEquals(Color.GREEN, image().getPixel(100, 60))
        click(screen.binding.imRedo)
        assertEquals(0, Color.alpha(image().getPixel(100, 60)))

        // Index 2 is Magic; the tap at (100, 100) lands inside the blue square.
        tool(2)
        touch(MotionEvent.ACTION_DOWN, 100, 100)
        touch(MotionEvent.ACTION_UP, 100, 100)
        // The fill runs off the main thread under the loading dialog, which a user waits out.
        for (i in 0 until 300) if (viewModel.isLoading.value == true) { Thread.sleep(10); idle() }
        // The blue square is cleared while the green at (60, 100) outside it stays, so the fill
        // kept to the tapped colour.
        assertEquals(0, Color.alpha(image().getPixel(100, 100)))
        assertEquals(Color.GREEN, image().getPixel(60, 100))
        tool(0)
        stroke(140)
        assertEquals(0, Color.alpha(image().getPixel(100, 140)))
        // A later Manual stroke leaves the earlier fill in place: (100, 100) is still transparent.
        assertEquals(0, Color.alpha(image().getPixel(100, 100)))

        // Index 1 is Repair; a stroke along the row just erased, 140, brings back the photo's
        // green.
        tool(1)
        stroke(140)
        assertEquals(Color.GREEN, image().getPixel(100, 140))

        click(screen.binding.ivPlush)
        // ivPlush zooms to 1.2; ivSubtraction returns to 1. Touch mapping multiplies by
        // currentZoom, so returning to 1 keeps it simple.
        assertEquals(1.2f, screen.binding.ivDrawing.currentZoom, 0.01f)
        click(screen.binding.ivSubtraction)
        assertEquals(1f, screen.binding.ivDrawing.currentZoom, 0.01f)

        click(screen.binding.imNext)
        val cutOut = viewModel.bmtRemove.value!!
        // Each point stands for one step: (5, 5) the automatic removal, (100, 60) Manual, (100,
        // 100) Magic, (100, 140) Repair, (60, 100) untouched green.
        assertEquals(0, Color.alpha(cutOut.getPixel(5, 5)))
        assertEquals(0, Color.alpha(cutOut.getPixel(100, 60)))
        assertEquals(0, Color.alpha(cutOut.getPixel(100, 100)))
        assertEquals(Color.GREEN, cutOut.getPixel(100, 140))
        assertEquals(Color.GREEN, cutOut.getPixel(60, 100))
    }

    @Test
    fun theBottomControlHighlightsTheSelectedItemInItsOwnColour() {
        // Default colour blue, selected colour green, so each title's colour shows which attribute
        // it took.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.color_default, "#ff0000ff").addAttribute(R.attr.color_selected, "#ff00ff00").build()
        val control = BottomControl(app, attrs)
        // Selects index 0 of the remove tools.
        control.setupListData(Config.dataRemove(app), 0)
        val list = control.findViewById<RecyclerView>(R.id.rcv_item)
        // Without a measure and layout the RecyclerView creates no view holders to query.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 100)
        val title = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_title).currentTextColor }
        // Item 0, the selected one, takes color_selected; item 1 takes color_default.
        assertEquals(Color.GREEN, title(0))
        assertEquals(Color.BLUE, title(1))
    }
}
