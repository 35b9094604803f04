// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper), which no
// registry here serves. It crops for real: it loads an image from a Uri, turns it by the rotation
// set, keeps a crop window in image pixels (free, or of a fixed ratio, largest and centred when the
// ratio or the rotation changes; moved by dragging inside it, resized by dragging a corner), and
// writes the window's pixels to a Uri. Loading and saving run off the main thread and report to
// the listeners on it. Only the members that the editor and the template editor call.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends View {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        /** Where the cropped image was written; null when the crop failed. */
        public Uri getUri() {
            return uri;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSetImageUriCompleteListener setImageUriCompleteListener;
    private OnCropImageCompleteListener cropImageCompleteListener;
    private Bitmap original;
    private Bitmap image;
    private int rotatedDegrees;
    /** The crop window, in pixels of the turned image. */
    private final RectF window = new RectF();
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    // Touch: the corner held (0..3 clockwise from top left), -1 moves the window, -2 nothing.
    private int dragCorner = -2;
    private float lastX;
    private float lastY;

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

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropImageCompleteListener = listener;
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        // The view always shows the whole image, so there is no zoom to turn on or off.
    }

    /** Decodes the image at uri off the main thread; the listener hears how it went. */
    public void setImageUriAsync(final Uri uri) {
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = android.graphics.BitmapFactory.decodeStream(in);
                if (bitmap == null) error = new IllegalArgumentException("Not an image: " + uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap loaded = bitmap;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (loaded != null) {
                    original = loaded;
                    rotatedDegrees = 0;
                    image = loaded;
                    resetWindow();
                }
                if (setImageUriCompleteListener != null) {
                    setImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        }).start();
    }

    /** The crop window in image pixels, kept inside the image; null gives the default window. */
    public void setCropRect(Rect rect) {
        if (image == null) return;
        if (rect == null) {
            resetWindow();
            return;
        }
        window.set(rect);
        if (!window.intersect(0, 0, image.getWidth(), image.getHeight())) resetWindow();
        invalidate();
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Turns the loaded image clockwise by degrees from how it was loaded. */
    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        if (original == null) return;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotatedDegrees);
        image = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        if (fixedAspectRatio) resetWindow();
    }

    /** Fixes the window to aspectRatioX:aspectRatioY, as large as the image allows. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        fixedAspectRatio = true;
        resetWindow();
    }

    /**
     * Writes the window's pixels to saveUri off the main thread, scaled to reqWidth x reqHeight as
     * options says; the listener gets the Uri, or a null Uri when nothing could be written.
     */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat format, final int quality,
                                      final int reqWidth, final int reqHeight, final RequestSizeOptions options) {
        final Bitmap source = image;
        final Rect crop = new Rect();
        window.round(crop);
        new Thread(() -> {
            Uri written = null;
            if (source != null && crop.width() > 0 && crop.height() > 0) {
                Bitmap cropped = resize(Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height()),
                        reqWidth, reqHeight, options);
                try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                    if (cropped.compress(format, quality, out)) written = saveUri;
                } catch (Exception e) {
                    written = null;
                }
            }
            final Uri result = written;
            mainHandler.post(() -> {
                if (cropImageCompleteListener != null) {
                    cropImageCompleteListener.onCropImageComplete(this, new CropResult(result));
                }
            });
        }).start();
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (reqWidth <= 0 || reqHeight <= 0 || options == RequestSizeOptions.NONE) return bitmap;
        if (options == RequestSizeOptions.RESIZE_EXACT) {
            return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        }
        float scale = Math.min(reqWidth / (float) bitmap.getWidth(), reqHeight / (float) bitmap.getHeight());
        // Sampling and "inside" only shrink; "fit" also enlarges.
        if (scale >= 1f && options != RequestSizeOptions.RESIZE_FIT) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The whole image, or the largest centred window of the fixed ratio. */
    private void resetWindow() {
        if (image == null) return;
        float width = image.getWidth();
        float height = image.getHeight();
        if (fixedAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = (image.getWidth() - width) / 2f;
        float top = (image.getHeight() - height) / 2f;
        window.set(left, top, left + width, top + height);
        invalidate();
    }

    /** Image pixels to view pixels: the image fitted and centred in the view. */
    private Matrix imageToView() {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null || getWidth() == 0 || getHeight() == 0) return;
        Matrix matrix = imageToView();
        canvas.drawBitmap(image, matrix, imagePaint);
        RectF shown = new RectF(0, 0, image.getWidth(), image.getHeight());
        RectF crop = new RectF(window);
        matrix.mapRect(shown);
        matrix.mapRect(crop);
        canvas.drawRect(shown.left, shown.top, shown.right, crop.top, shadePaint);
        canvas.drawRect(shown.left, crop.bottom, shown.right, shown.bottom, shadePaint);
        canvas.drawRect(shown.left, crop.top, crop.left, crop.bottom, shadePaint);
        canvas.drawRect(crop.right, crop.top, shown.right, crop.bottom, shadePaint);
        canvas.drawRect(crop, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) return false;
        Matrix toImage = new Matrix();
        imageToView().invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * getResources().getDisplayMetrics().density / scaleToView();
                float[][] corners = {{window.left, window.top}, {window.right, window.top},
                        {window.right, window.bottom}, {window.left, window.bottom}};
                dragCorner = window.contains(point[0], point[1]) ? -1 : -2;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(point[0] - corners[i][0], point[1] - corners[i][1]) <= reach) dragCorner = i;
                }
                lastX = point[0];
                lastY = point[1];
                return dragCorner != -2;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == -1) {
                    float dx = Math.max(-window.left, Math.min(point[0] - lastX, image.getWidth() - window.right));
                    float dy = Math.max(-window.top, Math.min(point[1] - lastY, image.getHeight() - window.bottom));
                    window.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    dragCorner(point[0], point[1]);
                }
                lastX = point[0];
                lastY = point[1];
                invalidate();
                return true;
            default:
                dragCorner = -2;
                return true;
        }
    }

    private float scaleToView() {
        float[] values = new float[9];
        imageToView().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the held corner to x, y; the opposite corner stays, the fixed ratio holds. */
    private void dragCorner(float x, float y) {
        float anchorX = dragCorner == 0 || dragCorner == 3 ? window.right : window.left;
        float anchorY = dragCorner == 0 || dragCorner == 1 ? window.bottom : window.top;
        float maxWidth = x < anchorX ? anchorX : image.getWidth() - anchorX;
        float maxHeight = y < anchorY ? anchorY : image.getHeight() - anchorY;
        float min = Math.min(image.getWidth(), image.getHeight()) / 10f;
        float width = Math.min(Math.max(min, Math.abs(x - anchorX)), maxWidth);
        float height = Math.min(Math.max(min, Math.abs(y - anchorY)), maxHeight);
        if (fixedAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            height = width / ratio;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }
        float left = dragCorner == 0 || dragCorner == 3 ? anchorX - width : anchorX;
        float top = dragCorner == 0 || dragCorner == 1 ? anchorY - height : anchorY;
        window.set(left, top, left + width, top + height);
    }
}
