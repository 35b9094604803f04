package com.google.android.gms.ads.ez;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.ez.adparam.AdUnitFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The full-screen ads shown so far, kept across starts: when the last one showed and how many
 * showed today. The capping of EzAdControl.showAds reads it.
 */
public class StateOption {
    private static final String KEY_LAST_SHOW = "last_show";
    private static final String KEY_DAY = "day";
    private static final String KEY_COUNT = "count";

    private final SharedPreferences preferences;

    public StateOption(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("ez_ads_state", Context.MODE_PRIVATE);
    }

    public void setShowAd() {
        preferences.edit()
                .putLong(KEY_LAST_SHOW, System.currentTimeMillis())
                .putString(KEY_DAY, today())
                .putInt(KEY_COUNT, countToday() + 1)
                .apply();
    }

    /**
     * Capped once the day's limit of ads has shown, or while less than the set time (in seconds)
     * has passed since the last ad.
     */
    public boolean isCapped(AdUnitFactory adUnit) {
        long sinceLast = System.currentTimeMillis() - preferences.getLong(KEY_LAST_SHOW, 0);
        return countToday() >= adUnit.getLimitShowAds()
                || sinceLast < adUnit.getTimeLastShowAds() * 1000;
    }

    private int countToday() {
        return today().equals(preferences.getString(KEY_DAY, "")) ? preferences.getInt(KEY_COUNT, 0) : 0;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
