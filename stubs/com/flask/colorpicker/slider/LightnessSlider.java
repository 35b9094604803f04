// Stand-in for QuadFlask's LightnessSlider (see AbsSlider): sets the picked colour's lightness.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;

public class LightnessSlider extends AbsSlider {
    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void apply(ColorPickerView picker, float value) {
        picker.setLightness(value);
    }
}
