/*
 * Wraps the layout_bottom_template_background_category layout, whose root is a CoordinatorLayout
 * with eight required children: a ConstraintLayout, two CardViews, a CircleImageView, a
 * RecyclerView, two AppCompatTextViews and a NonScrollViewPager. The inflate overloads create the
 * tree and pass its root to bind. bind checks each child by ID in a fixed order and either builds
 * the binding or throws for the first ID it cannot find.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.baseproject.view.NonScrollViewPager;
import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateBackgroundCategoryBinding implements ViewBinding {
  /**
   * The only binding here whose root is a CoordinatorLayout; getRoot and the cast in bind both
   * depend on the inflated root being that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView crvCamera;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final RecyclerView rcvFunc;

  @NonNull
  public final AppCompatTextView tvColorHex;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * NonScrollViewPager comes from com.example.baseproject.view; it is stored as found, with no
   * adapter set here.
   */
  @NonNull
  public final NonScrollViewPager viewPagerBackground;

  private LayoutBottomTemplateBackgroundCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CardView crvCamera,
      @NonNull CardView crvTitle, @NonNull CircleImageView ivClose, @NonNull RecyclerView rcvFunc,
      @NonNull AppCompatTextView tvColorHex, @NonNull AppCompatTextView tvTitle,
      @NonNull NonScrollViewPager viewPagerBackground) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.crvCamera = crvCamera;
    this.crvTitle = crvTitle;
    this.ivClose = ivClose;
    this.rcvFunc = rcvFunc;
    this.tvColorHex = tvColorHex;
    this.tvTitle = tvTitle;
    this.viewPagerBackground = viewPagerBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateBackgroundCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and that null is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateBackgroundCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_bottom_template_background_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateBackgroundCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // bottom_sheet is checked first, so with a root lacking all these children this is the ID
      // the exception reports.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.crv_camera;
      CardView crvCamera = ViewBindings.findChildViewById(rootView, id);
      if (crvCamera == null) {
        break missingId;
      }

      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_func;
      RecyclerView rcvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rcvFunc == null) {
        break missingId;
      }

      id = R.id.tv_color_hex;
      AppCompatTextView tvColorHex = ViewBindings.findChildViewById(rootView, id);
      if (tvColorHex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: if only view_pager_background is missing, all seven earlier views were found
      // and the message names it.
      id = R.id.view_pager_background;
      NonScrollViewPager viewPagerBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBackground == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the CoordinatorLayout cast is the last point
      // that can still fail.
      return new LayoutBottomTemplateBackgroundCategoryBinding((CoordinatorLayout) rootView,
          bottomSheet, crvCamera, crvTitle, ivClose, rcvFunc, tvColorHex, tvTitle,
          viewPagerBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
