// Stand-in for uCrop's BitmapCropCallback (com.yalantis.ucrop): the served uCrop 2.2.0 reports a
// crop with (Uri, int, int), and the crop screens override the later form with the crop's offset
// and size.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {

    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
