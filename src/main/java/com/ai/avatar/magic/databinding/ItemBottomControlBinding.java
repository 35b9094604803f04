/*
 * Binds the item_bottom_control layout: it either inflates the layout or takes a root that is
 * already inflated, then finds the icon, pro badge and title views by ID and keeps them in final
 * fields. Callers then reach those views without searching again. Both inflate overloads end in
 * bind, so every path checks each required view.
 */
package com.ai.avatar.magic.databinding;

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

import com.ai.avatar.magic.R;

public final class ItemBottomControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatImageView imPro;

  @NonNull
  public final ConstraintLayout lnContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemBottomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imIcon, @NonNull AppCompatImageView imPro,
      @NonNull ConstraintLayout lnContainer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.imPro = imPro;
    this.lnContainer = lnContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout parameters
    // for the root. The addView below does the attaching, and only when asked; with attachToParent
    // true and a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomControlBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up. The first null result breaks out of
    // this block, so id names exactly the missing view and the views after it are not searched.
    missingId: {
      id = R.id.im_icon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_pro;
      AppCompatImageView imPro = ViewBindings.findChildViewById(rootView, id);
      if (imPro == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so lnContainer and getRoot return
      // the same object. A root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout lnContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBottomControlBinding((ConstraintLayout) rootView, imIcon, imPro, lnContainer,
          tvTitle);
    }
    // The numeric ID becomes its resource name in package:type/entry form, so a missing title is
    // reported by its tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
