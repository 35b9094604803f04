/*
 * Holds typed references to the views of the item_bottom layout: two image views, a title text
 * view and a view_line view inside a ConstraintLayout root. inflate builds the tree and delegates
 * to bind, which looks each child up by ID in a fixed order and stops at the first one not found.
 * lnContainer is not looked up at all; it is the root itself, so rootView and lnContainer point to
 * the same object.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class ItemBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatImageView imPro;

  /**
   * Same object as rootView, cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout lnContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemBottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imIcon,
      @NonNull AppCompatImageView imPro, @NonNull ConstraintLayout lnContainer,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.imPro = imPro;
    this.lnContainer = lnContainer;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the missing view; the
    // code after the block turns that into the exception message.
    missingId: {
      id = R.id.im_icon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_pro;
      AppCompatImageView imPro = ViewBindings.findChildViewById(rootView, id);
      if (imPro == null) {
        break missingId;
      }

      // Cast instead of a lookup because the container is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the two image views were found.
      ConstraintLayout lnContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemBottomBinding((ConstraintLayout) rootView, imIcon, imPro, lnContainer, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
