/*
 * Binds the item_sticker_header layout, a ConstraintLayout root with one AppCompatImageView,
 * im_icon. The root doubles as lnContainer, so the binding exposes one view under two names, and
 * im_icon is the only view whose absence triggers the missing-view exception; both inflate
 * overloads end in bind.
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

public final class ItemStickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imIcon;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout lnContainer;

  private ItemStickerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imIcon, @NonNull ConstraintLayout lnContainer) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.lnContainer = lnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the root's XML attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.im_icon;
      // A view of another class under this ID raises a ClassCastException on assignment rather
      // than the missing-view error.
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by an ID search, so it cannot be absent; the same
      // cast on the next line also requires a ConstraintLayout root.
      ConstraintLayout lnContainer = (ConstraintLayout) rootView;

      return new ItemStickerHeaderBinding((ConstraintLayout) rootView, imIcon, lnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
