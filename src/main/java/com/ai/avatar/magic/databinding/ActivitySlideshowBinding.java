/*
 * Binds the slideshow screen's layout: a ConstraintLayout root holding back, delete and share
 * image views and a ViewPager2. inflate expands R.layout.activity_slideshow and passes the root to
 * bind. bind resolves the four children in that order and then builds a binding whose fields are
 * final.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.avatar.magic.R;

public final class ActivitySlideshowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imBack;

  public final AppCompatImageView imDelete;

  public final AppCompatImageView imShare;

  public final ViewPager2 viewPager;

  private ActivitySlideshowBinding(ConstraintLayout rootView, AppCompatImageView imBack,
      AppCompatImageView imDelete, AppCompatImageView imShare, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.imDelete = imDelete;
    this.imShare = imShare;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySlideshowBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  public static ActivitySlideshowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is kept false so that inflate returns the new root rather than the parent. Attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySlideshowBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.im_back;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_delete;
      AppCompatImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_share;
      AppCompatImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The pager is found by ID like the image views; its adapter and pages are not touched here.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySlideshowBinding((ConstraintLayout) rootView, imBack, imDelete, imShare,
          viewPager);
    }
    // Example: with im_share missing, im_back and im_delete are found, id equals R.id.im_share,
    // and viewPager is not checked. The message ends with id/im_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
