/*
 * Binds the item_template_color layout, a ConstraintLayout root holding one RoundedImageView, to a
 * typed holder. The inflate overloads funnel into bind, which checks that single child before
 * building the holder and throws a NullPointerException naming its resource otherwise.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTemplateColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivColor;

  private ItemTemplateColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_template_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateColorBinding bind(@NonNull View rootView) {
    int id = R.id.iv_color;
    RoundedImageView ivColor = ViewBindings.findChildViewById(rootView, id);
    // With only one view to find, the check throws directly instead of using a labelled block. The
    // message is "Missing required view with ID: " followed by the package:id/iv_color resource
    // name.
    if (ivColor == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new ItemTemplateColorBinding((ConstraintLayout) rootView, ivColor);
  }
}
