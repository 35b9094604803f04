/*
 * Inflates or wraps the activity_filter_overlay layout and resolves its child views into public
 * final typed fields. Among them are an ImageGLSurfaceView from the org.wysaid library and a
 * nested ToolbarTitleBinding. Both inflate overloads route to bind, the only caller of the private
 * constructor. Lookups run in a fixed order, toolbar last, and the first absent id aborts with an
 * exception naming it. The root must be a ConstraintLayout, which a cast checks after all the
 * lookups pass.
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

public final class ActivityFilterOverlayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; being final, it keeps the view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adjustLayout;

  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final ImageGLSurfaceView imGLSurfaceView;

  @NonNull
  public final LinearLayout imageParent;

  @NonNull
  public final BannerAd layoutBanner;

  @NonNull
  public final RecyclerView rcvFilter;

  /**
   * Holds the result of ToolbarTitleBinding.bind on the toolbar view, so callers reach the toolbar
   * through that binding rather than a raw View.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Reachable only from bind, so the fields hold views already found under the ids checked there.
   */
  private ActivityFilterOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adjustLayout, @NonNull DegreeSeekBar degreeSeekBar,
      @NonNull AppCompatImageView imCheck, @NonNull AppCompatImageView imClose,
      @NonNull ImageGLSurfaceView imGLSurfaceView, @NonNull LinearLayout imageParent,
      @NonNull BannerAd layoutBanner, @NonNull RecyclerView rcvFilter,
      @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.adjustLayout = adjustLayout;
    this.degreeSeekBar = degreeSeekBar;
    this.imCheck = imCheck;
    this.imClose = imClose;
    this.imGLSurfaceView = imGLSurfaceView;
    this.imageParent = imageParent;
    this.layoutBanner = layoutBanner;
    this.rcvFilter = rcvFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even for a non-null parent, so the parent only shapes layout params
    // until addView below.
    View root = inflater.inflate(R.layout.activity_filter_overlay, parent, false);
    // Calling this with attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.adjust_layout;
      // Lookups search beneath rootView only, so a root view that itself carries the adjust_layout
      // id would not be found.
      ConstraintLayout adjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.degreeSeekBar;
      DegreeSeekBar degreeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (degreeSeekBar == null) {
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

      id = R.id.im_gLSurfaceView;
      // The view under im_gLSurfaceView must be an ImageGLSurfaceView or a subclass for the
      // assignment's cast to pass.
      ImageGLSurfaceView imGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (imGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.image_parent;
      LinearLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rcv_filter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to ToolbarTitleBinding.bind rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As the last step before construction, any exception from the nested bind comes only after
      // every other id has been found.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // The root is cast only here, so a missing id is reported before a wrong root class would
      // be.
      return new ActivityFilterOverlayBinding((ConstraintLayout) rootView, adjustLayout,
          degreeSeekBar, imCheck, imClose, imGLSurfaceView, imageParent, layoutBanner, rcvFilter,
          binding_toolbar);
    }
    // getResourceName gives a package:type/entry string, so a missing rcv_filter yields a message
    // ending in id/rcv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
