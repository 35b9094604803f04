/*
 * Robolectric tests of EzAdControl with no ad available, under EzApplication. Every listener,
 * including the Recorder inner class, appends a word to the shared heard buffer. Each test then
 * compares that buffer with the exact sequence of events expected. After each test, finishLoads
 * drains the main looper so loads it started are not left pending.
 */
package com.google.android.gms.ads.ez;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.ez.listenner.LoadAdCallback;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = EzApplication.class)
public class EzAdControlTest {
    /**
     * A fully set-up plain Activity, built for each test, serves as the host for the ad control.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every callback appends one word and a space, so the order and count of events are visible in
     * one string.
     */
    private final StringBuilder heard = new StringBuilder();

    @After
    public void finishLoads() {
        // Runs what is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showRequestsWithoutAnAdEndInDisplayFailedOnce() {
        EzAdControl control = EzAdControl.getInstance(activity);
        // Each request gets a Recorder of its own; the expected string shows each reports failed
        // once and never display or closed.
        control.setShowAdCallback(new Recorder()).showAds();
        control.setShowAdCallback(new Recorder()).showAdsWithoutCapping();
        // A request without a callback of its own does not reach the earlier screens' callbacks.
        control.showAds();
        // Two failures: one for each request with its own callback, and none from the third
        // request.
        assertEquals("failed failed ", heard.toString());
    }

    @Test
    public void splashHearsTheErrorOnceNoAdFills() {
        // The load callback is set first, and idling the looper lets the load attempt finish.
        EzAdControl.getInstance(activity).setLoadAdCallback(new LoadAdCallback() {
            @Override
            public void onLoaded() {
                heard.append("loaded ");
            }

            @Override
            public void onError() {
                heard.append("error ");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Only error, once, with no loaded.
        assertEquals("error ", heard.toString());
    }

    /**
     * An inner class, so it writes into the enclosing test's heard buffer.
     */
    private class Recorder extends ShowAdCallback {
        @Override
        public void onDisplay() {
            heard.append("display ");
        }

        @Override
        public void onClosed() {
            heard.append("closed ");
        }

        @Override
        public void onDisplayFaild() {
            heard.append("failed ");
        }
    }
}
