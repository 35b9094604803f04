/*
 * Binds the item_template_font layout, a ConstraintLayout root holding one AppCompatButton, to a
 * typed holder exposing that button as btnFont. Either inflate overload ends in bind, which finds
 * the button below the root, throws a NullPointerException naming the ID if it is absent, and then
 * casts the root.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class ItemTemplateFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFont;

  private ItemTemplateFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFont) {
    this.rootView = rootView;
    this.btnFont = btnFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateFontBinding bind(@NonNull View rootView) {
    int id = R.id.btn_font;
    // The lookup skips the root view itself, so a root carrying btn_font's ID would not satisfy
    // it.
    AppCompatButton btnFont = ViewBindings.findChildViewById(rootView, id);
    if (btnFont == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The ConstraintLayout cast throws ClassCastException if the layout's root is of another type.
    return new ItemTemplateFontBinding((ConstraintLayout) rootView, btnFont);
  }
}
