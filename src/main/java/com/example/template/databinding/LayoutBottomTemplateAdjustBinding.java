/*
 * Wraps the layout_bottom_template_adjust layout, exposing its root ConstraintLayout and 23
 * required child views: two ConstraintLayouts, a CardView, a CircleImageView, an
 * AppCompatImageView, six AppCompatSeekBars and twelve AppCompatTextViews. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by ID in a fixed order,
 * stops at the first one absent, and otherwise hands all of them to the private constructor. Every
 * field is final and set once there, so a binding never changes which views it points to.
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

/**
 * Instances come only from bind, since the constructor is private; each binding keeps pointing at
 * the one view tree it was built from.
 */
public final class LayoutBottomTemplateAdjustBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type; a root of any other
   * view class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.bottomFunction as a plain ConstraintLayout here, unlike the background binding,
   * where the same ID is wrapped in a nested binding.
   */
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

  /**
   * Nothing here sets a listener, range or progress on the six seek bars; they are stored exactly
   * as found in the view tree.
   */
  @NonNull
  public final AppCompatSeekBar sbBrightness;

  @NonNull
  public final AppCompatSeekBar sbContrast;

  @NonNull
  public final AppCompatSeekBar sbSaturation;

  @NonNull
  public final AppCompatSeekBar sbTemperature;

  @NonNull
  public final AppCompatSeekBar sbTint;

  @NonNull
  public final AppCompatSeekBar sbVibrance;

  /**
   * Text views come in Title/Value pairs per setting name and are assigned in the same pairwise
   * order in the constructor and in bind.
   */
  @NonNull
  public final AppCompatTextView tvBrightnessTitle;

  @NonNull
  public final AppCompatTextView tvBrightnessValue;

  @NonNull
  public final AppCompatTextView tvContrastTitle;

  @NonNull
  public final AppCompatTextView tvContrastValue;

  @NonNull
  public final AppCompatTextView tvSaturationTitle;

  @NonNull
  public final AppCompatTextView tvSaturationValue;

  @NonNull
  public final AppCompatTextView tvTemperatureTitle;

  @NonNull
  public final AppCompatTextView tvTemperatureValue;

  @NonNull
  public final AppCompatTextView tvTintTitle;

  @NonNull
  public final AppCompatTextView tvTintValue;

  @NonNull
  public final AppCompatTextView tvVibranceTitle;

  @NonNull
  public final AppCompatTextView tvVibranceValue;

  /**
   * Twelve parameters share the type AppCompatTextView and six share AppCompatSeekBar, so passing
   * two of them swapped still compiles; the call in bind must list them in exactly this order.
   */
  private LayoutBottomTemplateAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbBrightness,
      @NonNull AppCompatSeekBar sbContrast, @NonNull AppCompatSeekBar sbSaturation,
      @NonNull AppCompatSeekBar sbTemperature, @NonNull AppCompatSeekBar sbTint,
      @NonNull AppCompatSeekBar sbVibrance, @NonNull AppCompatTextView tvBrightnessTitle,
      @NonNull AppCompatTextView tvBrightnessValue, @NonNull AppCompatTextView tvContrastTitle,
      @NonNull AppCompatTextView tvContrastValue, @NonNull AppCompatTextView tvSaturationTitle,
      @NonNull AppCompatTextView tvSaturationValue, @NonNull AppCompatTextView tvTemperatureTitle,
      @NonNull AppCompatTextView tvTemperatureValue, @NonNull AppCompatTextView tvTintTitle,
      @NonNull AppCompatTextView tvTintValue, @NonNull AppCompatTextView tvVibranceTitle,
      @NonNull AppCompatTextView tvVibranceValue) {
    // Assignment only; no view is checked here, as bind has already rejected every null.
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
    this.sbTemperature = sbTemperature;
    this.sbTint = sbTint;
    this.sbVibrance = sbVibrance;
    this.tvBrightnessTitle = tvBrightnessTitle;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvContrastTitle = tvContrastTitle;
    this.tvContrastValue = tvContrastValue;
    this.tvSaturationTitle = tvSaturationTitle;
    this.tvSaturationValue = tvSaturationValue;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvTintTitle = tvTintTitle;
    this.tvTintValue = tvTintValue;
    this.tvVibranceTitle = tvVibranceTitle;
    this.tvVibranceValue = tvVibranceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without layout params from any container;
    // callers add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching: LayoutInflater would otherwise return parent
    // instead of the inflated root, and bind would look for these IDs under the wrong view.
    View root = inflater.inflate(R.layout.layout_bottom_template_adjust, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateAdjustBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the constructor's field order; id is reassigned before each one, so a break
      // always leaves it holding the ID just looked up.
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

      // Example: if sb_brightness is absent, the five lookups above have passed, id equals
      // R.id.sb_brightness, and the message names that entry; later views such as sb_contrast are
      // never checked.
      id = R.id.sb_brightness;
      AppCompatSeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_contrast;
      AppCompatSeekBar sbContrast = ViewBindings.findChildViewById(rootView, id);
      if (sbContrast == null) {
        break missingId;
      }

      id = R.id.sb_saturation;
      AppCompatSeekBar sbSaturation = ViewBindings.findChildViewById(rootView, id);
      if (sbSaturation == null) {
        break missingId;
      }

      id = R.id.sb_temperature;
      AppCompatSeekBar sbTemperature = ViewBindings.findChildViewById(rootView, id);
      if (sbTemperature == null) {
        break missingId;
      }

      id = R.id.sb_tint;
      AppCompatSeekBar sbTint = ViewBindings.findChildViewById(rootView, id);
      if (sbTint == null) {
        break missingId;
      }

      id = R.id.sb_vibrance;
      AppCompatSeekBar sbVibrance = ViewBindings.findChildViewById(rootView, id);
      if (sbVibrance == null) {
        break missingId;
      }

      id = R.id.tv_brightness_title;
      AppCompatTextView tvBrightnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessTitle == null) {
        break missingId;
      }

      id = R.id.tv_brightness_value;
      AppCompatTextView tvBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tv_contrast_title;
      AppCompatTextView tvContrastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastTitle == null) {
        break missingId;
      }

      id = R.id.tv_contrast_value;
      AppCompatTextView tvContrastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastValue == null) {
        break missingId;
      }

      id = R.id.tv_saturation_title;
      AppCompatTextView tvSaturationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturationTitle == null) {
        break missingId;
      }

      id = R.id.tv_saturation_value;
      AppCompatTextView tvSaturationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturationValue == null) {
        break missingId;
      }

      id = R.id.tv_temperature_title;
      AppCompatTextView tvTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      AppCompatTextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_tint_title;
      AppCompatTextView tvTintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTintTitle == null) {
        break missingId;
      }

      id = R.id.tv_tint_value;
      AppCompatTextView tvTintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTintValue == null) {
        break missingId;
      }

      id = R.id.tv_vibrance_title;
      AppCompatTextView tvVibranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVibranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_vibrance_value;
      AppCompatTextView tvVibranceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVibranceValue == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views, so every @NonNull field holds a
      // real view.
      return new LayoutBottomTemplateAdjustBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbBrightness, sbContrast, sbSaturation,
          sbTemperature, sbTint, sbVibrance, tvBrightnessTitle, tvBrightnessValue, tvContrastTitle,
          tvContrastValue, tvSaturationTitle, tvSaturationValue, tvTemperatureTitle,
          tvTemperatureValue, tvTintTitle, tvTintValue, tvVibranceTitle, tvVibranceValue);
    }
    // Runs only after a break; getResourceName resolves the int ID to its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
