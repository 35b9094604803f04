/*
 * Stand-in for com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate of the
 * akexorcist "Localization Activity" library, which no registry here serves. Only the members
 * that RemoveApp calls, written from those calls: they keep the application's resources in the
 * language chosen through LocalizationActivity.setLanguage.
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocalizationApplicationDelegate {

    /**
     * The language used until one is chosen; a language already chosen stays.
     */
    public void setDefaultLanguage(Context context, Locale locale) {
        if (LanguageSetting.getLanguage(context) == null) {
            LanguageSetting.setLanguage(context, locale);
        }
    }

    /**
     * The application's base context, in the chosen language.
     */
    public Context attachBaseContext(Context context) {
        return LanguageSetting.wrap(context);
    }

    /**
     * A configuration change (e.g. the system language) resets the locale of the application's
     * resources: put the chosen language back.
     */
    public void onConfigurationChanged(Context context) {
        getResources(context, context.getResources());
    }

    /**
     * The application itself: its getResources goes through getResources below, so it already
     * follows the chosen language.
     */
    public Context getApplicationContext(Context applicationContext) {
        return applicationContext;
    }

    /**
     * The application's resources, switched in place to the chosen language when it has changed
     * since they were made (setLanguage after start).
     */
    @SuppressWarnings("deprecation")
    public Resources getResources(Context baseContext, Resources resources) {
        Configuration localized = LanguageSetting.localized(baseContext, resources.getConfiguration());
        if (localized != null) {
            resources.updateConfiguration(localized, resources.getDisplayMetrics());
        }
        return resources;
    }
}
