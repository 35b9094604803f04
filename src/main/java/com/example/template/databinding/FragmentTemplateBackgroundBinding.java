/*
 * Holds typed references to the views of the fragment_template_background layout: a
 * ConstraintLayout root with a LinearLayout, a RecyclerView and a text view beneath it. inflate
 * builds the view tree and passes it to bind, or a caller can pass an existing tree straight to
 * bind. bind looks up each child by id and creates an instance only when all three are found. The
 * fields are final and set once in the private constructor, so a binding always points at a single
 * view tree.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class FragmentTemplateBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final RecyclerView rcvBackground;

  @NonNull
  public final AppCompatTextView tvCategory;

  private FragmentTemplateBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoryView, @NonNull RecyclerView rcvBackground,
      @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.rcvBackground = rcvBackground;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * root to the parent itself when attachToParent is true; in that case parent must not be null.
   */
  @NonNull
  public static FragmentTemplateBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBackgroundBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order category_view, rcv_background, tv_category, so when several are
      // absent the exception names the first one in that order.
      id = R.id.category_view;
      LinearLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.rcv_background;
      RecyclerView rcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvBackground == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast here, so a tree whose root is not a ConstraintLayout fails with
      // ClassCastException even when all three children are present.
      return new FragmentTemplateBackgroundBinding((ConstraintLayout) rootView, categoryView,
          rcvBackground, tvCategory);
    }
    // id is set before each lookup, so it holds the first child not found; for example, if
    // category_view exists but rcv_background does not, this resolves R.id.rcv_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
