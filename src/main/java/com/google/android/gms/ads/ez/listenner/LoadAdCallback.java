package com.google.android.gms.ads.ez.listenner;

/**
 * Hears once how an ad load ended.
 */
public abstract class LoadAdCallback {
    public void onLoaded() {
    }

    public void onError() {
    }
}
