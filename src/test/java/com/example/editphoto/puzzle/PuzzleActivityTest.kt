/*
 * Drives the collage screen from three one-colour photos to the rendered result. open() starts the
 * screen from the caller's intent and waits until the PuzzleView has three pieces. sixths() then
 * samples the rendered view at the centres of its first, middle and last sixths, which tell the
 * pieces apart by colour. The tests cover the first layout, a layout change with its preview, and
 * spacing and corners that outlast it. They also cover Next to the editor, a piece edited in the
 * editor coming back, and the view model scaling a replacement photo.
 */
package com.example.editphoto.puzzle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.R
import com.example.editphoto.di.appModule
import com.example.editphoto.puzzle.widget.PuzzleView
import com.example.editphoto.screen.EditActivity
import com.example.editphoto.screen.render
import com.example.editphoto.screen.tap
import com.google.android.gms.ads.ez.EzApplication
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * EzApplication as the application, with native graphics so rendered pixels hold real colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EzApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleActivityTest {
    private val app = ApplicationProvider.getApplicationContext<EzApplication>()

    @Before
    fun setUp() {
        // The real appModule, so the screen resolves the same dependencies as in the app.
        startKoin {
            androidContext(app)
            modules(appModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A file Uri of a 60 x 40 photo of one colour. */
    private fun photo(color: Int): Uri {
        // Named after the colour, so each colour gets its own file.
        val file = File(app.cacheDir, "photo$color.png")
        file.outputStream().use {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return Uri.fromFile(file)
    }

    /** Runs the main looper a frame at a time until condition holds. */
    private fun await(condition: () -> Boolean) {
        // Gives up after 15 s of real time; check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // 16 ms of looper time, about one frame, then a 10 ms real sleep for work on other
            // threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** Clicks after half a second: the screen takes no click sooner after the one before. */
    private fun clickLater(view: View) {
        // 600 ms of looper time clears the half-second the screen waits between clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** The collage of a red, a green and a blue photo, started as the home screen starts it. */
    private fun open(): PuzzleActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PuzzleActivity.start(caller, arrayListOf(photo(Color.RED), photo(Color.GREEN), photo(Color.BLUE)))
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
        // Waits until the three photos are decoded and placed.
        await { activity.binding.puzzleView.puzzlePieces.size == 3 }
        return activity
    }

    /** The colours at the middle of the sixths (1, 3, 5) across, or down, the view. */
    private fun sixths(view: PuzzleView, across: Boolean): List<Int> {
        val shot = render(view)
        // For a 600 px wide view the points are x = 100, 300 and 500.
        return listOf(1, 3, 5).map {
            if (across) shot.getPixel(view.width * it / 6, view.height / 2)
            else shot.getPixel(view.width / 2, view.height * it / 6)
        }
    }

    /** Opens the layout panel and taps the layout at position; returns its preview list. */
    private fun chooseLayout(activity: PuzzleActivity, position: Int): RecyclerView {
        // The panel's first item opens the layout choices.
        await { activity.binding.rcvItem.childCount > 0 }
        clickLater(activity.binding.rcvItem.getChildAt(0))
        val previews = activity.binding.puzzleLayout.findViewById<RecyclerView>(R.id.rcv_layout)
        // Waits until the preview list has a child at the asked position.
        await { previews.childCount > position }
        previews.getChildAt(position).performClick()
        return previews
    }

    @Test
    fun threePhotosFillTheThreePiecesOfTheFirstLayout() {
        val view = open().binding.puzzleView
        // The first layout places the three photos side by side, left to right, in the order
        // given.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), sixths(view, across = true))
    }

    @Test
    fun anotherLayoutKeepsThePhotosAndItsPreviewShowsThem() {
        val activity = open()
        val previews = chooseLayout(activity, 1)
        // The second layout for three photos: three bands, one above another.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), sixths(activity.binding.puzzleView, across = false))
        val preview = previews.getChildAt(1).findViewById<PuzzleView>(R.id.puzzle)
        // The middle of the second preview falls in its middle band, the green photo, so the
        // preview shows the current photos.
        assertEquals(Color.GREEN, render(preview).getPixel(preview.width / 2, preview.height / 2))
    }

    @Test
    fun spacingAndCornersReachTheCollageAndOutliveALayoutChange() {
        val activity = open()
        // Progress is set directly on the seek bars, before the layout change that must keep it.
        activity.binding.puzzleBorder.findViewById<SeekBar>(R.id.sb_spacing).progress = 20
        activity.binding.puzzleBorder.findViewById<SeekBar>(R.id.sb_corner).progress = 40
        chooseLayout(activity, 1)

        val view = activity.binding.puzzleView
        val shot = render(view)
        // height / 6 is in the first band, the red one.
        assertEquals(Color.RED, shot.getPixel(view.width / 2, view.height / 6))
        // 20 px around each piece leave a gap between the first two bands...
        assertEquals(0, shot.getPixel(view.width / 2, view.height / 3))
        // ... and a 40 px radius cuts the first piece's corner, which starts at (20, 20).
        assertEquals(0, shot.getPixel(24, 24))
        // (60, 60) is inside the first piece past its rounded corner, so the photo still shows
        // there.
        assertEquals(Color.RED, shot.getPixel(60, 60))
    }

    @Test
    fun nextHandsTheRenderedCollageToTheEditor() {
        val activity = open()
        val view = activity.binding.puzzleView
        // The toolbar's save starts the render off the main thread; the loop below waits for the
        // editor to be started.
        activity.binding.toolbar.imSave.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(EditActivity::class.java.name, started.component!!.className)
        // A whole collage goes to the editor with saving to the gallery on.
        assertTrue(started.getBooleanExtra("SAVE_GALLERY", false))
        // The Uri's path names a file holding the rendered collage.
        val collage = BitmapFactory.decodeFile(started.getParcelableExtra<Uri>("URI_IMAGE_INPUT")!!.path)
        assertEquals(view.width, collage.width)
        assertEquals(view.height, collage.height)
        // The blue photo, last of the three, fills the right sixth of the collage.
        assertEquals(Color.BLUE, collage.getPixel(view.width * 5 / 6, view.height / 2))
    }

    @Test
    fun aPieceEditedInTheEditorComesBackInItsPlace() {
        val activity = open()
        val view = activity.binding.puzzleView
        // A tap in the left sixth selects the red piece and shows its tools.
        tap(view, view.width / 6f, view.height / 2f)
        val tools = activity.binding.puzzlePieceFunction.findViewById<RecyclerView>(R.id.rcv_func)
        await { tools.childCount > 1 }
        clickLater(tools.getChildAt(1)) // Filter
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val request = shadowOf(activity).nextStartedActivityForResult
        // A piece edit opens the editor with saving to the gallery off.
        assertFalse(request.intent.getBooleanExtra("SAVE_GALLERY", true))
        // The editor's answer carries the edited photo, here yellow, under "uri image result".
        shadowOf(activity).receiveResult(
            request.intent, Activity.RESULT_OK, Intent().putExtra("uri image result", photo(Color.YELLOW))
        )
        // Yellow appears where red was, and the middle piece stays green.
        await { sixths(view, across = true)[0] == Color.YELLOW }
        assertEquals(Color.GREEN, sixths(view, across = true)[1])
    }

    @Test
    fun aReplacementPhotoIsScaledToTheAskedSize() {
        var piece: Bitmap? = null
        // The 60 x 40 photo is loaded at 30, and the width is checked as 30.
        PuzzleViewModel(app).loadBitmap(photo(Color.RED), 30) { piece = it }
        await { piece != null }
        assertEquals(30, piece!!.width)
    }
}
