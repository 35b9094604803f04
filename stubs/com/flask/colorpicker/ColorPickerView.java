// Stand-in for QuadFlask's colour picker (com.flask.colorpicker), not served: a hue/saturation
// wheel. A touch picks the colour under the finger (hue by angle, saturation by distance from the
// centre) at the lightness and alpha that the sliders beside it set; listeners hear each change
// and, when the finger lifts, the selection.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final List<OnColorChangedListener> changed = new ArrayList<>();
    private final List<OnColorSelectedListener> selected = new ArrayList<>();
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changed.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        selected.add(listener);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setColor(int color, boolean callback) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
        if (callback) notifyChanged();
    }

    /** From the lightness slider, 0..1. */
    public void setLightness(float lightness) {
        hsv[2] = lightness;
        notifyChanged();
    }

    /** From the alpha slider, 0..1. */
    public void setAlphaValue(float value) {
        alpha = Math.round(value * 255);
        notifyChanged();
    }

    private void notifyChanged() {
        int color = getSelectedColor();
        for (OnColorChangedListener l : changed) l.onColorChanged(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        if (r <= 0) return;
        paint.setShader(new SweepGradient(cx, cy, new int[]{Color.RED, Color.MAGENTA, Color.BLUE,
                Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}, null));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setShader(new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.max(1f, Math.min(cx, cy));
        float dx = event.getX() - cx, dy = event.getY() - cy;
        // The wheel's hues run against the clock from red at the right.
        float angle = (float) Math.toDegrees(Math.atan2(-dy, dx));
        hsv[0] = (angle + 360f) % 360f;
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        notifyChanged();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int color = getSelectedColor();
            for (OnColorSelectedListener l : selected) l.onColorSelected(color);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
