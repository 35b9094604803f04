/*
 * Binds the views of the opacity bottom panel layout to typed final fields so callers skip
 * repeated id lookups. Both inflate overloads funnel into bind, which must find all eight required
 * children before the private constructor stores them, so a holder never exists with a view
 * missing. getRoot returns the inflated ConstraintLayout for the caller to place on screen.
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

public final class LayoutBottomTemplateOpacityBinding implements ViewBinding {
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
  public final AppCompatSeekBar sbOpacity;

  @NonNull
  public final AppCompatTextView tvOpacityTitle;

  @NonNull
  public final AppCompatTextView tvOpacityValue;

  /**
   * Private so instances come only from bind, which has already rejected every null lookup before
   * the NonNull fields are set.
   */
  private LayoutBottomTemplateOpacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbOpacity,
      @NonNull AppCompatTextView tvOpacityTitle, @NonNull AppCompatTextView tvOpacityValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbOpacity = sbOpacity;
    this.tvOpacityTitle = tvOpacityTitle;
    this.tvOpacityValue = tvOpacityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false builds layout params suited to that
    // parent but still returns the layout's own root, which bind needs; passing true would return
    // parent instead.
    View root = inflater.inflate(R.layout.layout_bottom_template_opacity, parent, false);
    // Parent is dereferenced only on this branch, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateOpacityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Each step sets id before the lookup, so a failed check leaves id naming the missing view and
    // skips the later lookups. Example: if bottomFunction is found but crv_title is absent, id
    // equals R.id.crv_title when the block exits.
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

      id = R.id.sb_opacity;
      AppCompatSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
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

      // Reached only after all eight lookups succeed; a root of another type fails the cast with
      // ClassCastException.
      return new LayoutBottomTemplateOpacityBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbOpacity, tvOpacityTitle, tvOpacityValue);
    }
    // Converts the numeric id into its resource name so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
