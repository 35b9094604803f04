// Stand-in for uCrop's TransformImageView (com.yalantis.ucrop; the served 2.2.0 does not fit the
// callback the crop screens override): an ImageView that loads its bitmap from a Uri off the main
// thread, keeps where the crop goes, and turns the image by an angle, telling its listener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class TransformImageView extends ImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;
    protected Uri outputUri;
    protected float currentAngle;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Loads the image at imageUri; the crop will be written to outputUri. */
    public void setImageUri(final Uri imageUri, Uri outputUri) {
        this.outputUri = outputUri;
        new Thread(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                loaded = BitmapFactory.decodeStream(in);
                if (loaded == null) error = new IllegalArgumentException("Not an image: " + imageUri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = loaded;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (result != null) {
                    currentAngle = 0f;
                    setImageBitmap(result);
                    if (transformImageListener != null) transformImageListener.onLoadComplete();
                } else if (transformImageListener != null) {
                    transformImageListener.onLoadFailure(failure);
                }
            });
        }).start();
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    /** Turns the image by deltaAngle degrees, clockwise. */
    public void postRotate(float deltaAngle) {
        if (deltaAngle == 0f) return;
        currentAngle += deltaAngle;
        invalidate();
        if (transformImageListener != null) transformImageListener.onRotate(currentAngle);
    }
}
