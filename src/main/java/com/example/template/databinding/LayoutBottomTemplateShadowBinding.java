/*
 * Binds the shadow bottom panel layout to typed final fields: the shared containers, ivClose,
 * ivRemoveEffect, and horizontal and vertical seek bars, each with a title and a value text view.
 * Either inflate overload inflates layout_bottom_template_shadow and passes the root to bind,
 * which looks up all eleven children in order and constructs the holder only if none is missing.
 * Callers then read the public fields directly and use getRoot to place the panel.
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

public final class LayoutBottomTemplateShadowBinding implements ViewBinding {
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
  public final AppCompatSeekBar sbHorizontal;

  @NonNull
  public final AppCompatSeekBar sbVertical;

  @NonNull
  public final AppCompatTextView tvHorizontalTitle;

  @NonNull
  public final AppCompatTextView tvHorizontalValue;

  @NonNull
  public final AppCompatTextView tvVerticalTitle;

  @NonNull
  public final AppCompatTextView tvVerticalValue;

  /**
   * Reachable only from bind, which ensures each argument is non-null before this runs.
   */
  private LayoutBottomTemplateShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbHorizontal,
      @NonNull AppCompatSeekBar sbVertical, @NonNull AppCompatTextView tvHorizontalTitle,
      @NonNull AppCompatTextView tvHorizontalValue, @NonNull AppCompatTextView tvVerticalTitle,
      @NonNull AppCompatTextView tvVerticalValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbHorizontal = sbHorizontal;
    this.sbVertical = sbVertical;
    this.tvHorizontalTitle = tvHorizontalTitle;
    this.tvHorizontalValue = tvHorizontalValue;
    this.tvVerticalTitle = tvVerticalTitle;
    this.tvVerticalValue = tvVerticalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives callers the inflated panel root to hand to addView or a similar container call.
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the panel unattached and without parent layout params, suiting callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach false yields parent-appropriate layout params while still returning
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.layout_bottom_template_shadow, parent, false);
    if (attachToParent) {
      // Manual attach in place of the inflater's; when attachToParent is true, parent must not be
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateShadowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id preserved. For
    // example, if sb_horizontal is missing, the first five lookups succeed, id becomes
    // R.id.sb_horizontal, and the break skips the remaining five.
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

      id = R.id.sb_horizontal;
      AppCompatSeekBar sbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (sbHorizontal == null) {
        break missingId;
      }

      id = R.id.sb_vertical;
      AppCompatSeekBar sbVertical = ViewBindings.findChildViewById(rootView, id);
      if (sbVertical == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_title;
      AppCompatTextView tvHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_value;
      AppCompatTextView tvHorizontalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalValue == null) {
        break missingId;
      }

      id = R.id.tv_vertical_title;
      AppCompatTextView tvVerticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalTitle == null) {
        break missingId;
      }

      id = R.id.tv_vertical_value;
      AppCompatTextView tvVerticalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalValue == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; the cast fails with ClassCastException for any
      // other root type.
      return new LayoutBottomTemplateShadowBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbHorizontal, sbVertical, tvHorizontalTitle,
          tvHorizontalValue, tvVerticalTitle, tvVerticalValue);
    }
    // The message is built from the resource name of id, which still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
