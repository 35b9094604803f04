/*
 * Binds the puzzle_border_view layout, a ConstraintLayout root holding two AppCompatImageViews
 * (iv_corner, iv_line), two AppCompatSeekBars (sb_corner, sb_spacing) and two AppCompatTextViews
 * (tv_progress_corner, tv_progress_spacing). bind searches for all six in that fixed order, breaks
 * to one error path at the first one absent and only then builds the binding. Both inflate
 * overloads end in bind, so every route shares these checks.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class PuzzleBorderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCorner;

  @NonNull
  public final AppCompatImageView ivLine;

  /**
   * Only the view is held; its range and change listener must be set by the code that uses this
   * binding.
   */
  @NonNull
  public final AppCompatSeekBar sbCorner;

  @NonNull
  public final AppCompatSeekBar sbSpacing;

  /**
   * The binding does not link this text to the seek bar; showing progress values here must be done
   * by a listener set elsewhere.
   */
  @NonNull
  public final AppCompatTextView tvProgressCorner;

  @NonNull
  public final AppCompatTextView tvProgressSpacing;

  private PuzzleBorderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCorner, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatSeekBar sbCorner, @NonNull AppCompatSeekBar sbSpacing,
      @NonNull AppCompatTextView tvProgressCorner,
      @NonNull AppCompatTextView tvProgressSpacing) {
    // Parameter order matters: the two ImageViews, the two SeekBars and the two TextViews are the
    // same type in each pair, so swapping arguments in a call would still compile but bind the
    // wrong views.
    this.rootView = rootView;
    this.ivCorner = ivCorner;
    this.ivLine = ivLine;
    this.sbCorner = sbCorner;
    this.sbSpacing = sbSpacing;
    this.tvProgressCorner = tvProgressCorner;
    this.tvProgressSpacing = tvProgressSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the attach follows only when asked.
    View root = inflater.inflate(R.layout.puzzle_border_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBorderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each of the six searches, so a break leaves it on the failing one.
    // For example, if the first three resolve and sb_spacing does not, the exception names
    // sb_spacing and the two TextViews are never searched.
    missingId: {
      id = R.id.iv_corner;
      AppCompatImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.sb_corner;
      AppCompatSeekBar sbCorner = ViewBindings.findChildViewById(rootView, id);
      if (sbCorner == null) {
        break missingId;
      }

      id = R.id.sb_spacing;
      AppCompatSeekBar sbSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sbSpacing == null) {
        break missingId;
      }

      id = R.id.tv_progress_corner;
      AppCompatTextView tvProgressCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCorner == null) {
        break missingId;
      }

      id = R.id.tv_progress_spacing;
      // Each search result is assigned to its declared type, so a view of another class under one
      // of these IDs raises a ClassCastException instead of the missing-view error.
      AppCompatTextView tvProgressSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSpacing == null) {
        break missingId;
      }

      // Reached only when all six searches returned non-null; the cast also requires a
      // ConstraintLayout root.
      return new PuzzleBorderViewBinding((ConstraintLayout) rootView, ivCorner, ivLine, sbCorner,
          sbSpacing, tvProgressCorner, tvProgressSpacing);
    }
    // getResourceName gives the full package:type/entry form, which tells which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
