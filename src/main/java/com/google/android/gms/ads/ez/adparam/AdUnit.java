package com.google.android.gms.ads.ez.adparam;

/**
 * Static access to the values of the AdUnitFactory in use (EzApplication chooses it at start).
 */
public class AdUnit {
    private static AdUnitFactory factory() {
        return AdUnitFactory.getInstance(false);
    }

    public static Long getProjectId() {
        return factory().getProjectId();
    }

    public static String getTokenApi() {
        return factory().getTokenApi();
    }

    public static String getResource() {
        return factory().getResource();
    }

    public static String getAdmobNativeId() {
        return factory().getAdmobNativeId();
    }

    public static String getAdmobBannerId() {
        return factory().getAdmobBannerId();
    }
}
