/*
 * Binds the puzzle_background_view layout, a ConstraintLayout root holding a RecyclerView
 * rcv_background and a TabLayout tab_layout. bind searches for them in that order and builds the
 * binding only when both exist, and both inflate overloads end in bind.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.google.android.material.tabs.TabLayout;

public final class PuzzleBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held; its adapter and layout manager are set by the code using this binding.
   */
  @NonNull
  public final RecyclerView rcvBackground;

  /**
   * The binding does not link this to rcvBackground; any link between tab selection and the list
   * must be set up outside this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  private PuzzleBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvBackground, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rcvBackground = rcvBackground;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBackgroundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBackgroundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_background_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBackgroundViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If rcv_background is absent, tab_layout is never searched and the message names
    // rcv_background; if only tab_layout is absent, id was overwritten and the message names
    // tab_layout.
    missingId: {
      id = R.id.rcv_background;
      RecyclerView rcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvBackground == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A ConstraintLayout root is required for this cast.
      return new PuzzleBackgroundViewBinding((ConstraintLayout) rootView, rcvBackground, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
