/*
 * Binds the container layout that hosts five bottom panels as custom view classes: control,
 * background, image, square and text. Each field is typed as the panel's own class, so callers get
 * the panel object directly and can call its methods without casting. inflate produces the tree
 * and hands it to bind, which resolves the five panels in order. It builds the binding only when
 * all five are present; otherwise it reports the first absent id.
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
import com.example.template.screen.bottom.sticker.BottomTemplateBackground;
import com.example.template.screen.bottom.sticker.BottomTemplateControl;
import com.example.template.screen.bottom.sticker.BottomTemplateImage;
import com.example.template.screen.bottom.sticker.BottomTemplateSquare;
import com.example.template.screen.bottom.sticker.BottomTemplateText;

public final class LayoutBottomTemplateStickerParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers read panels straight from the binding, and the panels cannot be
   * swapped after construction.
   */
  @NonNull
  public final BottomTemplateControl bottomControlTemplate;

  @NonNull
  public final BottomTemplateBackground bottomTemplateBackground;

  @NonNull
  public final BottomTemplateImage bottomTemplateImage;

  @NonNull
  public final BottomTemplateSquare bottomTemplateSquare;

  @NonNull
  public final BottomTemplateText bottomTemplateText;

  private LayoutBottomTemplateStickerParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTemplateControl bottomControlTemplate,
      @NonNull BottomTemplateBackground bottomTemplateBackground,
      @NonNull BottomTemplateImage bottomTemplateImage,
      @NonNull BottomTemplateSquare bottomTemplateSquare,
      @NonNull BottomTemplateText bottomTemplateText) {
    this.rootView = rootView;
    this.bottomControlTemplate = bottomControlTemplate;
    this.bottomTemplateBackground = bottomTemplateBackground;
    this.bottomTemplateImage = bottomTemplateImage;
    this.bottomTemplateSquare = bottomTemplateSquare;
    this.bottomTemplateText = bottomTemplateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateStickerParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers without a container. The result is detached, and the caller
    // must add it to a parent for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateStickerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_template_sticker_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateStickerParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomControlTemplate;
      // findChildViewById returns the found view as the declared field type, so the assignment
      // relies on the layout using BottomTemplateControl for this id.
      BottomTemplateControl bottomControlTemplate = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlTemplate == null) {
        break missingId;
      }

      id = R.id.bottomTemplateBackground;
      BottomTemplateBackground bottomTemplateBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateBackground == null) {
        break missingId;
      }

      id = R.id.bottomTemplateImage;
      BottomTemplateImage bottomTemplateImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateImage == null) {
        break missingId;
      }

      id = R.id.bottomTemplateSquare;
      BottomTemplateSquare bottomTemplateSquare = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateSquare == null) {
        break missingId;
      }

      id = R.id.bottomTemplateText;
      BottomTemplateText bottomTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so none of the constructor arguments is
      // null.
      return new LayoutBottomTemplateStickerParentBinding((ConstraintLayout) rootView,
          bottomControlTemplate, bottomTemplateBackground, bottomTemplateImage,
          bottomTemplateSquare, bottomTemplateText);
    }
    // If bottomTemplateImage is absent, id was last set to that id, so the message names it and
    // the square and text lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
