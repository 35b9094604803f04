// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop; the served 2.2.0 does not fit the
// callback the crop screens override): the crop view the layouts place. Turning is done with the
// wheel below it, so no gestures are taken here.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

public class GestureCropImageView extends CropImageView {

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
