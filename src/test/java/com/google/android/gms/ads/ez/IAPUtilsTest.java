/*
 * Robolectric tests of the IAPUtils billing helper under EzApplication. One test idles the main
 * looper so product details are available, then checks the price and period format of three
 * subscription ids. The other attaches a recorder to MySubject, starts a purchase, and checks that
 * premium stays off and no event is sent.
 */
package com.google.android.gms.ads.ez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.ez.observer.MySubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = EzApplication.class)
public class IAPUtilsTest {
    @Test
    public void listsThePremiumSubscriptionsWithPriceAndPeriod() {
        // Lets the work queued during application start run before the products are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (String id : new String[]{"premium_1", "premium_2", "premium_3"}) {
            SkuDetails product = IAPUtils.getInstance().getSubcriptionById(id);
            // The id is the assertion message, so a failure names the product; the price must
            // start with "$".
            assertTrue(id, product.getPrice().startsWith("$"));
            // PremiumActivity reads periods of one digit and one unit, such as P1M.
            assertTrue(id, product.getSubscriptionPeriod().matches("P[1-9][DWMY]"));
        }
    }

    @Test
    public void anUnpaidPurchaseLeavesPremiumOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Every notification MySubject sends to its observers is added to events.
        MySubject.getInstance().attach(events::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Starts the purchase of premium_1 from a real activity, and the next idle lets it
        // complete.
        IAPUtils.getInstance().callSubcriptions(activity, "premium_1");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(IAPUtils.getInstance().isPremium());
        // No notification at all may reach observers.
        assertEquals(0, events.size());
    }
}
