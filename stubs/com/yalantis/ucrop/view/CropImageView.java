// Stand-in for uCrop's CropImageView (com.yalantis.ucrop; the served 2.2.0 does not fit the
// callback the crop screens override). It crops for real: the crop window is the largest centred
// rectangle of the target ratio (0: the image's own) that lies wholly inside the image turned by
// the current angle, and cropAndSaveImage writes those pixels to the output Uri off the main
// thread. It draws the turned image fitted in the view with the window marked.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.OutputStream;

public class CropImageView extends TransformImageView {

    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private float targetAspectRatio;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Width over height of the crop; 0 takes the image's own ratio. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        invalidate();
    }

    /** The window always lies inside the image here, so there is nothing to move back. */
    public void setImageToWrapCropBounds() {
        invalidate();
    }

    /** Nothing is animated here. */
    public void cancelAllAnimations() {
    }

    public void cropAndSaveImage(final Bitmap.CompressFormat format, final int quality, final BitmapCropCallback callback) {
        final Bitmap source = bitmap;
        final float angle = currentAngle;
        final float ratio = targetAspectRatio;
        new Thread(() -> {
            try {
                if (source == null || outputUri == null) throw new IllegalStateException("No image to crop");
                Bitmap turned = turn(source, angle);
                RectF crop = cropWindow(source.getWidth(), source.getHeight(), angle, ratio);
                int left = Math.round((turned.getWidth() - crop.width()) / 2f);
                int top = Math.round((turned.getHeight() - crop.height()) / 2f);
                int width = Math.max(1, Math.min(Math.round(crop.width()), turned.getWidth() - left));
                int height = Math.max(1, Math.min(Math.round(crop.height()), turned.getHeight() - top));
                Bitmap cropped = Bitmap.createBitmap(turned, left, top, width, height);
                try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
                    if (!cropped.compress(format, quality, out)) throw new IllegalStateException("Not written");
                }
                mainHandler.post(() -> callback.onBitmapCropped(outputUri, left, top, width, height));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }

    private static Bitmap turn(Bitmap source, float angle) {
        if (angle % 360f == 0f) return source;
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The largest centred window of the ratio inside a width x height image turned by angle, sized
     * in pixels and centred on the origin: its corners, turned back, must stay inside the image.
     */
    static RectF cropWindow(int width, int height, float angle, float ratio) {
        double radians = Math.toRadians(angle);
        double cos = Math.abs(Math.cos(radians));
        double sin = Math.abs(Math.sin(radians));
        double r = ratio > 0 ? ratio : width / (double) height;
        double halfHeight = Math.min(width / 2.0 / (r * cos + sin), height / 2.0 / (r * sin + cos));
        float w = (float) (2 * r * halfHeight);
        float h = (float) (2 * halfHeight);
        return new RectF(-w / 2, -h / 2, w / 2, h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        RectF turned = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setRotate(currentAngle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.mapRect(turned);
        float scale = Math.min(getWidth() / turned.width(), getHeight() / turned.height());
        matrix.postTranslate(-turned.centerX(), -turned.centerY());
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, null);
        RectF crop = cropWindow(bitmap.getWidth(), bitmap.getHeight(), currentAngle, targetAspectRatio);
        crop.set(crop.left * scale, crop.top * scale, crop.right * scale, crop.bottom * scale);
        crop.offset(getWidth() / 2f, getHeight() / 2f);
        canvas.drawRect(0, 0, getWidth(), crop.top, shadePaint);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, shadePaint);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, shadePaint);
        canvas.drawRect(crop, borderPaint);
    }
}
