/*
 * Binds the item_puzzle layout, whose FrameLayout root must contain a SquarePuzzleView with ID
 * puzzle, and hands both out through typed fields. Callers either inflate through the overloads,
 * which end in bind, or call bind on a view they already hold.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.example.editphoto.puzzle.widget.SquarePuzzleView;

public final class ItemPuzzleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquarePuzzleView puzzle;

  private ItemPuzzleBinding(@NonNull FrameLayout rootView, @NonNull SquarePuzzleView puzzle) {
    this.rootView = rootView;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached anywhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_puzzle, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so the two
    // arguments must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.puzzle;
      // The result is assigned as a SquarePuzzleView, so a view of another class under this ID
      // raises a ClassCastException instead of the missing-view error.
      SquarePuzzleView puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemPuzzleBinding((FrameLayout) rootView, puzzle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
