/*
 * Stand-in for org.wysaid.nativePort.CGEImageHandler of the CGE engine (native, not served).
 * Holds a copy of the input image and gives it back as the result of the filter config. The empty
 * config (what the editor uses to capture a view) is the identity; the rules of the other configs
 * belong with the filter tools and are not part of this stand-in yet.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {

    private Bitmap source;
    private Bitmap result;
    private String config = "";

    public boolean initWithBitmap(Bitmap bitmap) {
        if (bitmap == null) return false;
        source = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        result = null;
        return true;
    }

    public void setFilterWithConfig(String config) {
        this.config = config == null ? "" : config;
    }

    public void processFilters() {
        if (!config.trim().isEmpty()) {
            throw new UnsupportedOperationException("CGE config not supported here: " + config);
        }
        result = source.copy(Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap getResultBitmap() {
        return result;
    }
}
