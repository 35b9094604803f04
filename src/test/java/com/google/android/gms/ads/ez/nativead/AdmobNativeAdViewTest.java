/*
 * A Robolectric test under EzApplication of native ads that do not fill. It requests a native ad
 * through the static getNativeAd with a listener that records onError, and builds an
 * AdmobNativeNew view. After idling the main looper, it expects exactly one error and the view
 * hidden with GONE.
 */
package com.google.android.gms.ads.ez.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.ez.EzApplication;
import com.google.android.gms.ads.ez.listenner.NativeAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = EzApplication.class)
public class AdmobNativeAdViewTest {
    @Test
    public void aNativeAdThatDoesNotFillGivesWay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder heard = new StringBuilder();
        // android.R.layout.simple_list_item_1 stands in as the layout argument, since no ad is
        // bound to it.
        AdmobNativeAdView.getNativeAd(activity, android.R.layout.simple_list_item_1,
                new NativeAdListener() {
                    @Override
                    public void onError() {
                        heard.append("error");
                    }
                });
        // AdmobNativeNew is held through its AdmobNativeAdView type, and its visibility is checked
        // once loading ends.
        AdmobNativeAdView view = new AdmobNativeNew(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener hears error exactly once.
        assertEquals("error", heard.toString());
        assertEquals(View.GONE, view.getVisibility());
    }
}
