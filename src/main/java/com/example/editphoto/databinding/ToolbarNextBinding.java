/*
 * Ties the toolbar_next layout to a holder with its ConstraintLayout root, an image view imBack
 * and a text view imSave. inflate creates the root, optionally attaches it, and passes it to bind.
 * bind resolves both children in order, and the first missing one is reported by name in a
 * NullPointerException.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class ToolbarNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  /**
   * Declared as AppCompatTextView, so code using it gets text-view methods rather than image-view
   * ones.
   */
  @NonNull
  public final AppCompatTextView imSave;

  private ToolbarNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatTextView imSave) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.imSave = imSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // im_back is checked before im_save, so if both are absent the message names im_back.
      id = R.id.im_back;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_save;
      AppCompatTextView imSave = ViewBindings.findChildViewById(rootView, id);
      if (imSave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // even when both children exist.
      return new ToolbarNextBinding((ConstraintLayout) rootView, imBack, imSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
