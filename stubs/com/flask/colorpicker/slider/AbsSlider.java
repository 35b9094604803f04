// Stand-in for QuadFlask's colour picker sliders (com.flask.colorpicker.slider): a bar whose
// value 0..1 follows the finger and goes to the ColorPickerView beside it in the same layout.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.flask.colorpicker.ColorPickerView;

abstract class AbsSlider extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    AbsSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void apply(ColorPickerView picker, float value);

    @Override
    protected void onDraw(Canvas canvas) {
        // Both sliders draw the same plain black-to-white bar with no handle, unlike the library,
        // which draws a handle at the current value.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        ColorPickerView picker = findPicker();
        if (picker != null) apply(picker, value);
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private ColorPickerView findPicker() {
        if (!(getParent() instanceof ViewGroup)) return null;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ColorPickerView) return (ColorPickerView) parent.getChildAt(i);
        }
        return null;
    }
}
