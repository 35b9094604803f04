/*
 * Holds typed references to the views of the square-template bottom panel, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and then hand it to
 * bind. bind finds each required child, wraps the bottomFunction view in a
 * LayoutBottomBaseFunctionStickerBinding, and then either builds the instance or throws, naming
 * the first id it could not find. The fields are final and set once in the private constructor, so
 * a binding always reflects the tree it was bound to.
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

public final class LayoutBottomTemplateSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included bottomFunction view as its own binding, so its children are reached through
   * this object rather than through this class's fields.
   */
  @NonNull
  public final LayoutBottomBaseFunctionStickerBinding bottomFunction;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final RecyclerView rcvFuncEdit;

  private LayoutBottomTemplateSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomBaseFunctionStickerBinding bottomFunction,
      @NonNull CardView crvTitle, @NonNull CircleImageView ivClose,
      @NonNull RecyclerView rcvFuncEdit) {
    this.rootView = rootView;
    this.bottomFunction = bottomFunction;
    this.crvTitle = crvTitle;
    this.ivClose = ivClose;
    this.rcvFuncEdit = rcvFuncEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given: the parent still supplies layout params for the
    // root, and attaching separately below lets this method return the inflated root, since
    // inflate would return the parent when attaching.
    View root = inflater.inflate(R.layout.layout_bottom_template_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomFunction;
      View bottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunction == null) {
        break missingId;
      }
      LayoutBottomBaseFunctionStickerBinding bindingBottomFunction = LayoutBottomBaseFunctionStickerBinding.bind(bottomFunction);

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

      id = R.id.rcv_func_edit;
      RecyclerView rcvFuncEdit = ViewBindings.findChildViewById(rootView, id);
      if (rcvFuncEdit == null) {
        break missingId;
      }

      return new LayoutBottomTemplateSquareBinding((ConstraintLayout) rootView,
          bindingBottomFunction, crvTitle, ivClose, rcvFuncEdit);
    }
    // Reached only through a break, with id still holding the lookup that failed. The message
    // names the first missing view in lookup order: a tree lacking iv_close reports that id even
    // if rcv_func_edit is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
