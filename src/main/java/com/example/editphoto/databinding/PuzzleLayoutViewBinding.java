/*
 * Ties the puzzle_layout_view layout to a holder that exposes its ConstraintLayout root and one
 * RecyclerView child, rcvLayout. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind finds the child by id and builds the
 * holder, or throws naming the missing id, so a returned holder never has a null field.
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

public final class PuzzleLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvLayout;

  private PuzzleLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvLayout) {
    this.rootView = rootView;
    this.rcvLayout = rcvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply the root's layout params
    // without adding it yet; it is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleLayoutViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_layout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      // bind expects the root to be a ConstraintLayout, and this cast throws ClassCastException
      // for any other root type.
      return new PuzzleLayoutViewBinding((ConstraintLayout) rootView, rcvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
