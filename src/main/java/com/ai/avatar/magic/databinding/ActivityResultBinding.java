/*
 * Binds the result screen's layout, exposing a save button and a result image beside the
 * ConstraintLayout root. inflate expands R.layout.activity_result and defers to bind, which
 * resolves both children or throws an exception naming the first one that is absent.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;

public final class ActivityResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnSaveImage;

  public final AppCompatImageView imResult;

  private ActivityResultBinding(ConstraintLayout rootView, AppCompatButton btnSaveImage,
      AppCompatImageView imResult) {
    this.rootView = rootView;
    this.btnSaveImage = btnSaveImage;
    this.imResult = imResult;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the returned view is the root bind expects. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResultBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_save_image;
      AppCompatButton btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.im_result;
      AppCompatImageView imResult = ViewBindings.findChildViewById(rootView, id);
      if (imResult == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the bound root to be a ConstraintLayout.
      return new ActivityResultBinding((ConstraintLayout) rootView, btnSaveImage, imResult);
    }
    // If btn_save_image is missing, im_result is never looked up, and the message names
    // btn_save_image even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
