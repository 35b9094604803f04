/*
 * Tests the screen shown after a save. setUp registers the test media provider, saves a 4 x 4
 * bitmap through FileSaveManager and keeps its Uri. Each test then opens SuccessActivity on that
 * Uri, clicks one button and checks the result, the started intent or the shown image. Koin holds
 * a MainViewModel built from the Android context it is started with.
 */
package com.example.editphoto.screen.success

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.screen.await
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.utils.FileSaveManager
import device.MediaStoreProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuccessActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var saved: Uri

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            // Koin singles are made lazily on first use, from androidApplication(), which needs
            // the androidContext set on the line above.
            modules(module { single { MainViewModel(androidApplication()) } })
        }
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // The !! makes setUp fail at once if saving returns null. The folder name given here is
        // the one tvPath is checked for below.
        saved = FileSaveManager.saveImageBitmap(app, "EzPhotoEditor", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))!!
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Opens the screen on the saved image, as the editor does, and taps the view. */
    private fun tap(pick: (SuccessActivity) -> android.view.View): SuccessActivity {
        // The saved Uri goes in as the intent's data, as the editor's own launch passes it in
        // EditActivityTest.
        val intent = Intent(app, SuccessActivity::class.java).setData(saved)
        val activity = Robolectric.buildActivity(SuccessActivity::class.java, intent).setup().get()
        // Taps within half a second of the start are taken for double clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pick(activity).performClick()
        // Runs whatever the click posted to the main thread before the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsTheSavedImageAndSharesIt() {
        val activity = tap { it.binding.ivShare }
        // Glide reads the picture through the media provider, off the main thread.
        await { activity.binding.ivSuccess.drawable != null }
        // The displayed path names the Pictures folder, the folder given at save, and an IMG_ file
        // name.
        assertTrue(activity.binding.tvPath.text.contains("/Pictures/EzPhotoEditor/IMG_"))
        val chooser = shadowOf(activity).nextStartedActivity
        // The started activity is a chooser. The share intent inside it carries the saved Uri as
        // its stream.
        assertEquals(saved, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun homeFinishesWithOkAfterTheAd() {
        val activity = tap { it.binding.ivHome }
        // Checked right after the click and one idle, with no further waiting.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openCreationsStartsTheHomeScreen() {
        val activity = tap { it.binding.btnOpenCreations }
        val started = shadowOf(activity).nextStartedActivity
        // Robolectric records the started intent without resolving it, so only its component is
        // compared.
        assertEquals(ComponentName("com.ai.avatar.magic", "com.ai.avatar.magic.screen.main.MainActivity"), started.component)
        // This is the same extra that EditActivityTest shows the editor copying into its own
        // result.
        assertTrue(started.getBooleanExtra("open creations", false))
        assertTrue(activity.isFinishing)
    }
}
