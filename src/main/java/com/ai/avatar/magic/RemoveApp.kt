/*
 * Application class that sends the base context, configuration changes, application context and
 * resources through a localization delegate whose default language is English. On creation it sets
 * up the two preference stores, picks a starting language and then starts Koin. Preferences must
 * be initialised before initLanguage, because initLanguage reads the saved "language" key. Koin is
 * started last, with the app module and the edit-photo and template modules.
 */
package com.ai.avatar.magic

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.support.multidex.MultiDex
import android.text.TextUtils
import com.ai.avatar.magic.di.appModule
import com.ai.avatar.magic.screen.language.LocaleManager
import com.ai.avatar.magic.screen.language.PreferencesHelper
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.example.baseproject.utils.PreferencesUtils
import com.google.android.gms.ads.ez.EzApplication
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class RemoveApp : EzApplication() {

    private val localizationDelegate: LocalizationApplicationDelegate =
        LocalizationApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        // The default must be registered before the delegate wraps the base context, so the
        // wrapped context falls back to English when nothing has been saved.
        localizationDelegate.setDefaultLanguage(
            base,
            Locale.ENGLISH
        )
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
        // MultiDex is installed only after super.attachBaseContext, once the wrapped base context
        // is attached.
        MultiDex.install(this)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(baseContext, super.getResources())
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/ai/avatar/magic/RemoveApp;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        PreferencesUtils.init(this)
        PreferencesHelper.init(this)

        initLanguage()
        setupKoin()
    }

    private fun initLanguage() {

        // This runs only while no language has been saved, which normally means first launch.
        if (TextUtils.isEmpty(PreferencesHelper.getString("language"))) {
            // English is the fallback. If the device language is not in the list, the "language"
            // key stays empty, so this whole check runs again on the next launch.
            LocaleManager.getInstance(this).setPrefLanguage("en")
            // The device's language: the app's own resources already carry the delegate's default.
            val currentLocale = Resources.getSystem().configuration.locale.language
            // This is a linear scan of the supported codes. If the device reports a listed code,
            // that code is stored, applied and saved, and the method returns. For example, with a
            // device language of "fr" that is not listed, the loop ends with the preference still
            // "en".
            for (i in 0 until LocaleManager.lstCodeLanguage.size) {
                if (currentLocale == LocaleManager.lstCodeLanguage.get(i)) {
                    LocaleManager.getInstance(this).setPrefLanguage(currentLocale)
                    LocaleManager.getInstance(this).setLocale()
                    PreferencesHelper.putString(
                        "language",
                        currentLocale
                    )
                    return
                }
            }
        }
    }

    private fun setupKoin() {
        // Koin can be started only once per process, and onCreate runs once per process.
        startKoin {
            androidContext(this@RemoveApp)
            modules(
                appModule, com.example.editphoto.di.appModule,
                com.example.template.di.templateModule
            )
        }
    }
}
