/*
 * Production settings, most of them read from remote configuration through AppConfigs with one key
 * per getter, so the results follow whatever configuration is loaded when each call is made.
 * getTimeLastShowAds also uses the installed app's version code, and getCountShowAds returns a
 * fixed value without reading any key.
 */
package com.google.android.gms.ads.ez.adparam;

import com.google.android.gms.ads.ez.EzApplication;
import com.google.android.gms.ads.ez.Utils;
import com.google.android.gms.ads.ez.remote.AppConfigs;

public class AdsParamUtils extends AdUnitFactory {
    @Override
    public String getAdmobInterId() {
        // Values are read again on every call and nothing is cached here, so a configuration
        // refresh changes later results.
        return AppConfigs.getString("admob_inter_id");
    }

    @Override
    public String getAdmobNativeId() {
        return AppConfigs.getString("admob_native_id");
    }

    @Override
    public boolean getForceWaitApplovin() {
        return AppConfigs.getBoolean( "force_wait_applovin");
    }

    @Override
    public boolean allowShowCMP() {
        return AppConfigs.getBoolean( "allow_show_cmp");
    }

    @Override
    public String getAdmobOpenId() {
        return AppConfigs.getString("admob_open_id");
    }

    @Override
    public String getAdmobBannerId() {
        return AppConfigs.getString("admob_banner_id");
    }

    @Override
    public String getAdmobRewardedId() {
        return AppConfigs.getString("admob_rewarded_id");
    }

    @Override
    public String getFacebookInterId() {
        // The fb_ getters use that short prefix in their keys rather than the method name, so
        // search for the key string when changing a setting.
        return AppConfigs.getString("fb_inter_id");
    }

    @Override
    public String getFacebookBannerId() {
        return AppConfigs.getString("fb_banner_id");
    }

    @Override
    public String getFacebookNativeId() {
        return AppConfigs.getString("fb_native_id");
    }

    @Override
    public String getPangleAppId() {
        return AppConfigs.getString("pangle_app_id");
    }

    @Override
    public String getPangleInterId() {
        return AppConfigs.getString("pangle_inter_id");
    }

    @Override
    public String getPangleOpenId() {
        return AppConfigs.getString("pangle_open_id");
    }

    @Override
    public String getPangleNativeId() {
        return AppConfigs.getString("pangle_native_id");
    }

    @Override
    public String getPangleBannerId() {
        return AppConfigs.getString("pangle_banner_id");
    }

    @Override
    public String getAppnextInterID() {
        return AppConfigs.getString("appnext_inter_id");
    }

    @Override
    public String getMasterAdsNetwork() {
        return AppConfigs.getString("master_ads_network");
    }

    @Override
    public String getMasterOpenAdsNetwork() {
        return AppConfigs.getString("master_open_ads_network");
    }

    @Override
    public Long getProjectId() {
        // The boxed Long comes from AppConfigs.getLong. The keys projectId, resource and tokenApi
        // use camel case, unlike the underscore style of the other keys.
        return AppConfigs.getLong("projectId");
    }

    @Override
    public String getResource() {
        return AppConfigs.getString("resource");
    }

    @Override
    public String getTokenApi() {
        return AppConfigs.getString("tokenApi");
    }

    @Override
    public String getAdxInterId() {
        return AppConfigs.getString("adx_inter_id");
    }

    @Override
    public String getAdxBannerId() {
        return AppConfigs.getString("adx_banner_id");
    }

    @Override
    public String getAdxNativeId() {
        return AppConfigs.getString("adx_native_id");
    }

    @Override
    public String getAdxOpenId() {
        return AppConfigs.getString("adx_open_id");
    }

    @Override
    public String getApplovinBannerId() {
        return AppConfigs.getString("applovin_banner_id");
    }

    @Override
    public String getApplovinInterId() {
        return AppConfigs.getString("applovin_inter_id");
    }

    @Override
    public String getApplovinMrecId() {
        return AppConfigs.getString("applovin_mrec_id");
    }

    @Override
    public String getApplovinRewardId() {
        // The key is applovin_rewarded_id, which differs in form from the method name, so match
        // the string when renaming.
        return AppConfigs.getString("applovin_rewarded_id");
    }

    @Override
    public int getLimitShowAds() {
        return AppConfigs.getInt("max_show_day");
    }

    @Override
    public long getTimeLastShowAds() {
        // Compares the app_update_version config value with the version code of the installed app,
        // read through the current activity.
        int oldVersion = AppConfigs.getInt("app_update_version");
        int currentVersion = Utils.getVersionCode(EzApplication.getInstance().getCurrentActivity());
        // Worked case: config 12 and installed 12 give 50, while installed 13 gives whatever
        // time_show_ads holds. The int config value widens to long on return.
        if(oldVersion == currentVersion){
            return 50;
        }
        return AppConfigs.getInt("time_show_ads");
    }

    @Override
    public int getCountShowAds() {
        // Fixed at 1; no configuration key is read.
        return 1;
    }
}
