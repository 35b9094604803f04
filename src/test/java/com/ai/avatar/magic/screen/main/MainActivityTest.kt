/*
 * Tests the home's entries under Robolectric with native graphics: each button must open its
 * screen, and the photo entries go through the picker first. Photos are real images saved into the
 * test MediaStore. answerPicker checks the picker's request, returns a chosen result, and polls
 * the main looper until the screen started after the picker appears. Back asks for a rating, and a
 * good one opens the store page before the home finishes.
 */
package com.ai.avatar.magic.screen.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ai.avatar.magic.RemoveApp
import com.ai.avatar.magic.databinding.LayoutHomeBinding
import com.ai.avatar.magic.rating.DialogRating
import com.ai.avatar.magic.screen.collections.CollectionActivity
import com.ai.avatar.magic.screen.language.LanguageActivity
import com.ai.avatar.magic.screen.premium.PremiumActivity
import com.ai.avatar.magic.screen.remove.RemoveActivity
import com.example.editphoto.photopicker.PickImageActivity
import com.example.editphoto.puzzle.PuzzleActivity
import com.example.editphoto.utils.FileSaveManager
import device.MediaStoreProvider
import localserver.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The home's entries start their screens; Back asks for a rating. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<RemoveApp>()

    @Before
    fun setUp() {
        // Only the read of TestServer.server matters, and it happens before each home is built.
        TestServer.server
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // The photo permission differs by SDK: READ_MEDIA_IMAGES from level 33,
        // WRITE_EXTERNAL_STORAGE below that.
        shadowOf(app).grantPermissions(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Builds and resumes a home from an explicit intent; tests that need extras pass their own.
     */
    private fun home(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * The entry buttons live in the pager's first page, which must already be a child after setup.
     * Binding that view gives access to them.
     */
    private fun entries(home: MainActivity) = LayoutHomeBinding.bind(home.binding.viewPager.getChildAt(0))

    /**
     * Saves a solid-colour bitmap of the given size to the gallery folder and returns its URI; !!
     * fails the test when the save returns none.
     */
    private fun photo(width: Int, height: Int, color: Int): Uri = FileSaveManager.saveImageBitmap(
        app, "EzPhotoEditor", Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    )!!

    /** Answers the photo picker that the entry opened, then waits for the screen started next. */
    private fun answerPicker(home: MainActivity, requestCode: Int, result: Intent): Intent {
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(PickImageActivity::class.java.name, picker.intent.component!!.className)
        // The request code tells which entry asked for the picker: 1111 for removal and 2 for the
        // collage in the tests below.
        assertEquals(requestCode, picker.requestCode)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, result)
        // Polls up to 500 times with a 10 ms sleep each, about five seconds, before giving up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The picker's own start is also on the list of started screens.
            shadowOf(home).nextStartedActivity?.takeIf { it.component != picker.intent.component }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no screen started")
    }

    @Test
    fun removeBackgroundHandsThePickedPhotoSizedToTheRemoveScreen() {
        val home = home()
        val uri = photo(2048, 1024, Color.RED)
        entries(home).btnRemove.performClick()
        val started = answerPicker(home, 1111, Intent().putExtra("URI_IMAGES_RESULT", uri))
        assertEquals(RemoveActivity::class.java.name, started.component!!.className)
        val original = home.viewModel.bmtOriginal.value!!
        // The picked 2048×1024 photo reaches the view model at 1024×512, half on each side, with
        // its 2:1 shape kept and its colour unchanged.
        assertEquals(1024, original.width)
        assertEquals(512, original.height)
        assertEquals(Color.RED, original.getPixel(10, 10))
    }

    @Test
    fun collageStartsThePuzzleWithThePickedPhotos() {
        val home = home()
        val uris = arrayListOf(photo(8, 8, Color.RED), photo(8, 8, Color.BLUE))
        entries(home).btnCollage.performClick()
        val started = answerPicker(home, 2, Intent().putParcelableArrayListExtra("URI_IMAGES_RESULT", uris))
        assertEquals(PuzzleActivity::class.java.name, started.component!!.className)
        // The picked URIs arrive at the puzzle screen under "Key_images" in the same order.
        assertEquals(uris, started.getParcelableArrayListExtra<Uri>("Key_images"))
    }

    @Test
    fun creationsPremiumAndLanguageStartTheirScreens() {
        val home = home()
        val entries = entries(home)
        // Each click starts a screen, and reading the next started intent right after it takes
        // that click's intent off the list.
        mapOf(
            entries.btnCreations to CollectionActivity::class.java,
            entries.btnPremium to PremiumActivity::class.java,
            entries.btnLanguage to LanguageActivity::class.java
        ).forEach { (entry, screen) ->
            entry.performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun openCreationsShowsTheCollectionAtOnce() {
        val home = home(Intent(app, MainActivity::class.java).putExtra("open creations", true))
        // The "open creations" extra makes the home start the collection during setup, without any
        // click.
        assertEquals(CollectionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun backAsksForARatingAndAGoodOneOpensTheStoreBeforeLeaving() {
        val home = home()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as DialogRating
        val rating = dialog.binding!!
        // Five stars and rate make the home start an ACTION_VIEW intent for the app's store page,
        // then finish.
        rating.ratingBar.rating = 5f
        rating.tvRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.ai.avatar.magic", store.dataString)
        assertTrue(home.isFinishing)
    }

    @Test
    fun theSystemGalleryHandsItsPickedPhotoToTheListener() {
        val home = home()
        val uri = photo(8, 8, Color.RED)
        var picked: List<Uri>? = null
        home.selectPicturesGranted("Pick", false) { picked = it }
        // The system gallery's answer carries one URI in the intent's data rather than in the
        // "URI_IMAGES_RESULT" extra, and the listener gets it as a list of one.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(listOf(uri), picked)
    }
}
