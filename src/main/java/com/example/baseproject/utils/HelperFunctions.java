package com.example.baseproject.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers shared by the base activities of the app and its libraries.
 */
public class HelperFunctions {

    /**
     * Sets or clears bits in the window flags. setAttributes is needed to apply the copy.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }
}
