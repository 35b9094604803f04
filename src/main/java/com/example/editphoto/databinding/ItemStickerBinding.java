/*
 * Binds the item_sticker layout, a ConstraintLayout root holding an AppCompatImageView with ID
 * im_sticker. lnContainer is not searched for by ID: bind assigns the root view itself, so
 * getRoot() and lnContainer return the same object, and im_sticker is the only view that can cause
 * the missing-view exception.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imSticker;

  /**
   * Same instance as rootView, so changes made through it, such as padding or background, apply to
   * the root.
   */
  @NonNull
  public final ConstraintLayout lnContainer;

  private ItemStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imSticker, @NonNull ConstraintLayout lnContainer) {
    this.rootView = rootView;
    this.imSticker = imSticker;
    this.lnContainer = lnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.im_sticker;
      // A view of another class under this ID raises a ClassCastException on assignment rather
      // than the missing-view error.
      AppCompatImageView imSticker = ViewBindings.findChildViewById(rootView, id);
      if (imSticker == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast instead of by a search and can
      // never be absent; a non-ConstraintLayout root throws a ClassCastException here.
      ConstraintLayout lnContainer = (ConstraintLayout) rootView;

      return new ItemStickerBinding((ConstraintLayout) rootView, imSticker, lnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
