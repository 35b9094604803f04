package com.google.android.gms.ads.ez;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    /**
     * The installed version code, or 0 when the package manager does not know the app.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
