/*
 * Gives typed references to the thirteen views the success layout must contain under a
 * ConstraintLayout root. These are two CardViews, a FrameLayout, a RoundedImageView, a button, and
 * several image and text views. inflate creates the view tree and bind checks each id in
 * declaration order, returning an instance only when all are found. There are no nested bindings
 * here, so every field is a direct view. A missing id aborts with a NullPointerException carrying
 * that id's resource name.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenCreations;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final CardView crvToolbar;

  @NonNull
  public final FrameLayout frnAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RoundedImageView ivSuccess;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final AppCompatTextView tvSetWallpaper;

  @NonNull
  public final AppCompatTextView tvSuccess1;

  @NonNull
  public final AppCompatTextView tvSuccess2;

  /**
   * Private, so every instance comes from bind, which guarantees all thirteen arguments are
   * non-null.
   */
  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpenCreations, @NonNull CardView crvTitle,
      @NonNull CardView crvToolbar, @NonNull FrameLayout frnAds, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivShare,
      @NonNull RoundedImageView ivSuccess, @NonNull LinearLayout lnBottom,
      @NonNull AppCompatTextView tvPath, @NonNull AppCompatTextView tvSetWallpaper,
      @NonNull AppCompatTextView tvSuccess1, @NonNull AppCompatTextView tvSuccess2) {
    this.rootView = rootView;
    this.btnOpenCreations = btnOpenCreations;
    this.crvTitle = crvTitle;
    this.crvToolbar = crvToolbar;
    this.frnAds = frnAds;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivShare = ivShare;
    this.ivSuccess = ivSuccess;
    this.lnBottom = lnBottom;
    this.tvPath = tvPath;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvSuccess1 = tvSuccess1;
    this.tvSuccess2 = tvSuccess2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent;
    // bind relies on receiving that root.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      // Adds the root manually when requested; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_open_creations;
      // The generic lookup is cast to the variable's declared type. If the view under an id has
      // another class, this assignment throws ClassCastException before the null check runs.
      AppCompatButton btnOpenCreations = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCreations == null) {
        break missingId;
      }

      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.crv_toolbar;
      CardView crvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (crvToolbar == null) {
        break missingId;
      }

      id = R.id.frn_ads;
      FrameLayout frnAds = ViewBindings.findChildViewById(rootView, id);
      if (frnAds == null) {
        break missingId;
      }

      // R.id.iv_back is also used by other layouts. The search is limited to this rootView's
      // descendants, so it returns only this screen's view.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_success;
      RoundedImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.tv_path;
      AppCompatTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      AppCompatTextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_success_1;
      AppCompatTextView tvSuccess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess1 == null) {
        break missingId;
      }

      id = R.id.tv_success_2;
      AppCompatTextView tvSuccess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all thirteen lookups. A root of another type
      // therefore fails only after every child has been found.
      return new ActivitySuccessBinding((ConstraintLayout) rootView, btnOpenCreations, crvTitle,
          crvToolbar, frnAds, ivBack, ivHome, ivShare, ivSuccess, lnBottom, tvPath, tvSetWallpaper,
          tvSuccess1, tvSuccess2);
    }
    // Example: if every view through tv_set_wallpaper exists but tv_success_1 does not, id holds
    // R.id.tv_success_1 at the break. tv_success_2 is then never searched, and the message names
    // tv_success_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
