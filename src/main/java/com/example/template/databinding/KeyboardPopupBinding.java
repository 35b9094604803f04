/*
 * Wraps the keyboard_popup layout, whose root is a FrameLayout, and exposes that same root a
 * second time as keyResizeContainer. bind does no child lookups; it only checks for null and
 * casts.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.template.R;

public final class KeyboardPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout keyResizeContainer;

  private KeyboardPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout keyResizeContainer) {
    this.rootView = rootView;
    this.keyResizeContainer = keyResizeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a holder with null fields could be
    // returned; instead a NullPointerException with message rootView is thrown.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so keyResizeContainer and getRoot return the same
    // object.
    FrameLayout keyResizeContainer = (FrameLayout) rootView;

    return new KeyboardPopupBinding((FrameLayout) rootView, keyResizeContainer);
  }
}
