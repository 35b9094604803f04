/*
 * Stand-in for com.akexorcist.localizationactivity.ui.LocalizationActivity of the akexorcist
 * "Localization Activity" library, which no registry here serves. Only what the app uses, written
 * from its calls: an AppCompatActivity in the chosen language, and setLanguage(String).
 */
package com.akexorcist.localizationactivity.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import java.util.Locale;

public abstract class LocalizationActivity extends AppCompatActivity {

    /**
     * The language this activity's resources were made in.
     */
    private Locale createdLanguage;

    @Override
    protected void attachBaseContext(Context newBase) {
        createdLanguage = LanguageSetting.getLanguage(newBase);
        super.attachBaseContext(LanguageSetting.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An activity left in the back stack while another one changed the language catches up.
        Locale language = LanguageSetting.getLanguage(this);
        if (language != null && !language.equals(createdLanguage)) {
            recreate();
        }
    }

    /**
     * Saves the language (a code such as "vi" or "pt-BR") and recreates the activity in it; the
     * application's resources follow through LocalizationApplicationDelegate.
     */
    public void setLanguage(String language) {
        Locale locale = LanguageSetting.toLocale(language);
        if (!locale.equals(LanguageSetting.getLanguage(this))) {
            LanguageSetting.setLanguage(this, locale);
            recreate();
        }
    }
}
