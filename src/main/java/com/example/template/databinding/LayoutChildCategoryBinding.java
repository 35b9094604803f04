/*
 * Binds a child category row made of a title text view and a list of template previews, both
 * required. inflate creates the tree and passes it to bind, which checks rcv_template_preview
 * before tv_title and throws naming whichever is absent first. A binding that exists therefore
 * always holds both views.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

public final class LayoutChildCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the binding's life, because bind throws rather than leaving this unset.
   */
  @NonNull
  public final RecyclerView rcvTemplatePreview;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutChildCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvTemplatePreview, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rcvTemplatePreview = rcvTemplatePreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the row root; when attachToParent is set, the root
    // is added to parent here instead.
    View root = inflater.inflate(R.layout.layout_child_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_template_preview;
      RecyclerView rcvTemplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (rcvTemplatePreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a tree whose top view is of that
      // type.
      return new LayoutChildCategoryBinding((ConstraintLayout) rootView, rcvTemplatePreview,
          tvTitle);
    }
    // If both views are absent, only rcv_template_preview appears in the message, since the block
    // is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
