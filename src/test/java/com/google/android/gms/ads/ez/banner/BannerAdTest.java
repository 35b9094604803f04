/*
 * A Robolectric test under EzApplication: a BannerAd built in a fresh activity, whose ad does not
 * fill, must end hidden with GONE.
 */
package com.google.android.gms.ads.ez.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.ez.EzApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = EzApplication.class)
public class BannerAdTest {
    @Test
    public void aBannerThatDoesNotFillTakesNoRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built from code with null attributes, as a layout-free view.
        BannerAd banner = new BannerAd(activity, null);
        // Lets the load attempt and its failure handling run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // GONE rather than INVISIBLE, so the banner takes no room in the layout.
        assertEquals(View.GONE, banner.getVisibility());
    }
}
