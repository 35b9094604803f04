/*
 * Binds the reflection bottom panel layout's views to typed final fields: the shared containers,
 * ivClose, ivRemoveEffect, and two seek bars, sbGap and sbOpacity, each with a title and a value
 * text view. Both inflate overloads finish in bind, which must find all eleven children before the
 * private constructor runs, so every public field is non-null once a holder exists. getRoot
 * exposes the root ConstraintLayout for the caller to attach or display.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateReflectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomFunction;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final ConstraintLayout ctrValue;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRemoveEffect;

  @NonNull
  public final AppCompatSeekBar sbGap;

  @NonNull
  public final AppCompatSeekBar sbOpacity;

  @NonNull
  public final AppCompatTextView tvGapTitle;

  @NonNull
  public final AppCompatTextView tvGapValue;

  @NonNull
  public final AppCompatTextView tvOpacityTitle;

  @NonNull
  public final AppCompatTextView tvOpacityValue;

  /**
   * Only bind calls this, after checking each of the eleven views, so the constructor just stores
   * them without further checks.
   */
  private LayoutBottomTemplateReflectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbGap,
      @NonNull AppCompatSeekBar sbOpacity, @NonNull AppCompatTextView tvGapTitle,
      @NonNull AppCompatTextView tvGapValue, @NonNull AppCompatTextView tvOpacityTitle,
      @NonNull AppCompatTextView tvOpacityValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbGap = sbGap;
    this.sbOpacity = sbOpacity;
    this.tvGapTitle = tvGapTitle;
    this.tvGapValue = tvGapValue;
    this.tvOpacityTitle = tvOpacityTitle;
    this.tvOpacityValue = tvOpacityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; declaring it through ViewBinding lets generic code reach the root
    // without knowing this concrete binding.
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the layout root rather than parent;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_bottom_template_reflection, parent, false);
    if (attachToParent) {
      // Adding the view here when asked stands in for the inflater's own attach; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateReflectionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order and the first missing view wins: a layout lacking both sb_gap
    // and sb_opacity exits with id set to R.id.sb_gap, and sb_opacity is never checked.
    missingId: {
      id = R.id.bottomFunction;
      ConstraintLayout bottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunction == null) {
        break missingId;
      }

      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.ctr_value;
      ConstraintLayout ctrValue = ViewBindings.findChildViewById(rootView, id);
      if (ctrValue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remove_effect;
      AppCompatImageView ivRemoveEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveEffect == null) {
        break missingId;
      }

      id = R.id.sb_gap;
      AppCompatSeekBar sbGap = ViewBindings.findChildViewById(rootView, id);
      if (sbGap == null) {
        break missingId;
      }

      id = R.id.sb_opacity;
      AppCompatSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.tv_gap_title;
      AppCompatTextView tvGapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGapTitle == null) {
        break missingId;
      }

      id = R.id.tv_gap_value;
      AppCompatTextView tvGapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGapValue == null) {
        break missingId;
      }

      id = R.id.tv_opacity_title;
      AppCompatTextView tvOpacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityTitle == null) {
        break missingId;
      }

      id = R.id.tv_opacity_value;
      AppCompatTextView tvOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityValue == null) {
        break missingId;
      }

      // Only reachable once all eleven lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutBottomTemplateReflectionBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbGap, sbOpacity, tvGapTitle, tvGapValue,
          tvOpacityTitle, tvOpacityValue);
    }
    // getResourceName turns the int id into its full resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
