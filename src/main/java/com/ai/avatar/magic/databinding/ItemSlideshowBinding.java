/*
 * Binds item_slideshow, a ConstraintLayout holding one PhotoView that is exposed as imSlide.
 * inflate creates the views and passes the root to bind. bind confirms that the PhotoView exists
 * before it wraps the views, so callers never receive a binding with a null field.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemSlideshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imSlide;

  private ItemSlideshowBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView imSlide) {
    this.rootView = rootView;
    this.imSlide = imSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout parameters. The addView below is the
    // sole attach step, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_slide;
      // If no view has this ID, control leaves the block and the exception below is thrown.
      PhotoView imSlide = ViewBindings.findChildViewById(rootView, id);
      if (imSlide == null) {
        break missingId;
      }

      return new ItemSlideshowBinding((ConstraintLayout) rootView, imSlide);
    }
    // im_slide is the only ID tried, so it is always the one named in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
