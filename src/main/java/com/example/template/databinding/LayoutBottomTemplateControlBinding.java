/*
 * Gives direct access to the four required child views of the layout_bottom_template_control
 * layout: a ConstraintLayout, two CardViews and a RecyclerView, plus its ConstraintLayout root.
 * The inflate overloads create the tree and pass it to bind. bind looks up each child by id in
 * order, and either builds the holder or throws naming the first missing id.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class LayoutBottomTemplateControlBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView cardTitle;

  @NonNull
  public final RecyclerView rcvTemplate;

  /**
   * Private, so instances exist only after bind has found all four views; none of the fields can
   * then be null.
   */
  private LayoutBottomTemplateControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CardView cardAdd,
      @NonNull CardView cardTitle, @NonNull RecyclerView rcvTemplate) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardAdd = cardAdd;
    this.cardTitle = cardTitle;
    this.rcvTemplate = rcvTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that inflate returns the layout root rather than the parent; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_bottom_template_control, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order sets the reported id. If bottom_sheet is found but card_add is not, id holds
      // R.id.card_add when the block is left.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.card_add;
      CardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.card_title;
      CardView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.rcv_template;
      RecyclerView rcvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rcvTemplate == null) {
        break missingId;
      }

      return new LayoutBottomTemplateControlBinding((ConstraintLayout) rootView, bottomSheet,
          cardAdd, cardTitle, rcvTemplate);
    }
    // Reached only by a break; it resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
