/*
 * Binds the item_language_2 layout, which holds a circular flag image, a radio button and a title
 * text under a ConstraintLayout root. The binding keeps nothing beyond these final references, so
 * it is valid as long as the view tree it was built from. Either inflate overload passes through
 * bind, which checks that all three children are present before any binding exists.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final RadioButton rdSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemLanguage2Binding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivFlag,
      @NonNull RadioButton rdSelect, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.rdSelect = rdSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only shapes its layout parameters. The
    // explicit addView attaches it when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.item_language_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguage2Binding bind(@NonNull View rootView) {
    int id;
    // The three lookups stop at the first missing ID. For example, if rd_select is absent,
    // tv_title is never searched, and the message names rd_select.
    missingId: {
      id = R.id.iv_flag;
      CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rd_select;
      RadioButton rdSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked; another root type throws a ClassCastException
      // here.
      return new ItemLanguage2Binding((ConstraintLayout) rootView, ivFlag, rdSelect, tvTitle);
    }
    // The exception message carries the resource name of the missing ID, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
