/*
 * Gives typed access to the views of the fragment_text layout: a ConstraintLayout root holding a
 * RecyclerView with ID rcv_text. Both inflate overloads build the view tree and pass its root to
 * bind, which finds the child and stores both in final fields. A missing child ends in a
 * NullPointerException naming the resource.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvText;

  private FragmentTextBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvText) {
    this.rootView = rootView;
    this.rcvText = rcvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching happens below, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcv_text;
      RecyclerView rcvText = ViewBindings.findChildViewById(rootView, id);
      if (rcvText == null) {
        break missingId;
      }

      return new FragmentTextBinding((ConstraintLayout) rootView, rcvText);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
