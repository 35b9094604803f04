/*
 * Gives direct access to the eight required child views of the layout_bottom_template_corners
 * layout, including a seek bar and its title and value text views, and to its ConstraintLayout
 * root. Either inflate overload builds the tree from that layout and hands it to bind. bind finds
 * every child by id in a set order, then either constructs the holder or throws with the name of
 * the first absent id. The holder's fields are final and assigned only in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateCornersBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and every public field is a view found within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields come from lookups that bind checked for null before constructing, so
   * none is null on a built instance.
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
  public final AppCompatSeekBar sbCorner;

  @NonNull
  public final AppCompatTextView tvCornerTitle;

  @NonNull
  public final AppCompatTextView tvCornerValue;

  /**
   * Private, so only bind creates instances, and only once all views are present.
   */
  private LayoutBottomTemplateCornersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunction, @NonNull CardView crvTitle,
      @NonNull ConstraintLayout ctrValue, @NonNull CircleImageView ivClose,
      @NonNull AppCompatImageView ivRemoveEffect, @NonNull AppCompatSeekBar sbCorner,
      @NonNull AppCompatTextView tvCornerTitle, @NonNull AppCompatTextView tvCornerValue) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.ivRemoveEffect = ivRemoveEffect;
    this.sbCorner = sbCorner;
    this.tvCornerTitle = tvCornerTitle;
    this.tvCornerValue = tvCornerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateCornersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters fitting
    // that parent and returns the root itself. Attaching here would return the parent, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.layout_bottom_template_corners, parent, false);
    // If attachToParent is true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateCornersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Views are checked in this order and the first failure stops the search. For instance, if
      // only tv_corner_value is missing, the seven earlier lookups succeed and id holds
      // R.id.tv_corner_value when the block is left.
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

      id = R.id.sb_corner;
      AppCompatSeekBar sbCorner = ViewBindings.findChildViewById(rootView, id);
      if (sbCorner == null) {
        break missingId;
      }

      id = R.id.tv_corner_title;
      AppCompatTextView tvCornerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerTitle == null) {
        break missingId;
      }

      id = R.id.tv_corner_value;
      AppCompatTextView tvCornerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerValue == null) {
        break missingId;
      }

      return new LayoutBottomTemplateCornersBinding((ConstraintLayout) rootView, bottomFunction,
          crvTitle, ctrValue, ivClose, ivRemoveEffect, sbCorner, tvCornerTitle, tvCornerValue);
    }
    // Runs only after a break, and turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
