/*
 * Binds the layout_bottom_template_effect_parent layout, whose root ConstraintLayout holds
 * fourteen custom panel views, each of a type imported from the effect or sticker packages.
 * inflate turns the layout resource into views and hands the root to bind. bind finds each panel
 * by ID in a fixed order and builds the binding through the private constructor only when all
 * fourteen are present. A missing panel makes bind throw a NullPointerException carrying the
 * resource name of the first absent ID, so code holding a binding can use any panel field without
 * null checks. getRoot returns the container that callers add to the screen.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.example.template.screen.bottom.effect.BottomTemplateAddLayer;
import com.example.template.screen.bottom.effect.BottomTemplateAdjust;
import com.example.template.screen.bottom.effect.BottomTemplateBlur;
import com.example.template.screen.bottom.effect.BottomTemplateBorder;
import com.example.template.screen.bottom.effect.BottomTemplateColor;
import com.example.template.screen.bottom.effect.BottomTemplateCorners;
import com.example.template.screen.bottom.effect.BottomTemplateEditText;
import com.example.template.screen.bottom.effect.BottomTemplateFilter;
import com.example.template.screen.bottom.effect.BottomTemplateFont;
import com.example.template.screen.bottom.effect.BottomTemplateOpacity;
import com.example.template.screen.bottom.effect.BottomTemplateRefection;
import com.example.template.screen.bottom.effect.BottomTemplateResize;
import com.example.template.screen.bottom.effect.BottomTemplateShadow;
import com.example.template.screen.bottom.sticker.BottomTemplateAddShape;

public final class LayoutBottomTemplateEffectParentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTemplateAddLayer bottomTemplateAddLayer;

  /**
   * The one panel whose type comes from the sticker package; it is looked up and stored exactly
   * like the effect panels.
   */
  @NonNull
  public final BottomTemplateAddShape bottomTemplateAddShape;

  @NonNull
  public final BottomTemplateAdjust bottomTemplateAdjust;

  @NonNull
  public final BottomTemplateBlur bottomTemplateBlur;

  @NonNull
  public final BottomTemplateBorder bottomTemplateBorder;

  @NonNull
  public final BottomTemplateColor bottomTemplateColor;

  @NonNull
  public final BottomTemplateCorners bottomTemplateCorners;

  @NonNull
  public final BottomTemplateEditText bottomTemplateEditText;

  @NonNull
  public final BottomTemplateFilter bottomTemplateFilter;

  @NonNull
  public final BottomTemplateFont bottomTemplateFont;

  @NonNull
  public final BottomTemplateOpacity bottomTemplateOpacity;

  @NonNull
  public final BottomTemplateRefection bottomTemplateRefection;

  @NonNull
  public final BottomTemplateResize bottomTemplateResize;

  @NonNull
  public final BottomTemplateShadow bottomTemplateShadow;

  /**
   * Private: bind is its only caller, so every argument has already been found and cast to its
   * type; the constructor itself checks nothing.
   */
  private LayoutBottomTemplateEffectParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTemplateAddLayer bottomTemplateAddLayer,
      @NonNull BottomTemplateAddShape bottomTemplateAddShape,
      @NonNull BottomTemplateAdjust bottomTemplateAdjust,
      @NonNull BottomTemplateBlur bottomTemplateBlur,
      @NonNull BottomTemplateBorder bottomTemplateBorder,
      @NonNull BottomTemplateColor bottomTemplateColor,
      @NonNull BottomTemplateCorners bottomTemplateCorners,
      @NonNull BottomTemplateEditText bottomTemplateEditText,
      @NonNull BottomTemplateFilter bottomTemplateFilter,
      @NonNull BottomTemplateFont bottomTemplateFont,
      @NonNull BottomTemplateOpacity bottomTemplateOpacity,
      @NonNull BottomTemplateRefection bottomTemplateRefection,
      @NonNull BottomTemplateResize bottomTemplateResize,
      @NonNull BottomTemplateShadow bottomTemplateShadow) {
    this.rootView = rootView;
    this.bottomTemplateAddLayer = bottomTemplateAddLayer;
    this.bottomTemplateAddShape = bottomTemplateAddShape;
    this.bottomTemplateAdjust = bottomTemplateAdjust;
    this.bottomTemplateBlur = bottomTemplateBlur;
    this.bottomTemplateBorder = bottomTemplateBorder;
    this.bottomTemplateColor = bottomTemplateColor;
    this.bottomTemplateCorners = bottomTemplateCorners;
    this.bottomTemplateEditText = bottomTemplateEditText;
    this.bottomTemplateFilter = bottomTemplateFilter;
    this.bottomTemplateFont = bottomTemplateFont;
    this.bottomTemplateOpacity = bottomTemplateOpacity;
    this.bottomTemplateRefection = bottomTemplateRefection;
    this.bottomTemplateResize = bottomTemplateResize;
    this.bottomTemplateShadow = bottomTemplateShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateEffectParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot to a container itself, and layout
    // params come from whichever container that is.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateEffectParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the inflated root rather
    // than parent; with true it would return parent, and bind would look for the panels under the
    // wrong view and cast it.
    View root = inflater.inflate(R.layout.layout_bottom_template_effect_parent, parent, false);
    // Attaching requires a non-null parent; a null one throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths hand bind the same inflated root, so the binding is identical whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateEffectParentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both bottomTemplateAddLayer and bottomTemplateShadow are missing, the first
    // break fires at the AddLayer check with id still equal to R.id.bottomTemplateAddLayer, so
    // only that name is reported; the Shadow gap surfaces on a later run once AddLayer is present.
    missingId: {
      id = R.id.bottomTemplateAddLayer;
      // The generic lookup casts to the declared panel type, so a view with this ID but a
      // different class fails with ClassCastException here rather than reaching the null check.
      BottomTemplateAddLayer bottomTemplateAddLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateAddLayer == null) {
        break missingId;
      }

      id = R.id.bottomTemplateAddShape;
      BottomTemplateAddShape bottomTemplateAddShape = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateAddShape == null) {
        break missingId;
      }

      id = R.id.bottomTemplateAdjust;
      BottomTemplateAdjust bottomTemplateAdjust = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateAdjust == null) {
        break missingId;
      }

      id = R.id.bottomTemplateBlur;
      BottomTemplateBlur bottomTemplateBlur = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateBlur == null) {
        break missingId;
      }

      id = R.id.bottomTemplateBorder;
      BottomTemplateBorder bottomTemplateBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateBorder == null) {
        break missingId;
      }

      id = R.id.bottomTemplateColor;
      BottomTemplateColor bottomTemplateColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateColor == null) {
        break missingId;
      }

      id = R.id.bottomTemplateCorners;
      BottomTemplateCorners bottomTemplateCorners = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateCorners == null) {
        break missingId;
      }

      id = R.id.bottomTemplateEditText;
      // Found by ID like the other panels; nothing in this lookup goes through
      // LayoutBottomTemplateEdittextBinding.
      BottomTemplateEditText bottomTemplateEditText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateEditText == null) {
        break missingId;
      }

      id = R.id.bottomTemplateFilter;
      BottomTemplateFilter bottomTemplateFilter = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateFilter == null) {
        break missingId;
      }

      id = R.id.bottomTemplateFont;
      BottomTemplateFont bottomTemplateFont = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateFont == null) {
        break missingId;
      }

      id = R.id.bottomTemplateOpacity;
      BottomTemplateOpacity bottomTemplateOpacity = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateOpacity == null) {
        break missingId;
      }

      id = R.id.bottomTemplateRefection;
      BottomTemplateRefection bottomTemplateRefection = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateRefection == null) {
        break missingId;
      }

      id = R.id.bottomTemplateResize;
      BottomTemplateResize bottomTemplateResize = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateResize == null) {
        break missingId;
      }

      id = R.id.bottomTemplateShadow;
      BottomTemplateShadow bottomTemplateShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateShadow == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top-level view is a ConstraintLayout; the
      // panels are passed in the constructor's parameter order.
      return new LayoutBottomTemplateEffectParentBinding((ConstraintLayout) rootView,
          bottomTemplateAddLayer, bottomTemplateAddShape, bottomTemplateAdjust, bottomTemplateBlur,
          bottomTemplateBorder, bottomTemplateColor, bottomTemplateCorners,
          bottomTemplateEditText, bottomTemplateFilter, bottomTemplateFont, bottomTemplateOpacity,
          bottomTemplateRefection, bottomTemplateResize, bottomTemplateShadow);
    }
    // Resolves the failing ID to a name like package:id/bottomTemplateBlur, so the message
    // identifies the panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
