/*
 * Gives typed access to the views of the activity_template_crop layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand it to bind, which finds
 * nine child views by id in a fixed order. An instance is built only when all nine exist,
 * including the UCropView and its HorizontalProgressWheelView. After that, every field is non-null
 * and unchanging. getRoot returns the root that bind received.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ActivityTemplateCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once from bind; a view of a different class under its id fails
   * there with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final HorizontalProgressWheelView progressWheelView;

  @NonNull
  public final RecyclerView rcvCrop;

  /**
   * Typed directly as a ConstraintLayout, so the view under the toolbar id must be one.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAngle;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final UCropView ucropView;

  /**
   * Private so that only bind, after its checks pass, creates an instance.
   */
  private ActivityTemplateCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imCheck, @NonNull AppCompatImageView imClose,
      @NonNull HorizontalProgressWheelView progressWheelView, @NonNull RecyclerView rcvCrop,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvAngle,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvTitle,
      @NonNull UCropView ucropView) {
    this.rootView = rootView;
    this.imCheck = imCheck;
    this.imClose = imClose;
    this.progressWheelView = progressWheelView;
    this.rcvCrop = rcvCrop;
    this.toolbar = toolbar;
    this.tvAngle = tvAngle;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.ucropView = ucropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false builds layout params for that parent type while leaving attachment
    // to the next step.
    View root = inflater.inflate(R.layout.activity_template_crop, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateCropBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Checks stop at the first absent view, and id keeps that view's id; e.g. with im_check
    // present and im_close absent, the break leaves id equal to R.id.im_close.
    missingId: {
      id = R.id.im_check;
      AppCompatImageView imCheck = ViewBindings.findChildViewById(rootView, id);
      if (imCheck == null) {
        break missingId;
      }

      id = R.id.im_close;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.progressWheelView;
      // The lookup searches the root's descendants, and the target type comes from the variable.
      HorizontalProgressWheelView progressWheelView = ViewBindings.findChildViewById(rootView, id);
      if (progressWheelView == null) {
        break missingId;
      }

      id = R.id.rcv_crop;
      RecyclerView rcvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rcvCrop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_angle;
      AppCompatTextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ucrop_view;
      UCropView ucropView = ViewBindings.findChildViewById(rootView, id);
      if (ucropView == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityTemplateCropBinding((ConstraintLayout) rootView, imCheck, imClose,
          progressWheelView, rcvCrop, toolbar, tvAngle, tvReset, tvTitle, ucropView);
    }
    // getResourceName gives the readable name for the id left by the failed check, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
