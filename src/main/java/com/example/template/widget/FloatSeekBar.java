package com.example.template.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over a float value: the zoom of the remove screens, from MIN_VALUE to MAX_VALUE in
 * steps of 0.01. Setting the value moves the thumb and tells the OnSeekBarChangeListener, as a
 * drag does.
 */
public class FloatSeekBar extends AppCompatSeekBar {

    static final float MIN_VALUE = 0.2f;
    static final float MAX_VALUE = 5f;
    private static final int STEPS_PER_UNIT = 100;

    public FloatSeekBar(Context context) {
        this(context, null);
    }

    public FloatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(Math.round((MAX_VALUE - MIN_VALUE) * STEPS_PER_UNIT));
    }

    public float getValue() {
        return MIN_VALUE + getProgress() / (float) STEPS_PER_UNIT;
    }

    public void setValue(float value) {
        setProgress(Math.round((value - MIN_VALUE) * STEPS_PER_UNIT));
    }
}
