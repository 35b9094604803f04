package com.google.android.gms.ads.ez;

import android.util.Log;

/**
 * Debug log of the ad layer, tagged with the calling class's simple name.
 */
public class LogUtils {
    public static void logString(Class<?> tag, String message) {
        Log.d(tag.getSimpleName(), message);
    }
}
