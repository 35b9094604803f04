/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, served only by JitPack, not
 * by the registries here). The slideshow only shows a saved image in it, through Glide, so it is
 * the image view that shows the photo, fitted to the page; pinch zoom is not part of it.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
