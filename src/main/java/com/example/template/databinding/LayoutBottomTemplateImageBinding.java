/*
 * Binds the layout_bottom_template_image layout, which includes a nested layout bound by
 * LayoutBottomBaseFunctionStickerBinding alongside a title card, a close button and a
 * RecyclerView. bind finds the root of the include by ID and binds it with that nested class, then
 * looks up the remaining three children. The bottomFunction field receives the nested binding
 * object, not a raw view. A child missing from this layout ends bind with a NullPointerException
 * naming that ID.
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

public final class LayoutBottomTemplateImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, so callers reach the included layout's children through that
   * binding's own fields rather than through views stored here.
   */
  @NonNull
  public final LayoutBottomBaseFunctionStickerBinding bottomFunction;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final RecyclerView rcvFuncEdit;

  private LayoutBottomTemplateImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomBaseFunctionStickerBinding bottomFunction, @NonNull CardView crvTitle,
      @NonNull CircleImageView ivClose, @NonNull RecyclerView rcvFuncEdit) {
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
  public static LayoutBottomTemplateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root for bind; a given parent only
    // contributes layout params until addView.
    View root = inflater.inflate(R.layout.layout_bottom_template_image, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomFunction;
      // Kept as a plain View because only its presence matters here; the nested bind on the next
      // line checks what it contains.
      View bottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunction == null) {
        break missingId;
      }
      // Runs before crv_title and the rest are looked up, and nothing here catches what the nested
      // bind throws, so a failure inside the included layout propagates out of this method before
      // the remaining IDs are checked.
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

      // The root must be a ConstraintLayout for this cast; the nested binding takes the
      // bottomFunction slot.
      return new LayoutBottomTemplateImageBinding((ConstraintLayout) rootView, bindingBottomFunction,
          crvTitle, ivClose, rcvFuncEdit);
    }
    // Only IDs looked up directly in this method reach this message; errors raised inside the
    // nested bind leave by their own path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
