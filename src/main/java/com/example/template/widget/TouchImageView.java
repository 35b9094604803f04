package com.example.template.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of the remove screens, zoomed by a pinch or by setZoomFloat and moved by a drag while
 * panning is on. A bitmap pixel (x, y) is shown at (x * zoom + transForm.x, y * zoom + transForm.y),
 * which is how the screens map a touch back onto the bitmap. The screens hand the touches in
 * through onTouchEvent.
 */
public class TouchImageView extends AppCompatImageView {

    static final float MIN_ZOOM = FloatSeekBar.MIN_VALUE;
    static final float MAX_ZOOM = FloatSeekBar.MAX_VALUE;

    private float zoom = 1f;
    private final PointF trans = new PointF();
    private final PointF last = new PointF();
    private boolean pan;
    /** Until the user moves the image, it stays centred in the view. */
    private boolean centred = true;
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructing(context);
    }

    /** Starts over: scale 1, image centred. */
    public void sharedConstructing(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                centred = false;
                zoomAround(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        zoom = 1f;
        centred = true;
        updateMatrix();
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    public float getCurrentZoom() {
        return zoom;
    }

    public PointF getTransForm() {
        return new PointF(trans.x, trans.y);
    }

    /** Zooms about the middle of the view. */
    public void setZoomFloat(float zoom) {
        zoomAround(zoom, getWidth() / 2f, getHeight() / 2f);
    }

    private void zoomAround(float newZoom, float focusX, float focusY) {
        newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        // The bitmap point under the focus stays under it.
        trans.x = focusX - (focusX - trans.x) * newZoom / zoom;
        trans.y = focusY - (focusY - trans.y) * newZoom / zoom;
        zoom = newZoom;
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pan) {
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // One finger drags; a pinch is left to the scale detector.
                if (pan && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    trans.offset(event.getX() - last.x, event.getY() - last.y);
                    centred = false;
                    updateMatrix();
                }
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen carries on the drag from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(index), event.getY(index));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // trans is still null while the super constructor sets an image from the layout.
        if (trans == null || drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            imageWidth = ((BitmapDrawable) drawable).getBitmap().getWidth();
            imageHeight = ((BitmapDrawable) drawable).getBitmap().getHeight();
        }
        if (centred && getWidth() > 0) {
            trans.set((getWidth() - imageWidth * zoom) / 2f, (getHeight() - imageHeight * zoom) / 2f);
        }
        // The drawable may be density-scaled; the matrix works in bitmap pixels.
        Matrix matrix = new Matrix();
        matrix.setScale(zoom * imageWidth / drawable.getIntrinsicWidth(),
                zoom * imageHeight / drawable.getIntrinsicHeight());
        matrix.postTranslate(trans.x, trans.y);
        setImageMatrix(matrix);
    }
}
