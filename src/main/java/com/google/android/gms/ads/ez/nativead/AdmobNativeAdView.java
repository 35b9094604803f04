/*
 * Requests AdMob native ads through one shared load helper with the native unit id from AdUnit;
 * the helper hands the ad to a success action, or runs an error action when the load fails. Built
 * from a layout, the view adds a TextView with the ad's headline to itself, or hides. getNativeAd
 * instead inflates the caller's layout and passes it, headline filled, to a NativeAdListener.
 */
package com.google.android.gms.ads.ez.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ez.IAPUtils;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.adparam.AdUnit;
import com.google.android.gms.ads.ez.listenner.NativeAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * AdMob native ads. Placed in a layout, the view loads its own ad and shows its headline, and
 * takes no room when no ad comes or the user is premium. getNativeAd loads one into a layout of
 * the caller's, whose root is a RelativeLayout and whose @android:id/title takes the headline.
 */
public class AdmobNativeAdView extends RelativeLayout {
    public AdmobNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (IAPUtils.getInstance().isPremium()) {
            setVisibility(GONE);
            return;
        }
        load(context, nativeAd -> {
            TextView headline = new TextView(context);
            headline.setText(nativeAd.getHeadline());
            addView(headline);
        }, () -> setVisibility(GONE));
    }

    public static void getNativeAd(Context context, @LayoutRes int layout, NativeAdListener listener) {
        if (IAPUtils.getInstance().isPremium()) {
            // A premium user gets onPurchased with a null view, and no request is made.
            listener.onPurchased(null);
            return;
        }
        load(context, nativeAd -> {
            RelativeLayout adView =
                    (RelativeLayout) LayoutInflater.from(context).inflate(layout, null);
            // The layout must hold a TextView with android.R.id.title, or setText throws.
            TextView headline = adView.findViewById(android.R.id.title);
            headline.setText(nativeAd.getHeadline());
            listener.onLoaded(adView);
        }, listener::onError);
    }

    private static void load(Context context, NativeAd.OnNativeAdLoadedListener onLoaded,
                             Runnable onError) {
        new AdLoader.Builder(context, AdUnit.getAdmobNativeId())
                .forNativeAd(onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        LogUtils.logString(AdmobNativeAdView.class,
                                "Native failed " + loadAdError.getMessage());
                        // Runs on each failure: the view passes a hide action, and getNativeAd
                        // passes the listener's onError.
                        onError.run();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
