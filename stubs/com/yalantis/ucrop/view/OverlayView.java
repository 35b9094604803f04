// Stand-in for uCrop's OverlayView (com.yalantis.ucrop; the served 2.2.0 does not fit the callback
// the crop screens override): the layer over the crop view. The crop view marks its window itself,
// so this one is a plain transparent view.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
