/*
 * Binds the resize bottom panel layout to typed final fields: shared containers, ivClose,
 * ivRemoveEffect, and two seek bars, sbHeight and sbWidth, each paired with title and value text
 * views. Control runs from either inflate overload into bind, which resolves all eleven children
 * by id and only then calls the private constructor; any missing child aborts with a
 * NullPointerException naming it. getRoot returns the root ConstraintLayout the caller adds to the
 * screen.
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

public final class LayoutBottomTemplateResizeBinding implements ViewBinding {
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
  public final AppCompatSeekBar sbHeight;

  @NonNull
  public final AppCompatSeekBar sbWidth;

  @NonNull
  public final AppCompatTextView tvHeightTitle;

  @NonNull
  public final AppCompatTextView tvHeightValue;

  @NonNull
  public final AppCompatTextView tvWidthTitle;

  @NonNull
  public final AppCompatTextView tvWidthValue;

  /**
   * Private so no caller can pass null views; bind is the only path in and has checked every
   * argument.
   */
  private LayoutBottomTemplateResizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbHeight,
      @NonNull AppCompatSeekBar sbWidth, @NonNull AppCompatTextView tvHeightTitle,
      @NonNull AppCompatTextView tvHeightValue, @NonNull AppCompatTextView tvWidthTitle,
      @NonNull AppCompatTextView tvWidthValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbHeight = sbHeight;
    this.sbWidth = sbWidth;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHeightValue = tvHeightValue;
    this.tvWidthTitle = tvWidthTitle;
    this.tvWidthValue = tvWidthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateResizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself; passing true would return
    // parent, not the layout root that bind casts and stores.
    View root = inflater.inflate(R.layout.layout_bottom_template_resize, parent, false);
    if (attachToParent) {
      // This addView takes the place of the inflater's attach, so a true flag requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateResizeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Ids are checked height before width, matching the field order: with both sb_height and
    // sb_width absent, the block exits with id equal to R.id.sb_height and the width lookup never
    // runs.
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

      id = R.id.sb_height;
      AppCompatSeekBar sbHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sb_width;
      AppCompatSeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      AppCompatTextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      AppCompatTextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_width_title;
      AppCompatTextView tvWidthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthTitle == null) {
        break missingId;
      }

      id = R.id.tv_width_value;
      AppCompatTextView tvWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthValue == null) {
        break missingId;
      }

      // All eleven lookups returned views to get here; casting rootView assumes the layout's root
      // element is a ConstraintLayout.
      return new LayoutBottomTemplateResizeBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbHeight, sbWidth, tvHeightTitle,
          tvHeightValue, tvWidthTitle, tvWidthValue);
    }
    // Runs only after a break; id still holds the failed lookup, resolved here to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
