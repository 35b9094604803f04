package com.ai.avatar.magic.screen.language

import android.content.Context
import com.akexorcist.localizationactivity.core.LanguageSetting

/**
 * The language the app starts in. setPrefLanguage keeps a code; setLocale makes it the language
 * the screens and the application's resources are made in (the store LocalizationActivity reads).
 */
class LocaleManager private constructor(private val context: Context) {

    private val preferences = context.getSharedPreferences("locale_manager", Context.MODE_PRIVATE)

    fun setPrefLanguage(code: String) {
        preferences.edit().putString(KEY_LANGUAGE, code).apply()
    }

    fun setLocale() {
        preferences.getString(KEY_LANGUAGE, null)?.let {
            LanguageSetting.setLanguage(context, LanguageSetting.toLocale(it))
        }
    }

    companion object {
        private const val KEY_LANGUAGE = "language"

        // The languages the app has strings for, in the order of the language screen.
        val lstCodeLanguage = Config.itemsLanguage.map { it.value }

        fun getInstance(context: Context) = LocaleManager(context.applicationContext ?: context)
    }
}
