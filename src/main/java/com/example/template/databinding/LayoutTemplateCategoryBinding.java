/*
 * Binds the template category layout to two required views, the ln_child_category LinearLayout and
 * the rcv_category list. The inflate overloads lead into bind, which resolves the LinearLayout
 * first and the list second. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class LayoutTemplateCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this reference and adds or removes no children.
   */
  @NonNull
  public final LinearLayout lnChildCategory;

  @NonNull
  public final RecyclerView rcvCategory;

  private LayoutTemplateCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnChildCategory, @NonNull RecyclerView rcvCategory) {
    this.rootView = rootView;
    this.lnChildCategory = lnChildCategory;
    this.rcvCategory = rcvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets this method return the layout root in
    // both cases instead of parent.
    View root = inflater.inflate(R.layout.layout_template_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ln_child_category;
      LinearLayout lnChildCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnChildCategory == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the root is cast because getRoot promises a
      // ConstraintLayout.
      return new LayoutTemplateCategoryBinding((ConstraintLayout) rootView, lnChildCategory,
          rcvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
