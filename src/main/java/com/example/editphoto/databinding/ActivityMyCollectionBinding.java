/*
 * Inflates or wraps the activity_my_collection layout and resolves four child views into public
 * final typed fields. Both inflate overloads funnel into bind, the only caller of the private
 * constructor. The first absent id stops bind with an exception naming it; otherwise the root is
 * cast to ConstraintLayout. The toolbar is held as a LinearLayout rather than wrapped in a nested
 * binding.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final RecyclerView rcvImage;

  /**
   * A raw LinearLayout, unlike the ToolbarTitleBinding held by the crop, filter overlay and fit
   * bindings.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull RecyclerView rcvImage,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.rcvImage = rcvImage;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so a given parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // With the flag true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.im_back;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.rcv_image;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a LinearLayout here, so a toolbar of another class under this id fails the
      // cast, not the null check.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast follows the four lookups, so a missing id is reported before a wrong root
      // class would be.
      return new ActivityMyCollectionBinding((ConstraintLayout) rootView, imBack, rcvImage, toolbar,
          tvTitle);
    }
    // id holds the failing lookup: if rcv_image is absent, the message ends with id/rcv_image, and
    // later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
