/*
 * Gives typed access to the views of the activity_remove_template layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up seventeen child
 * views by id and hands them to the private constructor. An instance therefore exists only when
 * every listed view was found, so each public field is non-null and is never reassigned after
 * construction.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.example.template.widget.BottomControlTemplate;
import com.example.template.widget.BrushView;
import com.example.template.widget.FloatSeekBar;
import com.example.template.widget.TouchImageView;

public final class ActivityRemoveTemplateBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once from a lookup in bind, so readers need no null check; the
   * declared widget class must match the view under that id, or bind fails with ClassCastException
   * before any field is set.
   */
  @NonNull
  public final BottomControlTemplate bottomControl;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final ConstraintLayout ctrToolbar;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imBackground;

  @NonNull
  public final AppCompatImageView imNext;

  @NonNull
  public final AppCompatImageView imRedo;

  @NonNull
  public final AppCompatImageView imUndo;

  @NonNull
  public final TouchImageView ivDrawing;

  @NonNull
  public final AppCompatImageView ivFuncErase;

  @NonNull
  public final AppCompatImageView ivFuncZoom;

  @NonNull
  public final AppCompatImageView ivPlush;

  @NonNull
  public final AppCompatImageView ivSubtraction;

  @NonNull
  public final RelativeLayout lnDrawing;

  @NonNull
  public final LinearLayout lnZoom;

  @NonNull
  public final RelativeLayout rnBottom;

  @NonNull
  public final FloatSeekBar sbZoom;

  /**
   * Private so that only bind can create an instance, and only after all its lookups succeed; the
   * arguments are stored unchanged.
   */
  private ActivityRemoveTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomControlTemplate bottomControl, @NonNull BrushView brushView,
      @NonNull ConstraintLayout ctrToolbar, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imBackground, @NonNull AppCompatImageView imNext,
      @NonNull AppCompatImageView imRedo, @NonNull AppCompatImageView imUndo,
      @NonNull TouchImageView ivDrawing, @NonNull AppCompatImageView ivFuncErase,
      @NonNull AppCompatImageView ivFuncZoom, @NonNull AppCompatImageView ivPlush,
      @NonNull AppCompatImageView ivSubtraction, @NonNull RelativeLayout lnDrawing,
      @NonNull LinearLayout lnZoom, @NonNull RelativeLayout rnBottom,
      @NonNull FloatSeekBar sbZoom) {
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
    this.lnDrawing = lnDrawing;
    this.lnZoom = lnZoom;
    this.rnBottom = rnBottom;
    this.sbZoom = sbZoom;
  }

  /**
   * Returns the same view that bind was given, typed as ConstraintLayout because bind cast it on
   * the way in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build the root's layout params
    // from the parent's type without attaching it; attaching is left to the next step, so bind
    // receives the layout's own root either way.
    View root = inflater.inflate(R.layout.activity_remove_template, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveTemplateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is written before each lookup, so after a break it still names the view that was not
    // found; e.g. if bottomControl and brushView exist but ctr_toolbar does not, the third check
    // breaks with id equal to R.id.ctr_toolbar and later views are not searched.
    missingId: {
      id = R.id.bottomControl;
      // findChildViewById searches the root's descendants, not the root itself, and the target
      // type comes from the variable, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      BottomControlTemplate bottomControl = ViewBindings.findChildViewById(rootView, id);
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
      FloatSeekBar sbZoom = ViewBindings.findChildViewById(rootView, id);
      if (sbZoom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // this throw ClassCastException even after every lookup has succeeded.
      return new ActivityRemoveTemplateBinding((ConstraintLayout) rootView, bottomControl,
          brushView, ctrToolbar, imBack, imBackground, imNext, imRedo, imUndo, ivDrawing,
          ivFuncErase, ivFuncZoom, ivPlush, ivSubtraction, lnDrawing, lnZoom, rnBottom, sbZoom);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // so for the case above the message ends in "id/ctr_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the exception is how the absent view reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
