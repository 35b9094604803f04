/*
 * Binds the layout_bottom_control layout, a LinearLayout root holding one RecyclerView, to a typed
 * holder exposing it as rcvItem. Both inflate overloads end in bind, which throws a
 * NullPointerException naming rcv_item when that child is absent and otherwise casts the root and
 * builds the holder.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class LayoutBottomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvItem;

  private LayoutBottomControlBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvItem) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomControlBinding bind(@NonNull View rootView) {
    int id = R.id.rcv_item;
    // Only descendants of rootView are searched, so rootView itself cannot serve as the
    // RecyclerView.
    RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
    if (rcvItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new LayoutBottomControlBinding((LinearLayout) rootView, rcvItem);
  }
}
