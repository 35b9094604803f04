/*
 * Wraps the layout_bottom_template_add_shape layout with typed fields for its root
 * ConstraintLayout, a CardView, a CircleImageView and a RecyclerView. The inflate overloads create
 * the view tree and pass its root to bind. bind looks up each child by ID and stops at the first
 * one it cannot find. If all are found, it builds an immutable holder for them.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateAddShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final RecyclerView rcvShape;

  private LayoutBottomTemplateAddShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvTitle, @NonNull CircleImageView ivClose,
      @NonNull RecyclerView rcvShape) {
    this.rootView = rootView;
    this.crvTitle = crvTitle;
    this.ivClose = ivClose;
    this.rcvShape = rcvShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateAddShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateAddShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when the caller wants attaching, because LayoutInflater with true
    // returns the parent rather than the layout's root, and bind would then search the wrong view;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottom_template_add_shape, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateAddShapeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_shape;
      RecyclerView rcvShape = ViewBindings.findChildViewById(rootView, id);
      if (rcvShape == null) {
        break missingId;
      }

      return new LayoutBottomTemplateAddShapeBinding((ConstraintLayout) rootView, crvTitle, ivClose,
          rcvShape);
    }
    // Reached only through a break, so id holds the first ID not found, e.g. R.id.iv_close when
    // crv_title was found but iv_close was not; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
