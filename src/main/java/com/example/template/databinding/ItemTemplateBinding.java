/*
 * Binds the item_template layout, whose root is a SwipeLayout, to eight typed child views: a
 * content ConstraintLayout, four image views, a circular image, a RelativeLayout and a text view.
 * The one-argument inflate delegates to the three-argument one, which ends in bind. bind looks the
 * children up in a fixed order and either returns a holder with every field set or throws naming
 * one missing ID. Fields are final and set once in the private constructor, so a returned holder
 * has no null view.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout ctrContent;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final CircleImageView ivType;

  @NonNull
  public final RelativeLayout rnImage;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemTemplateBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout ctrContent, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivMove, @NonNull CircleImageView ivType,
      @NonNull RelativeLayout rnImage, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ctrContent = ctrContent;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivMove = ivMove;
    this.ivType = ivType;
    this.rnImage = rnImage;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens only through parent.addView below; the
    // parent still supplies layout params. A null parent is fine only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order ctr_content, iv_delete, iv_icon, iv_lock, iv_move, iv_type,
    // rn_image, tv_type, and id is overwritten before each one. When several are missing, the
    // exception reports the earliest in that order, for instance iv_delete if both it and tv_type
    // are absent.
    missingId: {
      id = R.id.ctr_content;
      // findChildViewById searches below rootView rather than rootView itself, and its generic
      // result is cast to the declared type here, so a view with this ID of another class fails
      // with ClassCastException, not the missing-view error.
      ConstraintLayout ctrContent = ViewBindings.findChildViewById(rootView, id);
      if (ctrContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_move;
      AppCompatImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CircleImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rn_image;
      RelativeLayout rnImage = ViewBindings.findChildViewById(rootView, id);
      if (rnImage == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a layout whose root is not a
      // SwipeLayout still fails here with ClassCastException.
      return new ItemTemplateBinding((SwipeLayout) rootView, ctrContent, ivDelete, ivIcon, ivLock,
          ivMove, ivType, rnImage, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
