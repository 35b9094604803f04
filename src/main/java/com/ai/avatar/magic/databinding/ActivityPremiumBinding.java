/*
 * Binds the premium screen's layout to typed references. inflate expands
 * R.layout.activity_premium, attaches it if asked, and passes the root to bind. bind resolves
 * thirteen children by ID and then calls the private constructor. The binding keeps the
 * ConstraintLayout root and exposes each child as a public final field set once. A caller can
 * inflate and then use getRoot, or call bind directly on an existing tree. Either path fails at
 * once, naming an ID, if the layout lacks any of the thirteen children.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot returns that type without a cast at the call site.
   */
  private final ConstraintLayout rootView;

  public final HorizontalScrollView horizontalScrollView;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivPremium;

  public final LinearLayout lnSlideShow;

  public final RelativeLayout rnPremium1;

  public final RelativeLayout rnPremium2;

  /**
   * Declared LinearLayout, unlike the two RelativeLayout fields before it. The lookup result is
   * cast to the declared type, so the view with ID rn_premium_3 must really be a LinearLayout or
   * bind fails with a ClassCastException.
   */
  public final LinearLayout rnPremium3;

  public final AppCompatTextView tvPremium1;

  public final AppCompatTextView tvPremium2;

  public final AppCompatTextView tvPremiumDetail;

  public final AppCompatTextView tvPrice3;

  public final AppCompatTextView tvTitlePremium1;

  public final AppCompatTextView tvTitlePremium2;

  private ActivityPremiumBinding(ConstraintLayout rootView,
      HorizontalScrollView horizontalScrollView, AppCompatImageView ivBack,
      AppCompatImageView ivPremium, LinearLayout lnSlideShow, RelativeLayout rnPremium1,
      RelativeLayout rnPremium2, LinearLayout rnPremium3, AppCompatTextView tvPremium1,
      AppCompatTextView tvPremium2, AppCompatTextView tvPremiumDetail,
      AppCompatTextView tvPrice3, AppCompatTextView tvTitlePremium1,
      AppCompatTextView tvTitlePremium2) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivPremium = ivPremium;
    this.lnSlideShow = lnSlideShow;
    this.rnPremium1 = rnPremium1;
    this.rnPremium2 = rnPremium2;
    this.rnPremium3 = rnPremium3;
    this.tvPremium1 = tvPremium1;
    this.tvPremium2 = tvPremium2;
    this.tvPremiumDetail = tvPremiumDetail;
    this.tvPrice3 = tvPrice3;
    this.tvTitlePremium1 = tvTitlePremium1;
    this.tvTitlePremium2 = tvTitlePremium2;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same instance passed to the constructor; nothing here reads the view tree again.
    return rootView;
  }

  public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
    // Convenience form for a detached root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so that inflate returns the new root, which bind requires. The optional
    // addView afterwards gives the same end state as attaching, but only works when parent is
    // non-null.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPremiumBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with id
    // already set. Success leaves through the return inside the block, so no flag is needed.
    missingId: {
      id = R.id.horizontalScrollView;
      // The checks run in alphabetical order of ID name, from horizontalScrollView to
      // tv_title_premium_2. That order decides which ID is reported when several are absent.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ln_slide_show;
      LinearLayout lnSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (lnSlideShow == null) {
        break missingId;
      }

      id = R.id.rn_premium_1;
      RelativeLayout rnPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (rnPremium1 == null) {
        break missingId;
      }

      id = R.id.rn_premium_2;
      RelativeLayout rnPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (rnPremium2 == null) {
        break missingId;
      }

      id = R.id.rn_premium_3;
      LinearLayout rnPremium3 = ViewBindings.findChildViewById(rootView, id);
      if (rnPremium3 == null) {
        break missingId;
      }

      id = R.id.tv_premium_1;
      AppCompatTextView tvPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium1 == null) {
        break missingId;
      }

      id = R.id.tv_premium_2;
      AppCompatTextView tvPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium2 == null) {
        break missingId;
      }

      id = R.id.tv_premium_detail;
      AppCompatTextView tvPremiumDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDetail == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      AppCompatTextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_title_premium_1;
      AppCompatTextView tvTitlePremium1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremium1 == null) {
        break missingId;
      }

      id = R.id.tv_title_premium_2;
      AppCompatTextView tvTitlePremium2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremium2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast requires the
      // bound view itself to be a ConstraintLayout.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, horizontalScrollView, ivBack,
          ivPremium, lnSlideShow, rnPremium1, rnPremium2, rnPremium3, tvPremium1, tvPremium2,
          tvPremiumDetail, tvPrice3, tvTitlePremium1, tvTitlePremium2);
    }
    // Example: if tv_price_3 is missing, the ten lookups before it succeed and id equals
    // R.id.tv_price_3, so the message ends with id/tv_price_3. tv_title_premium_1 and
    // tv_title_premium_2 are never checked, so each call reports only the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
