/*
 * Binds the crop screen layout. inflate builds the view tree and passes its root to bind, which
 * looks up the crop view, action icons, banner, list and reset text by id, and wraps the toolbar's
 * subtree in its own binding. The first missing id stops bind with a NullPointerException that
 * names it.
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
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCrop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final BannerAd layoutBanner;

  @NonNull
  public final RecyclerView rcvCrop;

  /**
   * A nested binding; the toolbar's inner views are reached through its fields.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvReset;

  private ActivityCrop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull AppCompatImageView imCheck,
      @NonNull AppCompatImageView imClose, @NonNull BannerAd layoutBanner,
      @NonNull RecyclerView rcvCrop, @NonNull ToolbarTitleBinding toolbar,
      @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.imCheck = imCheck;
    this.imClose = imClose;
    this.layoutBanner = layoutBanner;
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
  public static ActivityCrop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind needs; it is added by hand afterward, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_crop_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrop2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view, and
    // only a failed lookup reaches the throw.
    missingId: {
      id = R.id.cropImageView;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // a ClassCastException.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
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

      id = R.id.layout_banner;
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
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
      // The toolbar's binding is built before tv_reset is checked, so a missing tv_reset discards
      // that binding when the exception is thrown.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the root type this binding declares.
      return new ActivityCrop2Binding((ConstraintLayout) rootView, cropImageView, imCheck, imClose,
          layoutBanner, rcvCrop, binding_toolbar, tvReset);
    }
    // For example, if rcv_crop is absent, id still holds R.id.rcv_crop and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
