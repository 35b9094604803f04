/*
 * Abstract source of ad unit ids and ad display settings, with a cached shared instance chosen
 * between a test subclass and a production subclass. Subclasses supply each value, and the
 * constructor registers the most recently built instance as the shared one.
 */
package com.google.android.gms.ads.ez.adparam;

public abstract class AdUnitFactory {
    /**
     * Once any subclass has been constructed, the cached instance is returned and useTest is
     * ignored; after a call with true, a later call with false still returns the test instance.
     */
    public static AdUnitFactory getInstance(boolean useTest){
        if(INSTANCE != null){
            return INSTANCE;
        }
        if(useTest){
            return new AdsParamUtilsTest();
        }
        return  new AdsParamUtils();
    }
    private static AdUnitFactory INSTANCE;
    /**
     * Each construction replaces the cached instance, including instances created outside
     * getInstance.
     */
    public AdUnitFactory(){
        INSTANCE = this;
    }
    public abstract String getAdmobInterId();

    public abstract String getAdmobNativeId();

    public abstract boolean getForceWaitApplovin();

    public abstract boolean allowShowCMP();

    public abstract String getAdmobOpenId();

    public abstract String getAdmobBannerId();

    public abstract String getAdmobRewardedId();

    public abstract String getFacebookInterId();

    public abstract String getFacebookBannerId();

    public abstract String getFacebookNativeId();

    public abstract String getPangleAppId();

    public abstract String getPangleInterId();

    public abstract String getPangleOpenId();

    public abstract String getPangleNativeId();

    public abstract String getPangleBannerId();

    public abstract String getAppnextInterID();

    public abstract String getMasterAdsNetwork();

    public abstract String getMasterOpenAdsNetwork();

    public abstract Long getProjectId();

    public abstract String getResource();

    public abstract String getTokenApi();

    public abstract String getAdxInterId();

    public abstract String getAdxBannerId();

    public abstract String getAdxNativeId();

    public abstract String getAdxOpenId();
    public abstract String getApplovinBannerId();

    public abstract String getApplovinInterId();

    public abstract String getApplovinMrecId();

    public abstract String getApplovinRewardId();

    public abstract int getLimitShowAds();

    public abstract long getTimeLastShowAds();

    public abstract int getCountShowAds();
}
