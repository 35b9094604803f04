/*
 * Wraps the activity_text layout: a CoordinatorLayout root and eleven descendant views, kept in
 * final public fields so callers reach the widgets without their own lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind checks the views in a fixed order and
 * either builds the binding or throws for the first absent id. The toolbar entry is not a widget
 * but a nested ToolbarTitleBinding made from the included view.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.editphoto.R;
import com.example.editphoto.widget.stickerView.StickerView;

public final class ActivityTextBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CoordinatorLayout, so a root of any other
   * type fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addTextView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imPreview;

  @NonNull
  public final ViewPager2 pagerText;

  @NonNull
  public final RecyclerView rcvHeader;

  @NonNull
  public final LinearLayout rnPreview;

  @NonNull
  public final StickerView stickerView;

  /**
   * Holds the binding of the included toolbar layout rather than the view itself, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddText;

  private ActivityTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addTextView, @NonNull LinearLayout bottomSheet,
      @NonNull AppCompatImageView imCheck, @NonNull AppCompatImageView imClose,
      @NonNull AppCompatImageView imPreview, @NonNull ViewPager2 pagerText,
      @NonNull RecyclerView rcvHeader, @NonNull LinearLayout rnPreview,
      @NonNull StickerView stickerView, @NonNull ToolbarTitleBinding toolbar,
      @NonNull AppCompatTextView tvAddText) {
    this.rootView = rootView;
    this.addTextView = addTextView;
    this.bottomSheet = bottomSheet;
    this.imCheck = imCheck;
    this.imClose = imClose;
    this.imPreview = imPreview;
    this.pagerText = pagerText;
    this.rcvHeader = rcvHeader;
    this.rnPreview = rnPreview;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.tvAddText = tvAddText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the result suits setContentView or any caller that adds
   * the root itself.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent is passed only so the inflater can build
    // LayoutParams for the root. With true, inflate would return the parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either returns a full binding or throws. Lookups run in declaration
   * order, so the reported id is the first absent one, not necessarily the only one.
   */
  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.add_text_view;
      LinearLayout addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.im_check;
      AppCompatImageView imCheck = ViewBindings.findChildViewById(rootView, id);
      if (imCheck == null) {
        break missingId;
      }

      id = R.id.im_close;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_preview;
      AppCompatImageView imPreview = ViewBindings.findChildViewById(rootView, id);
      if (imPreview == null) {
        break missingId;
      }

      id = R.id.pager_text;
      ViewPager2 pagerText = ViewBindings.findChildViewById(rootView, id);
      if (pagerText == null) {
        break missingId;
      }

      id = R.id.rcv_header;
      RecyclerView rcvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeader == null) {
        break missingId;
      }

      id = R.id.rn_preview;
      LinearLayout rnPreview = ViewBindings.findChildViewById(rootView, id);
      if (rnPreview == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Found as a plain View because it is handed to ToolbarTitleBinding.bind. That nested
      // binding is built before tv_add_text is checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_add_text;
      AppCompatTextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      return new ActivityTextBinding((CoordinatorLayout) rootView, addTextView, bottomSheet,
          imCheck, imClose, imPreview, pagerText, rcvHeader, rnPreview, stickerView,
          binding_toolbar, tvAddText);
    }
    // Turns the failing id into its resource name for the message. For example, if im_check is
    // absent, id still holds R.id.im_check and the message ends with a name of the form
    // package:id/im_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
