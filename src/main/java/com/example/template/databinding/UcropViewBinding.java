/*
 * Binds the crop image view and its overlay from the ucrop_view layout into a binding whose root
 * is the caller's container rather than a view of its own. inflate requires a parent, inflates the
 * layout into it and then binds the parent, so both views are searched for among the parent's
 * descendants.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

public final class UcropViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it holds whatever container was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  private UcropViewBinding(@NonNull View rootView, @NonNull GestureCropImageView imageViewCrop,
      @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, since a null parent would leave nothing to
    // inflate into or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then receives parent, so
    // getRoot later returns that container.
    inflater.inflate(R.layout.ucrop_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UcropViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view_crop;
      GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new UcropViewBinding(rootView, imageViewCrop, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
