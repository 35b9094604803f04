package com.luseen.autolinklibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stands in for AutoLinkTextView (com.luseen:autolinklibrary), which no registry serves. Only a
 * binding names it, and nothing calls a member of its own, so it is a plain text view.
 */
public class AutoLinkTextView extends AppCompatTextView {
    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
