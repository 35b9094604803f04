package com.google.android.gms.ads.ez.nativead;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The native ad view of the newer screens (intro, permission); it loads and shows as
 * AdmobNativeAdView does.
 */
public class AdmobNativeNew extends AdmobNativeAdView {
    public AdmobNativeNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
