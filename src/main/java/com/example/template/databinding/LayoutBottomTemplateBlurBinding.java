/*
 * Gives direct access to the eight required child views of the layout_bottom_template_blur layout
 * and to its ConstraintLayout root, so callers need no id lookups of their own. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind finds each child by id
 * in a fixed order, then either creates the holder or throws, naming the first id it could not
 * find. Every field is final and set only by the private constructor.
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

public final class LayoutBottomTemplateBlurBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; every public field below was found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once from a lookup in bind that was checked for null, so none is
   * null on a built instance.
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
  public final AppCompatSeekBar sbBlur;

  @NonNull
  public final AppCompatTextView tvBlurTitle;

  @NonNull
  public final AppCompatTextView tvBlurValue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutBottomTemplateBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbBlur,
      @NonNull AppCompatTextView tvBlurTitle, @NonNull AppCompatTextView tvBlurValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbBlur = sbBlur;
    this.tvBlurTitle = tvBlurTitle;
    this.tvBlurValue = tvBlurValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater make layout parameters
    // suited to that parent. It also keeps the return value the layout root itself, because
    // attaching here would return the parent, and bind would then receive the parent.
    View root = inflater.inflate(R.layout.layout_bottom_template_blur, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final return throws a
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static LayoutBottomTemplateBlurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If bottomFunction and crv_title are found
      // but ctr_value is not, id still holds R.id.ctr_value when the block is left, and the
      // message names that resource.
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

      id = R.id.sb_blur;
      AppCompatSeekBar sbBlur = ViewBindings.findChildViewById(rootView, id);
      if (sbBlur == null) {
        break missingId;
      }

      id = R.id.tv_blur_title;
      AppCompatTextView tvBlurTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurTitle == null) {
        break missingId;
      }

      id = R.id.tv_blur_value;
      AppCompatTextView tvBlurValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurValue == null) {
        break missingId;
      }

      return new LayoutBottomTemplateBlurBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbBlur, tvBlurTitle, tvBlurValue);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
