/*
 * Loads one standard AdMob banner into itself as soon as it is built from a layout, using the
 * banner unit id from AdUnit, and hides itself when the user is premium or the load fails.
 */
package com.google.android.gms.ads.ez.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ez.IAPUtils;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.adparam.AdUnit;

/**
 * A banner placed in a layout. It loads its own AdMob banner, and takes no room when no banner
 * comes or the user is premium.
 */
public class BannerAd extends FrameLayout {
    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Premium is read once here, so a purchase made later does not hide a banner already on
        // screen.
        if (IAPUtils.getInstance().isPremium()) {
            setVisibility(GONE);
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdUnit.getAdmobBannerId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                LogUtils.logString(BannerAd.class, "Banner failed " + loadAdError.getMessage());
                // GONE lets the layout close the space the banner would have taken.
                setVisibility(GONE);
            }
        });
        addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
