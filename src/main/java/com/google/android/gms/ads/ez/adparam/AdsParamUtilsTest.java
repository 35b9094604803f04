package com.google.android.gms.ads.ez.adparam;

/**
 * The remote settings of AdsParamUtils, but with Google's test ad units, so that a debug build
 * never requests live ads.
 */
public class AdsParamUtilsTest extends AdsParamUtils {
    @Override
    public String getAdmobInterId() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    @Override
    public String getAdmobNativeId() {
        return "ca-app-pub-3940256099942544/2247696110";
    }

    @Override
    public String getAdmobBannerId() {
        return "ca-app-pub-3940256099942544/6300978111";
    }

    @Override
    public String getAdmobRewardedId() {
        return "ca-app-pub-3940256099942544/5224354917";
    }
}
