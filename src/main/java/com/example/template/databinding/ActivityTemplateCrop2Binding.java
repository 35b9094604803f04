/*
 * Gives typed access to the views of the activity_template_crop_2 layout, whose root must be a
 * ConstraintLayout. inflate and bind follow the same path as the other bindings: inflate the
 * layout, then look up each required child by id in a fixed order. One child, the toolbar, is not
 * stored as a view; bind wraps it in its own ToolbarTitleBinding, so its inner views are reached
 * through that nested binding.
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

import com.example.editphoto.databinding.ToolbarTitleBinding;
import com.example.template.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityTemplateCrop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the lookup in bind, like every public field here, and non-null once an instance
   * exists.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final RecyclerView rcvCrop;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvReset;

  private ActivityTemplateCrop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull AppCompatImageView imCheck,
      @NonNull AppCompatImageView imClose, @NonNull RecyclerView rcvCrop,
      @NonNull ToolbarTitleBinding toolbar, @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.imCheck = imCheck;
    this.imClose = imClose;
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
  public static ActivityTemplateCrop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateCrop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; it is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_template_crop_2, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateCrop2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The first view missing in this order decides the error, e.g. a tree that lacks both rcv_crop
    // and tv_reset reports rcv_crop.
    missingId: {
      id = R.id.cropImageView;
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

      id = R.id.rcv_crop;
      RecyclerView rcvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rcvCrop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the field stores the nested binding built from it rather
      // than the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This happens before tv_reset is checked, so the toolbar binding is built even when bind
      // later fails on a missing tv_reset.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTemplateCrop2Binding((ConstraintLayout) rootView, cropImageView, imCheck,
          imClose, rcvCrop, binding_toolbar, tvReset);
    }
    // id still names the view whose check failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
