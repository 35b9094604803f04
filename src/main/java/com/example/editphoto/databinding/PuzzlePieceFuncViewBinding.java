/*
 * Ties the puzzle_piece_func_view layout to a holder with its ConstraintLayout root and a single
 * RecyclerView, rcvFunc. Callers get an instance from inflate, whose two overloads both pass the
 * new root to bind, or from bind on an existing root. bind checks the one child, then either
 * builds the holder or stops with an exception that names the missing view.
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

public final class PuzzlePieceFuncViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvFunc;

  private PuzzlePieceFuncViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFunc) {
    this.rootView = rootView;
    this.rcvFunc = rcvFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzlePieceFuncViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against, so they
    // are not applied; the root is also never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzlePieceFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puzzle_piece_func_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzlePieceFuncViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_func;
      RecyclerView rcvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rcvFunc == null) {
        break missingId;
      }

      return new PuzzlePieceFuncViewBinding((ConstraintLayout) rootView, rcvFunc);
    }
    // getResourceName returns a package:type/entry name, so a missing rcv_func produces a message
    // ending in id/rcv_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
