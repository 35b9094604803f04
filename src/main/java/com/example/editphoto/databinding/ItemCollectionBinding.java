/*
 * Binds the item_collection layout, a ConstraintLayout root holding a single RoundedImageView with
 * ID im_collection, to a holder with final fields. inflate turns the layout into views and passes
 * the root to bind, and bind can also be called on a root view that was inflated elsewhere.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imCollection;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imCollection) {
    this.rootView = rootView;
    this.imCollection = imCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is done with addView so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im_collection;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // would throw ClassCastException rather than return null.
      RoundedImageView imCollection = ViewBindings.findChildViewById(rootView, id);
      if (imCollection == null) {
        break missingId;
      }

      return new ItemCollectionBinding((ConstraintLayout) rootView, imCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
