/*
 * Ties the puzzle_ratio layout to a holder with its ConstraintLayout root and one RecyclerView,
 * rcvRatio. Whether a caller goes through inflate or calls bind on an existing root, bind looks up
 * that child. It then either returns a complete holder or throws, naming the id it could not find.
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

public final class PuzzleRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvRatio;

  private PuzzleRatioBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvRatio) {
    this.rootView = rootView;
    this.rcvRatio = rcvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attaching happens in the separate addView
    // step below.
    View root = inflater.inflate(R.layout.puzzle_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleRatioBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.rcv_ratio when the block breaks out.
      id = R.id.rcv_ratio;
      RecyclerView rcvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rcvRatio == null) {
        break missingId;
      }

      return new PuzzleRatioBinding((ConstraintLayout) rootView, rcvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind and on each
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
