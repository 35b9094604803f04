package com.google.android.gms.ads.ez.listenner;

/**
 * Hears how one show request went. Every request ends in onClosed or onDisplayFaild, whether an
 * ad appeared or not, so callers continue their flow from those two.
 */
public abstract class ShowAdCallback {
    public void onDisplay() {
    }

    public void onClosed() {
    }

    public void onDisplayFaild() {
    }
}
