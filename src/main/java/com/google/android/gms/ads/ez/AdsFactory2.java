package com.google.android.gms.ads.ez;

import android.app.Activity;

import com.google.android.gms.ads.ez.listenner.LoadAdCallback;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

/**
 * One full-screen ad source. The subclass loads and shows through its network and reports each
 * step through the set* methods; this class keeps whether an ad waits and tells the callbacks.
 * Each callback hears one outcome and is then dropped, so a later request never reaches the
 * screen that made an earlier one.
 */
public abstract class AdsFactory2 {
    protected Activity mContext;
    protected StateOption stateOption;
    private LoadAdCallback loadAdCallback;
    private ShowAdCallback showAdCallback;
    private boolean loading;
    private boolean loaded;

    public AdsFactory2(Activity activity) {
        mContext = activity;
        stateOption = new StateOption(activity);
    }

    public abstract boolean loadAdNetwork();

    public abstract String getNameAd();

    public abstract boolean showAds();

    /**
     * Starts a load unless one runs or an ad already waits. Premium users load none.
     */
    public void loadAds() {
        if (loading || loaded || IAPUtils.getInstance().isPremium()) {
            return;
        }
        loading = true;
        loadAdNetwork();
    }

    /**
     * The callback hears at once if an ad waits (or, for a premium user, that none will come);
     * otherwise it hears when the running or a new load ends.
     */
    public void setLoadAdCallback(LoadAdCallback callback) {
        loadAdCallback = callback;
        if (loaded) {
            setAdLoaded();
        } else if (IAPUtils.getInstance().isPremium()) {
            setAdError();
        } else {
            loadAds();
        }
    }

    public void setShowAdCallback(ShowAdCallback callback) {
        showAdCallback = callback;
    }

    protected void setAdLoaded() {
        loading = false;
        loaded = true;
        LoadAdCallback callback = loadAdCallback;
        loadAdCallback = null;
        if (callback != null) {
            callback.onLoaded();
        }
    }

    protected void setAdError() {
        loading = false;
        loaded = false;
        LoadAdCallback callback = loadAdCallback;
        loadAdCallback = null;
        if (callback != null) {
            callback.onError();
        }
    }

    protected void setAdClick() {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " clicked");
    }

    protected void setAdDisplay() {
        loaded = false;
        if (showAdCallback != null) {
            showAdCallback.onDisplay();
        }
    }

    protected void setAdClosed() {
        ShowAdCallback callback = showAdCallback;
        showAdCallback = null;
        if (callback != null) {
            callback.onClosed();
        }
        loadAds();
    }

    protected void setAdDisplayFailed(String message) {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " display failed: " + message);
        loaded = false;
        adNotShown();
    }

    /**
     * Ends a show request with no ad on screen: the caller goes on, and the next ad starts loading.
     */
    void adNotShown() {
        ShowAdCallback callback = showAdCallback;
        showAdCallback = null;
        if (callback != null) {
            callback.onDisplayFaild();
        }
        loadAds();
    }
}
