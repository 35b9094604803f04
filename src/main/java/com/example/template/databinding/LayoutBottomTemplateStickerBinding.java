/*
 * Binds the sticker bottom panel, whose root is a CoordinatorLayout, to typed fields for its
 * sheet, title card, close button, sticker list, background tabs and title text. inflate builds
 * the tree and always ends in bind, which looks up the six children in a fixed order and stops at
 * the first one that is absent. On success all six are passed to the private constructor along
 * with the root. On failure a NullPointerException carries the resource name of the missing id.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateStickerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the CoordinatorLayout type rather than
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final RecyclerView rcvSticker;

  @NonNull
  public final TabLayout tabBackground;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutBottomTemplateStickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CardView crvTitle,
      @NonNull CircleImageView ivClose, @NonNull RecyclerView rcvSticker, @NonNull TabLayout tabBackground,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.crvTitle = crvTitle;
    this.ivClose = ivClose;
    this.rcvSticker = rcvSticker;
    this.tabBackground = tabBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. If attachment is asked for,
    // addView does it below, after the inflater has taken layout params from parent.
    View root = inflater.inflate(R.layout.layout_bottom_template_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Lookups search beneath rootView, and each null leaves id set to the id just tried before
      // breaking out of the labeled block.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_sticker;
      RecyclerView rcvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcvSticker == null) {
        break missingId;
      }

      id = R.id.tab_background;
      TabLayout tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; bind given any other root type
      // fails here with a ClassCastException after every child was found.
      return new LayoutBottomTemplateStickerBinding((CoordinatorLayout) rootView, bottomSheet,
          crvTitle, ivClose, rcvSticker, tabBackground, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so when
    // tab_background is missing the message names that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
