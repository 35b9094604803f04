/*
 * Gives typed access to the item_filter_bean layout, whose root is a LinearLayout containing a
 * RoundedImageView, a second image view and a title text view. inflate builds the tree and passes
 * the root to bind, which first takes the root as container and then looks up im_filter, im_pro
 * and tv_title in that order. Any missing child ends in a NullPointerException naming it, and
 * getRoot and container return the same object.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFilterBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind casts the root into it instead of finding it by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imFilter;

  @NonNull
  public final AppCompatImageView imPro;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFilterBeanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundedImageView imFilter, @NonNull AppCompatImageView imPro,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imFilter = imFilter;
    this.imPro = imPro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBeanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even if every child exists; no ID is involved because the root is not searched for.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.im_filter;
      RoundedImageView imFilter = ViewBindings.findChildViewById(rootView, id);
      if (imFilter == null) {
        break missingId;
      }

      id = R.id.im_pro;
      AppCompatImageView imPro = ViewBindings.findChildViewById(rootView, id);
      if (imPro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFilterBeanBinding((LinearLayout) rootView, container, imFilter, imPro,
          tvTitle);
    }
    // Reached only through a break, when id holds the ID of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
