// Stand-in for SafeDK's start-up hook (AppLovin's build-time instrumentation, not public): there
// are no SDKs to watch here, so it only logs.
package com.safedk.android.internal;

import android.app.Application;

import com.safedk.android.utils.Logger;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
        Logger.d("DexBridge: " + application.getClass().getName() + " starting");
    }
}
