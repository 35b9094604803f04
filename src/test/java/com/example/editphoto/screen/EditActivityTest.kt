/*
 * Drives the whole editor under Robolectric. A grey 40 x 30 PNG is written to the cache,
 * EditActivity is opened on it through its own start method, and tool screens are built from the
 * intents it launches. The single MainViewModel made in setUp is handed to Koin, so the test reads
 * the same undo stack and bitmaps that the screens change. One test covers an adjustment with undo
 * and redo, checking bitmap identity. Two cover the save paths: into the gallery with a success
 * screen, and straight back to the caller.
 */
package com.example.editphoto.screen

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.R
import com.example.editphoto.api.RetrofitBuilder
import com.example.editphoto.datasource.database.AppDatabase
import com.example.editphoto.datasource.database.repository.BackgroundManager
import com.example.editphoto.screen.adjustments.AdjustmentActivity
import com.example.editphoto.screen.success.SuccessActivity
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.utils.Config
import com.example.editphoto.viewmodel.ResourceViewModel
import com.google.android.gms.ads.ez.EzApplication
import device.MediaStoreProvider
import java.io.File
import java.time.Duration
import localserver.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RobolectricConfig(application = EzApplication::class)
class EditActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Created for each test in setUp and registered as a Koin single, so the instance asserted on
     * is the one every screen resolves.
     */
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        // The editor fetches its packs on opening: from the local file server.
        TestServer.server
        // Saving asks for it first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        viewModel = MainViewModel(app)
        startKoin {
            modules(module {
                single { viewModel }
                single { ResourceViewModel(app, BackgroundManager(AppDatabase.getInstance(app)), RetrofitBuilder.gitlabApiService) }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin holds one started context at a time, so without this the next test's startKoin in
        // setUp would fail.
        stopKoin()
    }

    /** Opens a grey photo file in the editor as EditActivity.start does, and waits for it. */
    private fun openEditor(saveToGallery: Boolean = true): EditActivity {
        // Written fresh for each test. The assertions below check against its 40 x 30 size and its
        // grey of 100 per channel: width 40, height 30, and red near 227.5.
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 100, 100)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // A throwaway caller lets EditActivity.start build the real intent, which is then taken
        // back from the caller's shadow and used to build the editor.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        EditActivity.start(caller, Uri.fromFile(file), saveToGallery)
        val editor = Robolectric.buildActivity(EditActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
            .setup().get()
        // bmtEdit turns non-null once the photo has been loaded into the view model, and no later
        // step may run before that.
        await { viewModel.bmtEdit.value != null }
        // Taps within half a second of the start are taken for double clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return editor
    }

    @Test
    fun anAdjustmentThenUndoAndRedoMoveBetweenTheTwoBitmaps() {
        val editor = openEditor()
        val original = viewModel.bmtOriginal.value!!
        // The bottom list is indexed by the Adjustments edit id, so this relies on that item's
        // adapter position equalling the id's value.
        editor.binding.bottomControl.findViewById<RecyclerView>(R.id.rcv_item)
            .findViewHolderForAdapterPosition(Config.EditId.Adjustments.value)!!.itemView.performClick()
        // The editor opens the tool for a result, and its intent is reused so the tool starts as
        // it would in the app.
        val started = shadowOf(editor).nextStartedActivityForResult.intent
        val adjust = Robolectric.buildActivity(AdjustmentActivity::class.java, started).setup().get()
        // A drawable on the GL view shows the tool has drawn the photo it took from the view
        // model.
        await { adjust.binding.imGLSurfaceView.drawable != null }
        // The first slider, brightness (-1..1 on -100..100), is selected after 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // Dragged 50 ticks of 8 px to the left: brightness 0.5, half the channel range added.
        val slider = adjust.binding.sbValue
        // The DOWN at x 400 and the MOVE to x 0 span 400 px, which at 8 px a tick is the 50 ticks
        // noted above. The UP ends the drag where the move stopped.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 10f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0f, 10f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0f, 10f, 0))
        adjust.binding.ivApply.performClick()
        // Both conditions are needed: the tool finishing alone does not show that the view model
        // has been updated yet.
        await { adjust.isFinishing && viewModel.bmtEdit.value !== original }

        // peek reads the newest entry without removing it, so the undo below still has it to undo.
        val edit = viewModel.stackUndo.value!!.peek()
        assertEquals(Config.EditId.Adjustments.value, edit.editId)
        assertTrue(edit.dataConfig!!.startsWith("@adjust brightness 0.5 "))
        val adjusted = edit.btmAffter!!
        // Grey 100 plus 0.5 of 255 gives 227.5. The one-unit tolerance allows for rounding in the
        // stored pixel.
        assertEquals(100 + 127.5f, Color.red(adjusted.getPixel(5, 5)).toFloat(), 1f)
        // The working bitmap is the entry's result object itself, not a copy.
        assertSame(adjusted, viewModel.bmtEdit.value)

        // Undo and redo are checked by identity: they must hand back the very bitmap objects seen
        // above.
        editor.binding.imUndo.performClick()
        await { viewModel.bmtEdit.value === original }
        editor.binding.imRedo.performClick()
        await { viewModel.bmtEdit.value === adjusted }
    }

    @Test
    fun savingWritesToTheGalleryOpensSuccessAndPassesItsAnswerBack() {
        // Registers the test's MediaStoreProvider under the media authority before the editor
        // opens, so the saved image can be read back through it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val editor = openEditor()
        editor.binding.imSave.performClick()
        // Polls with peek, so the started activity stays in place for nextStartedActivityForResult
        // to take.
        await { shadowOf(editor).peekNextStartedActivityForResult() != null }

        val success = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SuccessActivity::class.java.name, success.intent.component!!.className)
        // The request code under which the editor launches the success screen. The result below is
        // delivered against this same intent.
        assertEquals(1113, success.requestCode)
        val saved = success.intent.data!!
        assertEquals("media", saved.authority)
        // Reading the image back through the content resolver and getting width 40 shows that the
        // photo was written at its full size.
        assertEquals(40, app.contentResolver.openInputStream(saved).use { BitmapFactory.decodeStream(it) }.width)

        // Open creations on the success screen: the editor closes and says so to its caller.
        shadowOf(editor).receiveResult(success.intent, Activity.RESULT_OK, Intent().putExtra("open creations", true))
        assertTrue(editor.isFinishing)
        // The flag from the success screen's answer is copied into the editor's own result for its
        // caller.
        assertTrue(shadowOf(editor).resultIntent.getBooleanExtra("open creations", false))
    }

    @Test
    fun withoutGallerySavingTheCallerGetsTheImageUri() {
        // No media provider is registered in this test, and with gallery saving off the editor
        // hands the image to its caller instead.
        val editor = openEditor(saveToGallery = false)
        editor.binding.imSave.performClick()
        await { editor.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The extra is a file Uri, so its path is decoded directly. Height 30 matches the photo
        // written in openEditor.
        val uri = shadowOf(editor).resultIntent.getParcelableExtra<Uri>("uri image result")!!
        assertEquals(30, BitmapFactory.decodeFile(uri.path).height)
    }
}
