/*
 * Inflates or wraps the activity_edit layout and resolves its nine child views into public final
 * typed fields. Instances come only from bind, reached directly or through either inflate
 * overload, because the constructor is private. bind checks the ids in declaration order and, at
 * the first absent one, throws with that id's resource name. When all are present it casts the
 * root to ConstraintLayout. No nested binding is made here: ctrToolbar is held as a plain
 * ConstraintLayout.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.example.editphoto.widget.BottomControl;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomControl bottomControl;

  @NonNull
  public final ConstraintLayout ctrToolbar;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imDrawing;

  @NonNull
  public final AppCompatImageView imRedo;

  @NonNull
  public final AppCompatImageView imSave;

  @NonNull
  public final AppCompatImageView imUndo;

  @NonNull
  public final BannerAd layoutBanner;

  @NonNull
  public final RelativeLayout lnDrawing;

  /**
   * Private, so instances arise only in bind, after each view argument has passed its null check.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomControl bottomControl, @NonNull ConstraintLayout ctrToolbar,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imDrawing,
      @NonNull AppCompatImageView imRedo, @NonNull AppCompatImageView imSave,
      @NonNull AppCompatImageView imUndo, @NonNull BannerAd layoutBanner,
      @NonNull RelativeLayout lnDrawing) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.ctrToolbar = ctrToolbar;
    this.imBack = imBack;
    this.imDrawing = imDrawing;
    this.imRedo = imRedo;
    this.imSave = imSave;
    this.imUndo = imUndo;
    this.layoutBanner = layoutBanner;
    this.lnDrawing = lnDrawing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so a given parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bottomControl;
      // A lookup also returns null when rootView is not a ViewGroup, so a leaf view passed as root
      // fails on bottomControl first.
      BottomControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.ctr_toolbar;
      // The view under ctr_toolbar must be a ConstraintLayout, or the assignment's cast throws
      // before the null check.
      ConstraintLayout ctrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctrToolbar == null) {
        break missingId;
      }

      id = R.id.im_back;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_drawing;
      AppCompatImageView imDrawing = ViewBindings.findChildViewById(rootView, id);
      if (imDrawing == null) {
        break missingId;
      }

      id = R.id.im_redo;
      AppCompatImageView imRedo = ViewBindings.findChildViewById(rootView, id);
      if (imRedo == null) {
        break missingId;
      }

      id = R.id.im_save;
      AppCompatImageView imSave = ViewBindings.findChildViewById(rootView, id);
      if (imSave == null) {
        break missingId;
      }

      id = R.id.im_undo;
      AppCompatImageView imUndo = ViewBindings.findChildViewById(rootView, id);
      if (imUndo == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.ln_drawing;
      RelativeLayout lnDrawing = ViewBindings.findChildViewById(rootView, id);
      if (lnDrawing == null) {
        break missingId;
      }

      // The root cast waits until every lookup has passed; a root of another class throws
      // ClassCastException here.
      return new ActivityEditBinding((ConstraintLayout) rootView, bottomControl, ctrToolbar, imBack,
          imDrawing, imRedo, imSave, imUndo, layoutBanner, lnDrawing);
    }
    // Only the first absent id is reported: if im_redo and im_save are both missing, the message
    // names im_redo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
