/*
 * Maps the item_color layout to typed fields: a RoundedImageView im_color and a view_line view
 * under a ConstraintLayout root. inflate creates the views and hands the root to bind, which looks
 * up both children in order and only builds the holder when both exist. When one is absent bind
 * throws a NullPointerException carrying that view's resource name, and the lookup of view_line is
 * skipped if im_color is already missing.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imColor;

  /**
   * Typed only as View, so any view class with ID view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imColor, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imColor = imColor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im_color;
      RoundedImageView imColor = ViewBindings.findChildViewById(rootView, id);
      if (imColor == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemColorBinding((ConstraintLayout) rootView, imColor, viewLine);
    }
    // getResourceName gives the full package:type/entry name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
