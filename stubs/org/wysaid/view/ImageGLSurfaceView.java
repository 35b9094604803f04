// Stand-in for org.wysaid's ImageGLSurfaceView (GPUImage-plus, CGE), a GLSurfaceView that previews
// a bitmap through the native filter engine, which cannot load here. This one is a plain
// ImageView: it shows the bitmap run through the CGEImageHandler stand-in (plain colour rules
// applied, other rules leave the image unchanged) at the chosen intensity, and hands the same
// image back as the result.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGEImageHandler;

public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL,
        DISPLAY_ASPECT_FILL,
        DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private boolean surfaceCreated;
    private Bitmap input;
    private String config = "";
    private float intensity = 1f;

    public ImageGLSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called once the view is on screen, which is when a GL surface would exist. */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (surfaceCreated && callback != null) {
            post(callback::surfaceCreated);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!surfaceCreated) {
            surfaceCreated = true;
            if (surfaceCreatedCallback != null) {
                post(() -> {
                    if (surfaceCreatedCallback != null) surfaceCreatedCallback.surfaceCreated();
                });
            }
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        switch (mode) {
            case DISPLAY_SCALE_TO_FILL:
                setScaleType(ScaleType.FIT_XY);
                break;
            case DISPLAY_ASPECT_FILL:
                setScaleType(ScaleType.CENTER_CROP);
                break;
            default:
                setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        input = bitmap;
        render();
    }

    public void setFilterWithConfig(String config) {
        this.config = config == null ? "" : config;
        render();
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
        render();
    }

    /** The filtered image at full size, or null when no image is loaded. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        Bitmap source = input;
        callback.get(source == null ? null : CGEImageHandler.render(source, config, intensity));
    }

    /** Drops the images, as the renderer frees its textures. */
    public void release() {
        input = null;
        super.setImageBitmap(null);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    private void render() {
        Bitmap source = input;
        super.setImageBitmap(source == null ? null : CGEImageHandler.render(source, config, intensity));
    }
}
