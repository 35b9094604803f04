/*
 * Binds the layout_bottom_template_filter layout. inflate creates the view tree, and bind resolves
 * nine required children by ID before calling the private constructor: two containers, a title
 * card, a close button, a remove-effect image, a filter list, a seek bar, and title and value text
 * views. Lookups run in a fixed order, and the first ID not found ends bind with a
 * NullPointerException naming it, so no field of a returned binding is null. Callers wire
 * listeners and values through the public fields and show getRoot.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomFunction is a container distinct from ctrValue; both come from the same layout root, and
   * bind checks bottomFunction first.
   */
  @NonNull
  public final ConstraintLayout bottomFunction;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final ConstraintLayout ctrValue;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRemoveEffect;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final AppCompatSeekBar sbFilter;

  @NonNull
  public final AppCompatTextView tvFilterTitle;

  @NonNull
  public final AppCompatTextView tvFilterValue;

  /**
   * bottomFunction and ctrValue are both ConstraintLayout, and tvFilterTitle and tvFilterValue are
   * both AppCompatTextView, so the compiler cannot catch swapped arguments; bind passes each in
   * the order declared here.
   */
  private LayoutBottomTemplateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull RecyclerView rcvFilter,
      @NonNull AppCompatSeekBar sbFilter, @NonNull AppCompatTextView tvFilterTitle,
      @NonNull AppCompatTextView tvFilterValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.rcvFilter = rcvFilter;
    this.sbFilter = sbFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.tvFilterValue = tvFilterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot later and supplies layout params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind casts; parent, if
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.layout_bottom_template_filter, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks here with id still set to the failed lookup; e.g. with sb_filter
    // missing, the seven lookups before it succeed, id equals R.id.sb_filter, and the two
    // text-view lookups after it never run.
    missingId: {
      id = R.id.bottomFunction;
      ConstraintLayout bottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunction == null) {
        break missingId;
      }

      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.ctr_value;
      ConstraintLayout ctrValue = ViewBindings.findChildViewById(rootView, id);
      if (ctrValue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remove_effect;
      AppCompatImageView ivRemoveEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveEffect == null) {
        break missingId;
      }

      id = R.id.rcv_filter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.sb_filter;
      // A view with this ID that is not an AppCompatSeekBar throws ClassCastException at this
      // assignment instead of reaching the null check.
      AppCompatSeekBar sbFilter = ViewBindings.findChildViewById(rootView, id);
      if (sbFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      AppCompatTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_value;
      AppCompatTextView tvFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutBottomTemplateFilterBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, rcvFilter, sbFilter, tvFilterTitle,
          tvFilterValue);
    }
    // Turns the numeric ID into its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
