package com.google.android.gms.ads.ez.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The ad layer's events and ad revenue, sent to Firebase Analytics.
 */
public class FirebaseAnalTool {
    private static FirebaseAnalTool instance;
    private final FirebaseAnalytics analytics;

    private FirebaseAnalTool(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static synchronized FirebaseAnalTool getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalTool(context.getApplicationContext());
        }
        return instance;
    }

    public void trackEvent(String name) {
        analytics.logEvent(name, new Bundle());
    }

    /**
     * Logs what one shown ad earned, in US dollars, with the ad's type (such as "Inter").
     */
    public void loadDailyAdsRevenue(float revenue, String adType) {
        Bundle params = new Bundle();
        params.putDouble("value", revenue);
        params.putString("currency", "USD");
        params.putString("ad_type", adType);
        analytics.logEvent("ads_revenue", params);
    }
}
