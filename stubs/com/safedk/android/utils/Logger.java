// Stand-in for SafeDK's logger (AppLovin's build-time instrumentation, not public): logs.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
