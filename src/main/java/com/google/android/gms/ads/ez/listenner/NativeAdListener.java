package com.google.android.gms.ads.ez.listenner;

import android.widget.RelativeLayout;

/**
 * Hears how a native ad request ended: the filled ad view, an error, or, for a premium user who
 * gets no ads, onPurchased instead of a load.
 */
public abstract class NativeAdListener {
    public void onLoaded(RelativeLayout adView) {
    }

    public void onError() {
    }

    public void onPurchased(RelativeLayout adView) {
    }
}
