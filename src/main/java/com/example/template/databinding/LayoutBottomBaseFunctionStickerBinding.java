/*
 * Binds the layout_bottom_base_function_sticker layout, a LinearLayout root holding seven
 * AppCompatImageView children, to a typed holder. inflate produces the tree and calls bind, which
 * checks every child in turn and reports the first missing ID through a NullPointerException. Only
 * after all seven are found does it cast the root and build the holder. The holder keeps no state
 * beyond these final view references, so binding the same root twice yields two holders pointing
 * at the same views.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class LayoutBottomBaseFunctionStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDownLayer;

  @NonNull
  public final AppCompatImageView ivDuplicate;

  @NonNull
  public final AppCompatImageView ivFlipHorizontal;

  @NonNull
  public final AppCompatImageView ivFlipVertical;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivUpLayer;

  private LayoutBottomBaseFunctionStickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDownLayer,
      @NonNull AppCompatImageView ivDuplicate, @NonNull AppCompatImageView ivFlipHorizontal,
      @NonNull AppCompatImageView ivFlipVertical, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivUpLayer) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDownLayer = ivDownLayer;
    this.ivDuplicate = ivDuplicate;
    this.ivFlipHorizontal = ivFlipHorizontal;
    this.ivFlipVertical = ivFlipVertical;
    this.ivLock = ivLock;
    this.ivUpLayer = ivUpLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBaseFunctionStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBaseFunctionStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent, when given, only shapes layout params, so
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_bottom_base_function_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBaseFunctionStickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups share id, and whichever returns null first ends the block with id naming
    // that view. For example, with iv_duplicate and iv_lock both absent the message reports
    // iv_duplicate, since it is looked up earlier.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_down_layer;
      AppCompatImageView ivDownLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLayer == null) {
        break missingId;
      }

      id = R.id.iv_duplicate;
      AppCompatImageView ivDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (ivDuplicate == null) {
        break missingId;
      }

      id = R.id.iv_flip_horizontal;
      AppCompatImageView ivFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_flip_vertical;
      AppCompatImageView ivFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipVertical == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_up_layer;
      AppCompatImageView ivUpLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivUpLayer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the LinearLayout cast still throws
      // ClassCastException if the root is another type.
      return new LayoutBottomBaseFunctionStickerBinding((LinearLayout) rootView, ivDelete,
          ivDownLayer, ivDuplicate, ivFlipHorizontal, ivFlipVertical, ivLock, ivUpLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
