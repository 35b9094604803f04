/*
 * Stand-in for com.velvonex.autobackgroundremover.OnBackgroundChangeListener (the background
 * remover library module, not served): how BackgroundRemover reports its result.
 */
package com.velvonex.autobackgroundremover;

import android.graphics.Bitmap;

public interface OnBackgroundChangeListener {
    void onSuccess(Bitmap bitmap);

    void onFailed(Exception exception);
}
