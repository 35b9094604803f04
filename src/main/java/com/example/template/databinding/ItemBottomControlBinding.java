/*
 * Binds the item_bottom_control layout: a ConstraintLayout root holding two image views and a
 * title text view. bind looks up those three children by id, and the root itself is also exposed
 * as lnContainer. inflate creates the tree and delegates to bind, which throws naming the first
 * missing child. Because lnContainer and the private root field are the same object, changes made
 * through either field show up in the other.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class ItemBottomControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatImageView imPro;

  @NonNull
  public final ConstraintLayout lnContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemBottomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imIcon, @NonNull AppCompatImageView imPro,
      @NonNull ConstraintLayout lnContainer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.imPro = imPro;
    this.lnContainer = lnContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when attachToParent is true;
   * parent must be non-null in that case.
   */
  @NonNull
  public static ItemBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomControlBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in the order im_icon, im_pro, tv_title, and the first absent one in
      // that order is the one reported.
      id = R.id.im_icon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_pro;
      AppCompatImageView imPro = ViewBindings.findChildViewById(rootView, id);
      if (imPro == null) {
        break missingId;
      }

      // No lookup is done for lnContainer: it is the root view cast, so getRoot() and lnContainer
      // return the same object. id is left unchanged here, so the error path can never name it.
      ConstraintLayout lnContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as lnContainer.
      return new ItemBottomControlBinding((ConstraintLayout) rootView, imIcon, imPro, lnContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
