/*
 * Binds the adjustments screen layout. inflate builds the view tree and passes its root to bind,
 * which looks up each required child by id and wraps the toolbar's subtree in its own binding. The
 * result holds all of them as final fields. If any id is absent, bind stops at the first one and
 * throws a NullPointerException that names it.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.example.editphoto.widget.DegreeSeekBar;
import com.google.android.gms.ads.ez.banner.BannerAd;

import org.wysaid.view.ImageGLSurfaceView;

public final class ActivityAdjustmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adjustLayout;

  @NonNull
  public final ImageGLSurfaceView imGLSurfaceView;

  @NonNull
  public final LinearLayout imageParent;

  @NonNull
  public final AppCompatImageView ivApply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCompare;

  @NonNull
  public final BannerAd layoutBanner;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final DegreeSeekBar sbValue;

  /**
   * A nested binding rather than a view, so the toolbar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Private; instances come only from bind, after every view has been found non-null.
   */
  private ActivityAdjustmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adjustLayout, @NonNull ImageGLSurfaceView imGLSurfaceView,
      @NonNull LinearLayout imageParent, @NonNull AppCompatImageView ivApply,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCompare,
      @NonNull BannerAd layoutBanner, @NonNull RecyclerView rcvItem,
      @NonNull DegreeSeekBar sbValue, @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.adjustLayout = adjustLayout;
    this.imGLSurfaceView = imGLSurfaceView;
    this.imageParent = imageParent;
    this.ivApply = ivApply;
    this.ivClose = ivClose;
    this.ivCompare = ivCompare;
    this.layoutBanner = layoutBanner;
    this.rcvItem = rcvItem;
    this.sbValue = sbValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must attach or set getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; the root is then added by hand. Passing parent still lets its layout
    // params apply. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_adjustments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was missing. Success returns from inside the block, so only a failed lookup
    // reaches the throw below.
    missingId: {
      id = R.id.adjust_layout;
      ConstraintLayout adjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.im_gLSurfaceView;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type on assignment, so a view with this id but another class throws a
      // ClassCastException.
      ImageGLSurfaceView imGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (imGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.image_parent;
      LinearLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      AppCompatImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      AppCompatImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.sb_value;
      DegreeSeekBar sbValue = ViewBindings.findChildViewById(rootView, id);
      if (sbValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain view, since its own binding resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // rootView must be a ConstraintLayout, the root type this binding declares, or the cast
      // throws.
      return new ActivityAdjustmentsBinding((ConstraintLayout) rootView, adjustLayout,
          imGLSurfaceView, imageParent, ivApply, ivClose, ivCompare, layoutBanner, rcvItem,
          sbValue, binding_toolbar);
    }
    // For example, if iv_close is absent, id still holds R.id.iv_close and the message carries
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
