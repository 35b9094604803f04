package com.google.android.gms.ads.ez;

import android.app.Activity;

import com.google.android.gms.ads.ez.admob.AdmobUtils2;
import com.google.android.gms.ads.ez.adparam.AdUnitFactory;
import com.google.android.gms.ads.ez.listenner.LoadAdCallback;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

/**
 * The screens' way to full-screen ads: the AdMob interstitial, loaded ahead and shown on request.
 * A request that shows no ad (none loaded, capped, premium user) ends at once in the show
 * callback's onDisplayFaild, so the screen's flow goes on either way.
 */
public class EzAdControl {
    private static EzAdControl instance;
    private final AdsFactory2 interstitial;

    private EzAdControl(Activity activity) {
        AdmobUtils2 admob = AdmobUtils2.getInstance(activity);
        admob.init();
        interstitial = admob;
        interstitial.loadAds();
    }

    /**
     * One shared instance; each call makes the given activity the one ads load and show on.
     */
    public static EzAdControl getInstance(Activity activity) {
        if (instance == null) {
            instance = new EzAdControl(activity);
        }
        AdmobUtils2.getInstance(activity);
        return instance;
    }

    public EzAdControl setLoadAdCallback(LoadAdCallback callback) {
        interstitial.setLoadAdCallback(callback);
        return this;
    }

    public EzAdControl setShowAdCallback(ShowAdCallback callback) {
        interstitial.setShowAdCallback(callback);
        return this;
    }

    /**
     * Shows an ad unless capped by the daily limit and the time since the last ad.
     */
    public boolean showAds() {
        if (interstitial.stateOption.isCapped(AdUnitFactory.getInstance(false))) {
            interstitial.adNotShown();
            return false;
        }
        return showAdsWithoutCapping();
    }

    public boolean showAdsWithoutCapping() {
        if (!IAPUtils.getInstance().isPremium() && interstitial.showAds()) {
            return true;
        }
        interstitial.adNotShown();
        return false;
    }

    /**
     * The ad of the app's start, served by the interstitial loaded at start.
     */
    public boolean showOpenAds() {
        return showAdsWithoutCapping();
    }
}
