/*
 * Ties the tool_function_view layout to a holder for its ConstraintLayout root and four children:
 * a BottomFunction, two image views and a DegreeSeekBar. Both inflate overloads end in bind. bind
 * looks up the children one after another, records each id before its lookup, and stops at the
 * first one that is absent. Only when all four are found does it build the holder, so every field
 * is non-null.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.example.editphoto.widget.BottomFunction;
import com.example.editphoto.widget.DegreeSeekBar;

public final class ToolFunctionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomFunction bottomControl;

  @NonNull
  public final AppCompatImageView ivApply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final DegreeSeekBar sbValue;

  private ToolFunctionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomFunction bottomControl, @NonNull AppCompatImageView ivApply,
      @NonNull AppCompatImageView ivClose, @NonNull DegreeSeekBar sbValue) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.ivApply = ivApply;
    this.ivClose = ivClose;
    this.sbValue = sbValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout params from a non-null parent while
    // leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.tool_function_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFunctionViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order and short-circuit; for example, if iv_apply is missing, id
      // still holds R.id.iv_apply at the break, the message names it, and iv_close and sb_value
      // are never checked.
      id = R.id.bottomControl;
      BottomFunction bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      AppCompatImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sb_value;
      // The generic result is cast to the variable's type, so a view with id sb_value that is not
      // a DegreeSeekBar fails with ClassCastException rather than the missing-view error.
      DegreeSeekBar sbValue = ViewBindings.findChildViewById(rootView, id);
      if (sbValue == null) {
        break missingId;
      }

      // All four children are confirmed non-null at this point, which matches their @NonNull
      // fields.
      return new ToolFunctionViewBinding((ConstraintLayout) rootView, bottomControl, ivApply,
          ivClose, sbValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
