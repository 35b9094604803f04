/*
 * Wraps the fragment_edit_text layout: a ConstraintLayout root with a done button, a text input,
 * three image views and two RecyclerViews. Both inflate overloads create the tree and pass it to
 * bind. bind finds the seven views in a fixed order and either returns a binding holding all of
 * them or throws naming the first absent id. The fields are final and public, so callers use the
 * widgets directly but cannot swap them.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class FragmentEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The one editable field in this layout. Its type must be AppCompatEditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final AppCompatImageView ivTextAlign;

  @NonNull
  public final AppCompatImageView ivTextBackground;

  @NonNull
  public final AppCompatImageView ivTextStyle;

  /**
   * Two separate RecyclerViews, rcv_color and rcv_font. Each needs its own adapter and layout
   * manager from the caller, since bind only finds them.
   */
  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvFont;

  private FragmentEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatEditText edtContent,
      @NonNull AppCompatImageView ivTextAlign, @NonNull AppCompatImageView ivTextBackground,
      @NonNull AppCompatImageView ivTextStyle, @NonNull RecyclerView rcvColor,
      @NonNull RecyclerView rcvFont) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtContent = edtContent;
    this.ivTextAlign = ivTextAlign;
    this.ivTextBackground = ivTextBackground;
    this.ivTextStyle = ivTextStyle;
    this.rcvColor = rcvColor;
    this.rcvFont = rcvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned root is the layout's own ConstraintLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_text, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_done, edt_content, iv_text_align, iv_text_background, iv_text_style,
   * rcv_color, rcv_font. Reordering it changes which id is reported when several are missing.
   */
  @NonNull
  public static FragmentEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_content;
      AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_text_align;
      AppCompatImageView ivTextAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAlign == null) {
        break missingId;
      }

      id = R.id.iv_text_background;
      AppCompatImageView ivTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBackground == null) {
        break missingId;
      }

      id = R.id.iv_text_style;
      AppCompatImageView ivTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivTextStyle == null) {
        break missingId;
      }

      id = R.id.rcv_color;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }

      id = R.id.rcv_font;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast then requires a ConstraintLayout
      // root.
      return new FragmentEditTextBinding((ConstraintLayout) rootView, btnDone, edtContent,
          ivTextAlign, ivTextBackground, ivTextStyle, rcvColor, rcvFont);
    }
    // For example, with iv_text_style absent, id holds R.id.iv_text_style, and the message names
    // it in the form package:id/iv_text_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
