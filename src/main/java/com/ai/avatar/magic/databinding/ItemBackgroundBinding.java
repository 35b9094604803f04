/*
 * Binds the item_background layout: a ConstraintLayout root with three AppCompatImageViews
 * (im_background, im_font, im_selected) and a CircularProgressBar with id loading. bind finds each
 * in that order, and a binding exists only when all four are present, so every public field is
 * non-null for the binding's whole life.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.magic.R;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBackground;

  @NonNull
  public final AppCompatImageView imFont;

  @NonNull
  public final AppCompatImageView imSelected;

  @NonNull
  public final CircularProgressBar loading;

  private ItemBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imBackground, @NonNull AppCompatImageView imFont, @NonNull AppCompatImageView imSelected, @NonNull CircularProgressBar loading) {
    this.rootView = rootView;
    this.imBackground = imBackground;
    this.imFont = imFont;
    this.imSelected = imSelected;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false sizes the root by parent's layout params; adding it is left
    // to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns four null checks into one exit: a missing view breaks out with id
    // still set to its id, and only full success reaches the return. With im_font absent,
    // im_selected and loading are never looked up.
    missingId: {
      id = R.id.im_background;
      AppCompatImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.im_font;
      AppCompatImageView imFont = ViewBindings.findChildViewById(rootView, id);
      if (imFont == null) {
        break missingId;
      }

      id = R.id.im_selected;
      AppCompatImageView imSelected = ViewBindings.findChildViewById(rootView, id);
      if (imSelected == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ItemBackgroundBinding((ConstraintLayout) rootView, imBackground, imFont, imSelected, loading);
    }
    // The id becomes a readable "package:type/entry" name, so the message names the view, such as
    // "com.ai.avatar.magic:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
