/*
 * Gives direct access to the eight required child views of the layout_bottom_template_border
 * layout, among them a seek bar and two text views, and to its ConstraintLayout root. The inflate
 * overloads create the tree from that layout and hand it to bind. bind looks up every child by id
 * in order, then either builds the holder or throws with the resource name of the first missing
 * id. Fields are final and assigned only in the private constructor, so an instance never changes
 * after bind returns it.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateBorderBinding implements ViewBinding {
  /**
   * Root view passed to bind; the public fields are descendants found in its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null on a built instance, because bind checks every lookup
   * before constructing.
   */
  @NonNull
  public final ConstraintLayout bottomFunction;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final ConstraintLayout ctrValue;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRemoveEffect;

  @NonNull
  public final AppCompatSeekBar sbThickness;

  @NonNull
  public final AppCompatTextView tvThicknessTitle;

  @NonNull
  public final AppCompatTextView tvThicknessValue;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private LayoutBottomTemplateBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbThickness,
      @NonNull AppCompatTextView tvThicknessTitle, @NonNull AppCompatTextView tvThicknessValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbThickness = sbThickness;
    this.tvThicknessTitle = tvThicknessTitle;
    this.tvThicknessValue = tvThicknessValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater still makes layout parameters from the parent but
    // returns the layout root, not the parent. The root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_bottom_template_border, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateBorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in this order, so the first absent id wins. For example, with only sb_thickness
      // missing, id is R.id.sb_thickness when the block is left.
      id = R.id.bottomFunction;
      ConstraintLayout bottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunction == null) {
        break missingId;
      }

      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.ctr_value;
      ConstraintLayout ctrValue = ViewBindings.findChildViewById(rootView, id);
      if (ctrValue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remove_effect;
      AppCompatImageView ivRemoveEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveEffect == null) {
        break missingId;
      }

      id = R.id.sb_thickness;
      AppCompatSeekBar sbThickness = ViewBindings.findChildViewById(rootView, id);
      if (sbThickness == null) {
        break missingId;
      }

      id = R.id.tv_thickness_title;
      AppCompatTextView tvThicknessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThicknessTitle == null) {
        break missingId;
      }

      id = R.id.tv_thickness_value;
      AppCompatTextView tvThicknessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThicknessValue == null) {
        break missingId;
      }

      return new LayoutBottomTemplateBorderBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbThickness, tvThicknessTitle,
          tvThicknessValue);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
