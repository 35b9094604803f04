/*
 * Loads and shows one interstitial ad through the Google Mobile Ads SDK, and reports each stage to
 * the base class through its setAd calls and to FirebaseAnalTool as numbered events. loadAdNetwork
 * starts a chain in loadAdById that tries up to three ad unit ids in order, moving to the next id
 * after each failure until a load succeeds or the third one fails. The loaded ad is held in a
 * single field that showAds uses up, and every show outcome clears it, so a new load is needed
 * before the next show.
 */
package com.google.android.gms.ads.ez.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ez.AdsFactory2;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobUtils2 extends AdsFactory2 {
    private InterstitialAd admobInterstitialAd;
    private String idHigh, idMedium, idAll;
    /**
     * Attempt counter shared by the load chain; it tags analytics events, picks the next id after
     * a failure, and is reset to 0 on success or final failure.
     */
    private int index;

    public static AdmobUtils2 INSTANCE;

    /**
     * Creates the shared instance on first use; every call then points mContext at the given
     * activity, so later loads and shows use the latest one.
     */
    public static AdmobUtils2 getInstance(Activity activity) {
        if (INSTANCE == null) {
            INSTANCE = new AdmobUtils2(activity);
        }
        INSTANCE.mContext = activity;
        return INSTANCE;
    }

    /**
     * The completion listener is empty, so callers get no signal when SDK initialization finishes.
     */
    public void init(){
        MobileAds.initialize(
                mContext,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
    }
    public AdmobUtils2(Activity activity) {
        super(activity);
        idHigh = "ca-app-pub-0000000000000000/0000000001";
        idMedium = "ca-app-pub-0000000000000000/0000000002";
        idAll = "ca-app-pub-0000000000000000/0000000003";
        index = 0;
    }

    @Override
    public boolean loadAdNetwork() {
        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_load");
        // Starts the chain at slot 0; true is returned whatever loadAdById reports.
        loadAdById(getID(0));
        return true;
    }

    /**
     * Maps slot 0 to idHigh, 1 to idMedium and 2 to idAll; any other slot gives an empty string,
     * which loadAdById treats as an error.
     */
    private String getID(int i) {
        switch (i) {
            case 0:
                return idHigh;
            case 1:
                return idMedium;
            case 2:
                return idAll;
        }
        return "";
    }

    private boolean loadAdById(String id) {
        // Raised before the request, so the first attempt runs as index 1 and its events end in
        // _1.
        index++;
        LogUtils.logString(AdmobUtils2.class,"LoadAdsNetwork time "+index);
        String name = getNameAd();

        LogUtils.logString(AdmobUtils2.class, "LoadAdsNetwork " + name + " With Id " + id);
        // An empty id ends the attempt with setAdError and no SDK request.
        if (id.equals("")) {
            setAdError();
            return false;
        }

        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_time_"+index);

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                mContext,
                id,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_loaded_"+index);
                        LogUtils.logString(AdmobUtils2.class, "Admob Loaded");
                        admobInterstitialAd = interstitialAd;
                        // Resetting the counter lets the next loadAdNetwork call start a fresh
                        // three-step chain.
                        index = 0;
                        setAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admobInterstitialAd = null;
                        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_fail_"+index);
                        String error = loadAdError.getMessage();
                        LogUtils.logString(AdmobUtils2.class, "Admob Failed " + error + "  ");
                        // Trace: idHigh fails at index 1 and getID(1) retries with idMedium; that
                        // fails at index 2 and getID(2) tries idAll; its failure at index 3 lands
                        // here, resets the counter and reports the error.
                        if(index >= 3){
                            FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_error_"+index);
                            index = 0;
                            setAdError();
                        }else{
                            loadAdById(getID(index));
                        }
                    }
                });
        return true;
    }

    @Override
    public String getNameAd() {
        return "Admob Inter";
    }

    @Override
    public boolean showAds() {
        // Without a loaded ad and a context, it only logs and returns false.
        if (admobInterstitialAd != null && mContext != null) {

            admobInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    // The SDK reports revenue in micros, so 25000 micros becomes 0.025 before it
                    // is logged.
                    FirebaseAnalTool.getInstance(mContext).loadDailyAdsRevenue(adValue.getValueMicros() / 1000000f, "Inter");
                }
            });

            admobInterstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            super.onAdClicked();
                            setAdClick();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            LogUtils.logString(AdmobUtils2.class, "Admob Closed");
                            admobInterstitialAd = null;
                            setAdClosed();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            LogUtils.logString(AdmobUtils2.class, "Admob Display Fail");
                            admobInterstitialAd = null;
                            setAdDisplayFailed(adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            LogUtils.logString(AdmobUtils2.class, "Admob Display Success");
                            // Dismiss, show failure and show success each clear the reference, so
                            // a loaded ad is used for at most one show.
                            admobInterstitialAd = null;
                            setAdDisplay();
                        }
                    });
            // The listeners are attached before show so that display and paid events are caught.
            admobInterstitialAd.show(mContext);
            stateOption.setShowAd();
            return true;
        }
        LogUtils.logString(AdmobUtils2.class, "Not Accept show ads");
        return false;
    }
}
