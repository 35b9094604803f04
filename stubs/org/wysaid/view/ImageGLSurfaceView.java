/*
 * Stand-in for org.wysaid.view.ImageGLSurfaceView of the CGE engine (a GL view, not served).
 * Only the type and the result query that the editor's view model passes on; the image shown and
 * its filter come with the filter tools. Until then the view holds no image, and the result is
 * null, which the callers treat as "no result".
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

public class ImageGLSurfaceView extends View {

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(null);
    }
}
