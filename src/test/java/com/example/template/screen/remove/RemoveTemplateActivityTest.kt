/*
 * Drives RemoveTemplateActivity. The photo goes in through SingleBitmap.bitmapSelect, and the
 * screen works out a cut-out in the background and exposes it as masterBitmap. The tests pick
 * tools by position in the bottom list (0 erase, 1 repair, 2 magic), touch in bitmap coordinates
 * and read masterBitmap's pixels back. Undo is driven through imUndo and zoom through ivPlush, and
 * imNext leaves the result in bitmapSelect. Stored cut-outs are seeded as PNG files under the view
 * model's filesDir/compare. The editor case opens the Sale poster, so it stops Koin in finally.
 */
package com.example.template.screen.remove

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.photopicker.PickImageActivity
import com.example.editphoto.screen.await
import com.example.editphoto.utils.FileSaveManager
import com.example.template.R
import com.example.template.model.SingleBitmap
import com.example.template.screen.openSalePoster
import com.example.template.viewmodel.TemplateViewModel
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.google.android.gms.ads.ez.EzApplication
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

/**
 * The template's remove screen: hand edits on the automatic cut-out and what undo replays, the
 * stored cut-outs, and the way there and back from the template editor's Add layer > Image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = EzApplication::class, qualifiers = "w400dp-h900dp")
class RemoveTemplateActivityTest {
    private lateinit var activity: RemoveTemplateActivity
    /**
     * A getter, so each read gets the activity's current bitmap. Reading it before the cut-out is
     * ready throws, which waitForCutOut polls on.
     */
    private val image get() = activity.masterBitmap

    /** A grey photo with a red square (40..160) holding a blue one (90..110), as the picker hands it on. */
    private fun open(photo: Bitmap = photo()) {
        SingleBitmap.instance.bitmapSelect = photo
        activity = Robolectric.buildActivity(RemoveTemplateActivity::class.java).setup().visible().get()
        waitForCutOut()
    }

    private fun photo() = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.GRAY)
        for (x in 40 until 160) for (y in 40 until 160) setPixel(x, y, if (x in 90 until 110 && y in 90 until 110) Color.BLUE else Color.RED)
    }

    /**
     * Polls up to 300 times; each round advances the main looper 50 ms and sleeps 10 ms of real
     * time so background work can finish. Afterwards (5, 5), in the grey border outside the red
     * square, must be transparent, showing the background was cut away.
     */
    private fun waitForCutOut() {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching { activity.masterBitmap }.isSuccess) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, Color.alpha(image.getPixel(5, 5)))
    }

    /**
     * 400 ms of main-looper time lets work posted after a tap or touch run before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    private fun tool(index: Int) = tap(activity.binding.bottomControl.findViewById(R.id.rcv_item), index)

    private fun tap(list: RecyclerView, index: Int) {
        // Laid out at a size of its own, whatever the panel's state.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // An exact 600 x 100 measure and layout give the list view holders even when the bottom
        // panel is collapsed or off screen.
        list.measure(exactly(600), exactly(100))
        list.layout(0, 0, 600, 100)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    /** A touch at bitmap point (x, y): the screens map (touch - transForm) / zoom, 250 px below the spot. */
    private fun touch(action: Int, x: Int, y: Int) {
        val view = activity.binding.ivDrawing
        val zoom = view.currentZoom
        // Worked example: at zoom 1.4, bitmap x 100 goes to transForm.x + 140 on screen.
        val event = MotionEvent.obtain(
            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
            view.transForm.x + x * zoom, view.transForm.y + y * zoom + 250f, 0
        )
        view.dispatchTouchEvent(event)
        idle()
    }

    /**
     * A left-to-right line from x 50 to x 150 on row y. For y within 40..160 it crosses the red
     * square, and rows 60 and 140 miss the blue one.
     */
    private fun stroke(y: Int) {
        touch(MotionEvent.ACTION_DOWN, 50, y)
        touch(MotionEvent.ACTION_MOVE, 150, y)
        touch(MotionEvent.ACTION_UP, 150, y)
    }

    /**
     * Counts fully transparent pixels in the current bitmap, which shows whether an undo removed
     * exactly one stroke's pixels.
     */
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
        // The same count as after the first stroke shows that undo removed only the second stroke.
        assertEquals(afterFirst, clear())

        // Zoomed in with plus, a new stroke (thinner in bitmap pixels) drops the redo history;
        // undoing it replays the first stroke at its own width.
        activity.binding.ivPlush.performClick()
        activity.binding.ivPlush.performClick()
        idle()
        // Two plus taps reach zoom 1.4, so the same bitmap stroke below covers more screen pixels.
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
        // (100, 100) lies in the blue square, 90..110 on both axes.
        touch(MotionEvent.ACTION_DOWN, 100, 100)
        touch(MotionEvent.ACTION_UP, 100, 100)
        // The fill runs off the main thread, under the loading dialog.
        await { activity.templateViewModel.isLoading().value == false }
        assertEquals(0, Color.alpha(image.getPixel(100, 100)))
        // (60, 100) is red, outside the blue square, so the fill kept to the tapped colour's
        // region.
        assertEquals(Color.RED, image.getPixel(60, 100))

        tool(0)
        stroke(60)
        activity.binding.imUndo.performClick()
        idle()
        assertEquals(Color.RED, image.getPixel(100, 60))
        assertEquals(0, Color.alpha(image.getPixel(100, 100)))
        // (92, 92) and (108, 108) sit near opposite corners of the blue square, so the whole
        // square stayed clear, not just the tapped spot.
        assertTrue(Color.alpha(image.getPixel(92, 92)) == 0 && Color.alpha(image.getPixel(108, 108)) == 0)
    }

    @Test
    fun repairPaintsAnErasedStrokeBackAndLeavingRepairDropsTheGreenWash() {
        // Wider than the 1024 px the screen works at, with red and blue stripes 4 px wide.
        open(Bitmap.createBitmap(1100, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.GRAY)
            // x / 4 % 2 gives the stripes: x 40..43 red, 44..47 blue, and so on.
            for (x in 40 until 1060) for (y in 40 until 160) setPixel(x, y, if (x / 4 % 2 == 0) Color.RED else Color.BLUE)
        })
        val before = image.getPixel(100, 60)
        tool(0)
        stroke(60)
        assertEquals(0, Color.alpha(image.getPixel(100, 60)))
        tool(1)
        stroke(60)
        // Repair over the erased row brings back exactly the colour read before the erase.
        assertEquals(before, image.getPixel(100, 60))
        tool(0)
        // Switching back to erase must leave the repaired pixel unchanged, so no tint from repair
        // mode stays in the bitmap.
        assertEquals(before, image.getPixel(100, 60))
        assertEquals(0, Color.alpha(image.getPixel(5, 5)))
    }

    @Test
    fun aPhotoWithAStoredCutOutGetsThatCutOutBackAtThePhotosSize() {
        val photo = photo()
        // The view model's own application: Android's factory keeps the one it first met.
        val compare = File(
            ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationProvider.getApplicationContext())
                .create(TemplateViewModel::class.java).getApplication<Application>().filesDir, "compare"
        )
        val png = { bitmap: Bitmap, name: String ->
            File(compare, name).apply { parentFile!!.mkdirs() }.outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        png(photo, "input/a.png")
        // Stored at half size, and only the red square.
        png(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            // Doubled to the photo's size, 20..80 covers 40..160, where the photo's red square
            // sits.
            for (x in 20 until 80) for (y in 20 until 80) setPixel(x, y, Color.RED)
        }, "output/a.png")
        open(photo)
        assertEquals(Color.RED, image.getPixel(50, 50))

        activity.binding.imNext.performClick()
        val result = SingleBitmap.instance.bitmapSelect!!
        assertEquals(200, result.width)
        assertEquals(200, result.height)
        // The photo is blue at (100, 100), so red there shows that the stored cut-out was used
        // rather than a fresh one.
        assertEquals(Color.RED, result.getPixel(100, 100))
    }

    @Test
    fun addLayerImageCutsThePickedPhotoOutAndNextPlacesItAsANewImageLayer() {
        val editor = openSalePoster(ApplicationProvider.getApplicationContext())
        try {
            // card_add opens the add-layer list; position 0 of rcv_add_layer is Image, which
            // starts the photo picker for a result.
            editor.findViewById<View>(R.id.card_add).performClick()
            idle()
            tap(editor.findViewById(R.id.rcv_add_layer), 0)
            val picker = shadowOf(editor).nextStartedActivityForResult
            assertEquals(PickImageActivity::class.java.name, picker.intent.component!!.className)
            // Saves the test photo through the app's own saver to get the uri the picker would
            // hand back.
            val uri = FileSaveManager.saveImageBitmap(editor, "EzPhotoEditor", photo())
            shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("URI_IMAGES_RESULT", uri))
            var remove: ShadowActivity.IntentForResult? = null
            // Polls the same way as waitForCutOut until the editor has started the remove screen.
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // The picker's own start is also on the list of started screens.
                remove = shadowOf(editor).nextStartedActivityForResult
                    ?.takeIf { it.intent.component!!.className == RemoveTemplateActivity::class.java.name }
                if (remove != null) break
                Thread.sleep(10)
            }
            assertEquals(1574, remove!!.requestCode)
            activity = Robolectric.buildActivity(RemoveTemplateActivity::class.java, remove.intent).setup().visible().get()
            waitForCutOut()
            activity.binding.imNext.performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

            // The layer count before the result, so exactly one new layer is expected.
            val layers = editor.binding.stickerView.stickers.size
            // Handing the result back through the remove screen's own start intent lets
            // Robolectric route it to the editor under that request code.
            shadowOf(editor).receiveResult(remove.intent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val stickers = editor.binding.stickerView.stickers
            assertEquals(layers + 1, stickers.size)
            val added = stickers.last() as DrawableSticker
            assertEquals(Sticker.TYPE.IMAGE, added.type)
            // Transparent at (5, 5) but blue at (100, 100): the new layer holds the cut-out, not
            // the raw photo.
            assertEquals(0, Color.alpha(added.bitmapOriginal.getPixel(5, 5)))
            assertEquals(Color.BLUE, added.bitmapOriginal.getPixel(100, 100))
        } finally {
            // openSalePoster started Koin; stopping it here lets the next test start it again.
            stopKoin()
        }
    }

    @Test
    fun repairBringsBackWhatTheAutomaticCutRemoved() {
        // Not photo(): an earlier case may have stored a cut-out for that one.
        open(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.GRAY)
            for (x in 40 until 160) for (y in 40 until 160) setPixel(x, y, Color.RED)
        })
        // Repair along row 20, in the grey border that the automatic cut made transparent.
        tool(1)
        stroke(20)
        assertEquals(Color.GRAY, image.getPixel(100, 20))
        tool(0)
        assertEquals(Color.GRAY, image.getPixel(100, 20))
    }
}
