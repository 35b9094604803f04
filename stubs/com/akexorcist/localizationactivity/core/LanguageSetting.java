/*
 * Stand-in for part of the akexorcist "Localization Activity" library, which no registry here
 * serves: the store of the chosen language, shared by LocalizationActivity and
 * LocalizationApplicationDelegate. Written from the app's calls.
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public final class LanguageSetting {

    private static final String PREFERENCES = "localization_language";
    private static final String KEY_LANGUAGE = "language";

    private LanguageSetting() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The chosen language, or null while none has been chosen or set as default.
     */
    public static Locale getLanguage(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    public static void setLanguage(Context context, Locale locale) {
        // commit, not apply: the activity is recreated right after and must read the new value.
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).commit();
    }

    /**
     * Language codes as the app writes them ("vi", "pt_BR" or "pt-BR").
     */
    public static Locale toLocale(String language) {
        return Locale.forLanguageTag(language.replace('_', '-'));
    }

    /**
     * The given configuration with the chosen language, or null when it already has it (or no
     * language is chosen). A language chosen without a region ("en") keeps the region the
     * configuration has ("en-US").
     */
    public static Configuration localized(Context context, Configuration configuration) {
        Locale locale = getLanguage(context);
        Locale current = configuration.getLocales().get(0);
        if (locale == null || locale.equals(current)
                || (locale.getCountry().isEmpty() && locale.getLanguage().equals(current.getLanguage()))) {
            return null;
        }
        Configuration localized = new Configuration(configuration);
        localized.setLocale(locale);
        return localized;
    }

    /**
     * A context whose resources are in the chosen language; the context itself when nothing is
     * to change.
     */
    public static Context wrap(Context context) {
        Configuration localized = localized(context, context.getResources().getConfiguration());
        return localized == null ? context : context.createConfigurationContext(localized);
    }
}
