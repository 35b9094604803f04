/*
 * Binds the remove screen's layout to typed references for its eighteen required children. These
 * include the drawing surface, brush view, undo and redo controls, zoom controls, bottom control
 * and banner. inflate expands R.layout.activity_remove and hands the root to bind. bind looks up
 * each child by ID in alphabetical order and stops at the first absent one with an exception
 * naming it. Only when every lookup succeeds does the private constructor run, so every field of a
 * binding is non-null and fixed for its lifetime.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;
import com.ai.avatar.magic.widget.BottomControl;
import com.example.template.widget.BrushView;
import com.example.template.widget.FloatSeekBar;
import com.example.template.widget.TouchImageView;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityRemoveBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so that getRoot can return the concrete type.
   */
  private final ConstraintLayout rootView;

  public final BottomControl bottomControl;

  public final BrushView brushView;

  /**
   * Both this field and the root are ConstraintLayout instances. This one is located by ID among
   * the root's descendants and is never the root itself.
   */
  public final ConstraintLayout ctrToolbar;

  public final AppCompatImageView imBack;

  public final AppCompatImageView imBackground;

  public final AppCompatImageView imNext;

  public final AppCompatImageView imRedo;

  public final AppCompatImageView imUndo;

  public final TouchImageView ivDrawing;

  public final AppCompatImageView ivFuncErase;

  public final AppCompatImageView ivFuncZoom;

  public final AppCompatImageView ivPlush;

  public final AppCompatImageView ivSubtraction;

  public final BannerAd layoutBanner;

  public final RelativeLayout lnDrawing;

  public final LinearLayout lnZoom;

  public final RelativeLayout rnBottom;

  public final FloatSeekBar sbZoom;

  /**
   * Private, so instances come only from bind, and only after all eighteen lookups have succeeded.
   */
  private ActivityRemoveBinding(ConstraintLayout rootView, BottomControl bottomControl,
      BrushView brushView, ConstraintLayout ctrToolbar, AppCompatImageView imBack,
      AppCompatImageView imBackground, AppCompatImageView imNext, AppCompatImageView imRedo,
      AppCompatImageView imUndo, TouchImageView ivDrawing, AppCompatImageView ivFuncErase,
      AppCompatImageView ivFuncZoom, AppCompatImageView ivPlush, AppCompatImageView ivSubtraction,
      BannerAd layoutBanner, RelativeLayout lnDrawing, LinearLayout lnZoom,
      RelativeLayout rnBottom, FloatSeekBar sbZoom) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.brushView = brushView;
    this.ctrToolbar = ctrToolbar;
    this.imBack = imBack;
    this.imBackground = imBackground;
    this.imNext = imNext;
    this.imRedo = imRedo;
    this.imUndo = imUndo;
    this.ivDrawing = ivDrawing;
    this.ivFuncErase = ivFuncErase;
    this.ivFuncZoom = ivFuncZoom;
    this.ivPlush = ivPlush;
    this.ivSubtraction = ivSubtraction;
    this.layoutBanner = layoutBanner;
    this.lnDrawing = lnDrawing;
    this.lnZoom = lnZoom;
    this.rnBottom = rnBottom;
    this.sbZoom = sbZoom;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the stored root; other screens' bindings are not involved.
    return rootView;
  }

  public static ActivityRemoveBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  public static ActivityRemoveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so that inflate returns it rather than the parent. It is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRemoveBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    // The labeled block keeps id pointing at the last lookup tried, so the code after the block
    // can name it. Each check breaks out on null.
    missingId: {
      // Lookups follow alphabetical order of ID name, from bottomControl through sb_zoom. When
      // several views are missing, the first in that order is the one reported.
      id = R.id.bottomControl;
      BottomControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.brushView;
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.ctr_toolbar;
      ConstraintLayout ctrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctrToolbar == null) {
        break missingId;
      }

      id = R.id.im_back;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_background;
      AppCompatImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.im_next;
      AppCompatImageView imNext = ViewBindings.findChildViewById(rootView, id);
      if (imNext == null) {
        break missingId;
      }

      id = R.id.im_redo;
      AppCompatImageView imRedo = ViewBindings.findChildViewById(rootView, id);
      if (imRedo == null) {
        break missingId;
      }

      id = R.id.im_undo;
      AppCompatImageView imUndo = ViewBindings.findChildViewById(rootView, id);
      if (imUndo == null) {
        break missingId;
      }

      id = R.id.iv_drawing;
      TouchImageView ivDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawing == null) {
        break missingId;
      }

      id = R.id.iv_func_erase;
      AppCompatImageView ivFuncErase = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncErase == null) {
        break missingId;
      }

      id = R.id.iv_func_zoom;
      AppCompatImageView ivFuncZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncZoom == null) {
        break missingId;
      }

      id = R.id.iv_plush;
      AppCompatImageView ivPlush = ViewBindings.findChildViewById(rootView, id);
      if (ivPlush == null) {
        break missingId;
      }

      id = R.id.iv_subtraction;
      AppCompatImageView ivSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtraction == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // The banner view is required like every other child. A layout version without layout_banner
      // makes bind throw before the constructor runs.
      BannerAd layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.ln_drawing;
      RelativeLayout lnDrawing = ViewBindings.findChildViewById(rootView, id);
      if (lnDrawing == null) {
        break missingId;
      }

      id = R.id.ln_zoom;
      LinearLayout lnZoom = ViewBindings.findChildViewById(rootView, id);
      if (lnZoom == null) {
        break missingId;
      }

      id = R.id.rn_bottom;
      RelativeLayout rnBottom = ViewBindings.findChildViewById(rootView, id);
      if (rnBottom == null) {
        break missingId;
      }

      id = R.id.sb_zoom;
      // The last check. Only once sb_zoom is found does control reach the constructor call.
      FloatSeekBar sbZoom = ViewBindings.findChildViewById(rootView, id);
      if (sbZoom == null) {
        break missingId;
      }

      // Nine arguments share the type AppCompatImageView, from imBack to ivSubtraction, so a
      // swapped pair would still compile. Keep this order identical to the constructor's parameter
      // order. The cast requires rootView to be a ConstraintLayout.
      return new ActivityRemoveBinding((ConstraintLayout) rootView, bottomControl, brushView,
          ctrToolbar, imBack, imBackground, imNext, imRedo, imUndo, ivDrawing, ivFuncErase,
          ivFuncZoom, ivPlush, ivSubtraction, layoutBanner, lnDrawing, lnZoom, rnBottom, sbZoom);
    }
    // Example: if layout_banner is missing, the thirteen lookups before it succeed, id equals
    // R.id.layout_banner, and the message ends with id/layout_banner. ln_drawing, ln_zoom,
    // rn_bottom and sb_zoom are not examined on that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
