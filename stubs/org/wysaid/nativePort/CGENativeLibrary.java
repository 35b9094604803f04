// Stand-in for org.wysaid's CGENativeLibrary (GPUImage-plus, CGE), the native library's entry
// point, which cannot load here. It keeps the image loader that the editor registers; the
// CGEImageHandler stand-in applies only plain colour rules and loads no textures, so the loader is
// kept but not called.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    /** Loads the textures that a filter rule names (a LUT or a blend image) for the renderer. */
    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object loadImageCallbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageCallbackArg = arg;
    }
}
