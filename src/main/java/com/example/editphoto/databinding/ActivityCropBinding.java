/*
 * Inflates or wraps the activity_crop layout and resolves its child views by id into public final
 * typed fields, so callers need no lookups of their own. Both inflate overloads end in bind, which
 * builds every instance because the constructor is private. bind checks the ids in a fixed order
 * and stops at the first absent one, throwing an exception that names it. Otherwise it wraps the
 * toolbar view in a nested ToolbarTitleBinding and casts the root to ConstraintLayout. The fields
 * are set once and keep those views for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.google.android.gms.ads.ez.banner.BannerAd;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final BannerAd layoutBanner;

  @NonNull
  public final HorizontalProgressWheelView progressWheelView;

  @NonNull
  public final RecyclerView rcvCrop;

  /**
   * Holds the binding that ToolbarTitleBinding.bind returned for the toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAngle;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final UCropView ucropView;

  /**
   * Private, so bind is the only route to an instance, and the view arguments arrive already
   * checked for null.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imCheck,
      @NonNull AppCompatImageView imClose, @NonNull BannerAd layoutBanner,
      @NonNull HorizontalProgressWheelView progressWheelView, @NonNull RecyclerView rcvCrop,
      @NonNull ToolbarTitleBinding toolbar, @NonNull AppCompatTextView tvAngle,
      @NonNull AppCompatTextView tvReset, @NonNull UCropView ucropView) {
    this.rootView = rootView;
    this.imCheck = imCheck;
    this.imClose = imClose;
    this.layoutBanner = layoutBanner;
    this.progressWheelView = progressWheelView;
    this.rcvCrop = rcvCrop;
    this.toolbar = toolbar;
    this.tvAngle = tvAngle;
    this.tvReset = tvReset;
    this.ucropView = ucropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the inflated root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params; attaching happens through addView below instead.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.im_check;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when none matches; a view of another class under this id fails the assignment's cast
      // instead of reaching the null check.
      AppCompatImageView imCheck = ViewBindings.findChildViewById(rootView, id);
      if (imCheck == null) {
        break missingId;
      }

      id = R.id.im_close;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.progressWheelView;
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_angle is checked, so an exception from it leaves this
      // method before the remaining lookups.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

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

      id = R.id.ucrop_view;
      UCropView ucropView = ViewBindings.findChildViewById(rootView, id);
      if (ucropView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityCropBinding((ConstraintLayout) rootView, imCheck, imClose, layoutBanner,
          progressWheelView, rcvCrop, binding_toolbar, tvAngle, tvReset, ucropView);
    }
    // id still holds the failing lookup's value: if im_check matches but im_close is absent, the
    // message ends with the full resource name of id/im_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
