/*
 * Gives typed access to the puzzle screen's views: three LinearLayout containers, a Guideline, a
 * RecyclerView, the PuzzleView and the other Puzzle* and PieceFunctionView custom views, and a
 * toolbar. inflate builds the layout and passes its root to bind, which can also be used on a root
 * inflated elsewhere. bind resolves twelve ids in order and stops at the first missing one with a
 * NullPointerException naming it. The toolbar is wrapped in its own ToolbarNextBinding rather than
 * stored as a raw view.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.example.editphoto.puzzle.view.PieceFunctionView;
import com.example.editphoto.puzzle.view.PuzzleBackgroundView;
import com.example.editphoto.puzzle.view.PuzzleBorderView;
import com.example.editphoto.puzzle.view.PuzzleLayoutView;
import com.example.editphoto.puzzle.view.PuzzleRatioView;
import com.example.editphoto.puzzle.widget.PuzzleView;

public final class ActivityPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout funcView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout pieceFuncView;

  @NonNull
  public final PuzzleBackgroundView puzzleBackground;

  @NonNull
  public final PuzzleBorderView puzzleBorder;

  @NonNull
  public final LinearLayout puzzleBound;

  @NonNull
  public final PuzzleLayoutView puzzleLayout;

  @NonNull
  public final PieceFunctionView puzzlePieceFunction;

  @NonNull
  public final PuzzleRatioView puzzleRatio;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final ToolbarNextBinding toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private ActivityPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout funcView,
      @NonNull Guideline guideline, @NonNull LinearLayout pieceFuncView,
      @NonNull PuzzleBackgroundView puzzleBackground, @NonNull PuzzleBorderView puzzleBorder,
      @NonNull LinearLayout puzzleBound, @NonNull PuzzleLayoutView puzzleLayout,
      @NonNull PieceFunctionView puzzlePieceFunction, @NonNull PuzzleRatioView puzzleRatio,
      @NonNull PuzzleView puzzleView, @NonNull RecyclerView rcvItem,
      @NonNull ToolbarNextBinding toolbar) {
    this.rootView = rootView;
    this.funcView = funcView;
    this.guideline = guideline;
    this.pieceFuncView = pieceFuncView;
    this.puzzleBackground = puzzleBackground;
    this.puzzleBorder = puzzleBorder;
    this.puzzleBound = puzzleBound;
    this.puzzleLayout = puzzleLayout;
    this.puzzlePieceFunction = puzzlePieceFunction;
    this.puzzleRatio = puzzleRatio;
    this.puzzleView = puzzleView;
    this.rcvItem = rcvItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers get the ConstraintLayout without a cast, because the method narrows the return type
    // that ViewBinding declares as View.
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to put the root on screen, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the call returns the layout's root
    // and not the parent; that root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.func_view;
      // Each lookup assigns id before searching, so when a break happens, id always names the view
      // that was not found.
      LinearLayout funcView = ViewBindings.findChildViewById(rootView, id);
      if (funcView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.piece_func_view;
      LinearLayout pieceFuncView = ViewBindings.findChildViewById(rootView, id);
      if (pieceFuncView == null) {
        break missingId;
      }

      id = R.id.puzzle_background;
      PuzzleBackgroundView puzzleBackground = ViewBindings.findChildViewById(rootView, id);
      if (puzzleBackground == null) {
        break missingId;
      }

      id = R.id.puzzle_border;
      PuzzleBorderView puzzleBorder = ViewBindings.findChildViewById(rootView, id);
      if (puzzleBorder == null) {
        break missingId;
      }

      id = R.id.puzzle_bound;
      LinearLayout puzzleBound = ViewBindings.findChildViewById(rootView, id);
      if (puzzleBound == null) {
        break missingId;
      }

      id = R.id.puzzle_layout;
      PuzzleLayoutView puzzleLayout = ViewBindings.findChildViewById(rootView, id);
      if (puzzleLayout == null) {
        break missingId;
      }

      id = R.id.puzzle_piece_function;
      PieceFunctionView puzzlePieceFunction = ViewBindings.findChildViewById(rootView, id);
      if (puzzlePieceFunction == null) {
        break missingId;
      }

      id = R.id.puzzle_ratio;
      PuzzleRatioView puzzleRatio = ViewBindings.findChildViewById(rootView, id);
      if (puzzleRatio == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      PuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's own presence is checked here. What lies inside it is handled by
      // ToolbarNextBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check, so ToolbarNextBinding.bind never receives a null view from this
      // method.
      ToolbarNextBinding binding_toolbar = ToolbarNextBinding.bind(toolbar);

      // The ConstraintLayout cast happens last, after the nested toolbar bind. A root of another
      // type therefore fails only once all lookups have passed.
      return new ActivityPuzzleBinding((ConstraintLayout) rootView, funcView, guideline,
          pieceFuncView, puzzleBackground, puzzleBorder, puzzleBound, puzzleLayout,
          puzzlePieceFunction, puzzleRatio, puzzleView, rcvItem, binding_toolbar);
    }
    // Example: with every view present except rcv_item, the break leaves id at R.id.rcv_item. The
    // toolbar is then never looked up, and the message names rcv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
