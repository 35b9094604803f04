/*
 * Binds the layout_bottom_template_font layout, whose root ConstraintLayout holds a title card, an
 * inner container, a close button and a font RecyclerView. inflate builds the tree and passes its
 * root to bind. bind looks up those four children by ID and returns a binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final ConstraintLayout ctrValue;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final RecyclerView rcvFont;

  /**
   * Private so only bind, after all four lookups succeed, can build an instance.
   */
  private LayoutBottomTemplateFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvTitle, @NonNull ConstraintLayout ctrValue,
      @NonNull CircleImageView ivClose, @NonNull RecyclerView rcvFont) {
    this.rootView = rootView;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.rcvFont = rcvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; attaching, if asked, is done
    // by addView below.
    View root = inflater.inflate(R.layout.layout_bottom_template_font, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateFontBinding bind(@NonNull View rootView) {
    int id;
    // Example: if crv_title is present but ctr_value is missing, the break fires with id equal to
    // R.id.ctr_value and the iv_close and rcv_font lookups are skipped.
    missingId: {
      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.ctr_value;
      ConstraintLayout ctrValue = ViewBindings.findChildViewById(rootView, id);
      if (ctrValue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_font;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutBottomTemplateFontBinding((ConstraintLayout) rootView, crvTitle, ctrValue,
          ivClose, rcvFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
