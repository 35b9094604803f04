// Stand-in for QuadFlask's AlphaSlider (see AbsSlider): sets the picked colour's alpha.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;

public class AlphaSlider extends AbsSlider {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void apply(ColorPickerView picker, float value) {
        picker.setAlphaValue(value);
    }
}
