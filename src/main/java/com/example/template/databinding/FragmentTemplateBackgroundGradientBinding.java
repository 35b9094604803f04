/*
 * Binds the fragment_template_background_gradient layout: a ConstraintLayout root with one
 * required RecyclerView. inflate creates the tree and passes it to bind, which finds the
 * RecyclerView by id and throws with its resource name if it is absent. The single reference is
 * final, so a binding stays tied to the tree it was built from.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class FragmentTemplateBackgroundGradientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvGradient;

  private FragmentTemplateBackgroundGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvGradient) {
    this.rootView = rootView;
    this.rcvGradient = rcvGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBackgroundGradientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root has no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBackgroundGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_template_background_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBackgroundGradientBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Only one child is required here, so the error path can only ever name rcv_gradient.
      id = R.id.rcv_gradient;
      RecyclerView rcvGradient = ViewBindings.findChildViewById(rootView, id);
      if (rcvGradient == null) {
        break missingId;
      }

      // The cast makes a root of any other type than ConstraintLayout throw ClassCastException.
      return new FragmentTemplateBackgroundGradientBinding((ConstraintLayout) rootView, rcvGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
