/*
 * Binds the fragment_template_photo layout: a ConstraintLayout root holding a RecyclerView and a
 * Material TabLayout. inflate creates the tree and defers to bind, which looks up both children by
 * id and returns a binding only when both exist. If either is absent, bind throws a
 * NullPointerException naming that view's resource id. The references are final, and the
 * constructor is private, so bind is the only way an instance is made.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentTemplatePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final TabLayout tabBackground;

  private FragmentTemplatePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPhoto, @NonNull TabLayout tabBackground) {
    this.rootView = rootView;
    this.rcvPhoto = rcvPhoto;
    this.tabBackground = tabBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and the root is added by addView instead; attachToParent true with
    // a null parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_template_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePhotoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // rcv_photo is checked before tab_background, so if both are absent the message names
      // rcv_photo.
      id = R.id.rcv_photo;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R.id.tab_background;
      TabLayout tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast after both
      // lookups pass.
      return new FragmentTemplatePhotoBinding((ConstraintLayout) rootView, rcvPhoto, tabBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
