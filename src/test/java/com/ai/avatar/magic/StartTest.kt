/*
 * Drives the app's start under Robolectric, from the launcher intent through the first screen and
 * the intro pages, and checks which screen follows for different saved flags and device locales.
 * open builds the screen an intent names and lets the main looper run, and next takes an intent
 * that screen started. launchPastIntro chains them so each test begins where the intro hands over.
 * Preferences written during one launch stay for the rest of that test, and the second launch in
 * the first test depends on that.
 */
package com.ai.avatar.magic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ai.avatar.magic.screen.intro.IntroActivity
import com.ai.avatar.magic.screen.intro.PermissionActivity
import com.ai.avatar.magic.screen.language.LanguageActivity
import com.ai.avatar.magic.screen.language.PreferencesHelper
import com.ai.avatar.magic.screen.main.MainActivity
import device.MediaStoreProvider
import java.time.Duration
import localserver.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start: Splash, Intro, then the first-run screens or the home, as the saved flags say. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<RemoveApp>()

    @Before
    fun setUp() {
        // Only the act of reading TestServer.server matters here: its value is dropped, and the
        // read comes before any screen is built.
        TestServer.server
        // Registers the test MediaStoreProvider under the "media" authority, so content queries
        // made by the screens reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    @After
    fun tearDown() {
        // Koin's global context outlives a test, and stopping it lets the next test's application
        // start its own.
        stopKoin()
    }

    /**
     * Advances the paused main looper by four seconds and runs every task due in that span, so
     * delayed work posted by a screen has run before the test looks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    /** Builds the screen that the intent names and lets it run until it waits. */
    private fun open(intent: Intent): Activity {
        // The intent must name an explicit component. The class behind it is loaded by name and
        // must be an Activity, or the cast fails.
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the screen through create, start, resume and visible before the looper is
        // idled.
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    /**
     * Takes one started intent off the screen's shadow list, so each started screen is seen once;
     * !! fails the test when the screen started nothing.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity!!

    /** From the launcher through the three intro pages: the screen that the intro opens. */
    private fun launchPastIntro(): Intent {
        // The launcher intent opens the first screen, and the screen that one started must be the
        // intro.
        val intro = open(next(open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))) as IntroActivity
        repeat(3) {
            // Each Next click is idled on its own, and after the third click the intro has started
            // the following screen.
            intro.binding.btnNext.performClick()
            idle()
        }
        return next(intro)
    }

    @Test
    fun firstLaunchGoesThroughPermissionAndLanguageAndASecondStraightHome() {
        val permission = open(launchPastIntro()) as PermissionActivity
        permission.binding.tvSkip.performClick()
        val language = open(next(permission)) as LanguageActivity
        language.binding.ivDone.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, open(next(language)).javaClass.name)

        // The flags saved by the first run are still there, so a second launch passes the intro
        // straight to the home.
        assertEquals(MainActivity::class.java.name, launchPastIntro().component!!.className)
    }

    @Test
    fun grantingThePhotoPermissionGoesOnToTheLanguages() {
        shadowOf(app).grantPermissions(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permission = open(launchPastIntro()) as PermissionActivity
        permission.binding.buttonAgree.performClick()
        assertEquals(LanguageActivity::class.java.name, next(permission).component!!.className)
    }

    @Test
    fun theLanguageChosenChangesTheHomeStrings() {
        // With this flag false, the intro skips the permission screen and opens the languages
        // directly.
        PreferencesHelper.putBoolean("show permission", false)
        val language = open(launchPastIntro()) as LanguageActivity
        // The second row is Vietnamese.
        val row = language.adapter!!.createViewHolder(language.binding.rcvData, 0)
        language.adapter!!.bindViewHolder(row, 1)
        row.itemView.performClick()
        language.binding.ivDone.performClick()
        idle()
        val home = open(next(language))
        assertEquals("Xóa phông nền", home.findViewById<TextView>(R.id.btn_remove).text.toString())
    }

    @Test
    @Config(qualifiers = "vi")
    fun aFirstLaunchOnAVietnameseDeviceKeepsVietnamese() {
        // No screen is opened: the application's start alone has stored "vi" from the device
        // locale and applied it to the resources.
        assertEquals("vi", PreferencesHelper.getString("language"))
        assertEquals("vi", app.resources.configuration.locale.language)
    }
}
