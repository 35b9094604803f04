/*
 * Holds typed references to the eleven views that the pick-image layout must contain, so callers
 * look each one up only once. Either inflate overload builds the layout and passes its root to
 * bind; bind can also wrap a root that already exists. bind checks each required id in a fixed
 * order and builds an instance only when every child is found. Otherwise it throws, naming the
 * first absent id. An instance keeps nothing but these final references, so it stays tied to the
 * view tree it was built from.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityPickImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final View dropdownView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final BannerAd layoutBanner;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final RecyclerView rcvSelected;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvDirectory;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityPickImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull View dropdownView, @NonNull ConstraintLayout headerView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDropdown,
      @NonNull BannerAd layoutBanner, @NonNull RecyclerView rcvImage,
      @NonNull RecyclerView rcvSelected, @NonNull LinearLayout selectedLayout,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvDirectory) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dropdownView = dropdownView;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivDropdown = ivDropdown;
    this.layoutBanner = layoutBanner;
    this.rcvImage = rcvImage;
    this.rcvSelected = rcvSelected;
    this.selectedLayout = selectedLayout;
    this.toolBar = toolBar;
    this.tvDirectory = tvDirectory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, the inflater would return
    // the parent instead of the layout's own root, and bind would then search the wrong view. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_pick_image, parent, false);
    if (attachToParent) {
      // Attaches by hand once the root exists; passing attachToParent true with a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_done;
      // findChildViewById searches the views below rootView, so the root itself can never satisfy
      // one of these ids.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dropdown_view;
      View dropdownView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rcv_image;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.rcv_selected;
      RecyclerView rcvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelected == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      AppCompatTextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Another root type throws
      // ClassCastException, but only after all eleven lookups have succeeded.
      return new ActivityPickImageBinding((LinearLayout) rootView, btnDone, dropdownView,
          headerView, ivBack, ivDropdown, layoutBanner, rcvImage, rcvSelected, selectedLayout,
          toolBar, tvDirectory);
    }
    // Example: if btn_done is found but dropdown_view is not, id still holds R.id.dropdown_view at
    // the break, so no later lookups run and the message names that entry. getResourceName gives
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a checked exception, so code that must
    // survive a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
