/*
 * Binds the item_text layout, exposing a LinearLayout with ID background, a CardView card_view and
 * an AppCompatTextView tv_content under a ConstraintLayout root. bind resolves them in that order,
 * stops at the first that is absent and throws an exception naming it; the inflate overloads reach
 * the same check through bind.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its name matches its layout ID; it is a child view, not the root's background drawable.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout background,
      @NonNull CardView cardView, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.background = background;
    this.cardView = cardView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    // Attaching is left to this call because the inflater was told not to attach; parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each search, so after a break it holds the ID that failed. For
    // example, with background found and card_view absent, the exception names card_view and
    // tv_content is never searched.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // A view of another class under any of these IDs raises a ClassCastException on assignment,
      // not the missing-view error.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemTextBinding((ConstraintLayout) rootView, background, cardView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
