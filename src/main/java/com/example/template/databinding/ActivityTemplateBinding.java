/*
 * Gives typed access to the views of the activity_template layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind, and bind
 * can also be called on a tree inflated elsewhere. bind finds eleven child views by id, checked in
 * a fixed order, and builds an instance only when all of them exist. The public fields are then
 * fixed and non-null for the life of the binding, and getRoot yields the root that bind was given.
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
import com.example.template.screen.bottom.BottomTemplateEffectParent;
import com.example.template.screen.bottom.BottomTemplateStickerParent;
import com.example.template.widget.stickerView.StickerView;

public final class ActivityTemplateBinding implements ViewBinding {
  /**
   * Root passed to bind, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below comes from one lookup in bind; the two bottom parent fields use project
   * widget classes, so the view under each id must be of that class.
   */
  @NonNull
  public final BottomTemplateEffectParent bottomTemplateEffectParent;

  @NonNull
  public final BottomTemplateStickerParent bottomTemplateStickerParent;

  @NonNull
  public final RelativeLayout ctrParent;

  @NonNull
  public final ConstraintLayout ctrToolbar;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivUndo;

  @NonNull
  public final StickerView stickerView;

  /**
   * Declared as a plain View, so any view class under view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, so no instance exists with a missing view.
   */
  private ActivityTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTemplateEffectParent bottomTemplateEffectParent,
      @NonNull BottomTemplateStickerParent bottomTemplateStickerParent,
      @NonNull RelativeLayout ctrParent, @NonNull ConstraintLayout ctrToolbar,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRedo, @NonNull AppCompatImageView ivSave,
      @NonNull AppCompatImageView ivUndo, @NonNull StickerView stickerView,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bottomTemplateEffectParent = bottomTemplateEffectParent;
    this.bottomTemplateStickerParent = bottomTemplateStickerParent;
    this.ctrParent = ctrParent;
    this.ctrToolbar = ctrToolbar;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.stickerView = stickerView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run top to bottom and stop at the first failure, so when several views are missing
    // only the first one in this order, starting with bottomTemplateEffectParent, appears in the
    // error.
    missingId: {
      id = R.id.bottomTemplateEffectParent;
      // The search covers the root's descendants; a view of another class under this id throws
      // ClassCastException rather than returning null.
      BottomTemplateEffectParent bottomTemplateEffectParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateEffectParent == null) {
        break missingId;
      }

      id = R.id.bottomTemplateStickerParent;
      BottomTemplateStickerParent bottomTemplateStickerParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateStickerParent == null) {
        break missingId;
      }

      id = R.id.ctr_parent;
      RelativeLayout ctrParent = ViewBindings.findChildViewById(rootView, id);
      if (ctrParent == null) {
        break missingId;
      }

      id = R.id.ctr_toolbar;
      ConstraintLayout ctrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctrToolbar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      AppCompatImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      AppCompatImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // all eleven lookups succeeded.
      return new ActivityTemplateBinding((LinearLayout) rootView, bottomTemplateEffectParent,
          bottomTemplateStickerParent, ctrParent, ctrToolbar, ivBackground, ivClose, ivRedo, ivSave,
          ivUndo, stickerView, viewBottom);
    }
    // id still holds the value from the failed check, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
