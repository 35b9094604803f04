/*
 * Inflates or wraps the activity_fit layout and resolves its eleven child views into public final
 * typed fields. Two of them are RecyclerViews under rcv_color and rcv_crop, and one is a nested
 * ToolbarTitleBinding. Both inflate overloads funnel into bind, the only caller of the private
 * constructor. bind checks the ids in a fixed order, runs the nested bind partway through, and
 * throws at the first absent id with its resource name. When all are present it casts the root to
 * ConstraintLayout.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class ActivityFitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctrRatio;

  @NonNull
  public final FrameLayout frmImage;

  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imColor;

  @NonNull
  public final AppCompatImageView imFit;

  @NonNull
  public final BannerAd layoutBanner;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvCrop;

  /**
   * Holds what ToolbarTitleBinding.bind built from the toolbar view, not the View itself.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvReset;

  /**
   * Private, so every instance comes from bind with the views already looked up and null-checked.
   */
  private ActivityFitBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ctrRatio,
      @NonNull FrameLayout frmImage, @NonNull AppCompatImageView imCheck,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imColor,
      @NonNull AppCompatImageView imFit, @NonNull BannerAd layoutBanner,
      @NonNull RecyclerView rcvColor, @NonNull RecyclerView rcvCrop,
      @NonNull ToolbarTitleBinding toolbar, @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.ctrRatio = ctrRatio;
    this.frmImage = frmImage;
    this.imCheck = imCheck;
    this.imClose = imClose;
    this.imColor = imColor;
    this.imFit = imFit;
    this.layoutBanner = layoutBanner;
    this.rcvColor = rcvColor;
    this.rcvCrop = rcvCrop;
    this.toolbar = toolbar;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.activity_fit, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ctr_ratio;
      // The view under ctr_ratio must be a LinearLayout, or the assignment's cast throws before
      // the null check.
      LinearLayout ctrRatio = ViewBindings.findChildViewById(rootView, id);
      if (ctrRatio == null) {
        break missingId;
      }

      id = R.id.frm_image;
      // Likewise the view under frm_image must be a FrameLayout; a plain View there fails with
      // ClassCastException, not the missing-view error.
      FrameLayout frmImage = ViewBindings.findChildViewById(rootView, id);
      if (frmImage == null) {
        break missingId;
      }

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

      id = R.id.im_color;
      AppCompatImageView imColor = ViewBindings.findChildViewById(rootView, id);
      if (imColor == null) {
        break missingId;
      }

      id = R.id.im_fit;
      AppCompatImageView imFit = ViewBindings.findChildViewById(rootView, id);
      if (imFit == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rcv_color;
      // rcv_color and rcv_crop share a type, so a layout that swapped the two ids would still bind
      // without error.
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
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
      // The nested bind runs before tv_reset is checked, so any exception it throws comes ahead of
      // a missing tv_reset.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another class throws
      // ClassCastException only once every id is found.
      return new ActivityFitBinding((ConstraintLayout) rootView, ctrRatio, frmImage, imCheck,
          imClose, imColor, imFit, layoutBanner, rcvColor, rcvCrop, binding_toolbar, tvReset);
    }
    // With ctr_ratio through im_color present and im_fit absent, id still holds R.id.im_fit, and
    // the message ends with its name id/im_fit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
