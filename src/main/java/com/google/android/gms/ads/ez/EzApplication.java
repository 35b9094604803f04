package com.google.android.gms.ads.ez;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.gms.ads.ez.adparam.AdUnitFactory;
import com.google.android.gms.ads.ez.remote.AppConfigs;

/**
 * The application of an app with ads: starts the remote settings and billing, and keeps the
 * activity in front for the ad layer.
 */
public class EzApplication extends Application {
    private static EzApplication instance;
    private Activity currentActivity;

    public static EzApplication getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        AppConfigs.init(this);
        // The first factory made stays in use: a debuggable build gets the test ad units.
        AdUnitFactory.getInstance((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        IAPUtils.getInstance().init(this);
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
