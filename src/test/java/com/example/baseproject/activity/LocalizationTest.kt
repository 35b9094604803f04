/*
 * Starts a bare BaseActivity in English, calls setLanguage("vi") and checks that an appcompat
 * string changes both in the activity and in the application resources. The Vietnamese text comes
 * from appcompat's own translations of abc_action_mode_done.
 */
package com.example.baseproject.activity

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Application
import android.os.Looper
import java.util.Locale

/** setLanguage (LanguageActivity) switches the strings of the activity and of the application. */
@RunWith(RobolectricTestRunner::class)
class LocalizationTest {

    /**
     * BaseActivity needs only a binding and two init hooks, so an empty FrameLayout root and no-op
     * hooks are enough.
     */
    class ScreenActivity : BaseActivity<ViewBinding>() {
        override fun getViewBinding(): ViewBinding {
            val root = FrameLayout(this)
            // ViewBinding has one method, getRoot, so a lambda can stand as its implementation.
            return ViewBinding { root }
        }

        override fun initView() {}
        override fun initListener() {}
    }

    @Test
    fun setLanguageSwitchesActivityAndApplicationStrings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val delegate = LocalizationApplicationDelegate()
        // Fixes the starting language so the first string is the English "Done".
        delegate.setDefaultLanguage(app, Locale.ENGLISH)
        val done = androidx.appcompat.R.string.abc_action_mode_done
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        assertEquals("Done", controller.get().getString(done))

        controller.get().setLanguage("vi")
        // The language change finishes through the main looper, so it is idled before reading
        // strings.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Xong", controller.get().getString(done))
        // The delegate's resources read the stored language, showing the change reaches the whole
        // application and not only this activity.
        assertEquals("Xong", delegate.getResources(app, app.resources).getString(done))
    }
}
