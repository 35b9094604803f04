/*
 * Gives typed handles to the sticker screen's views under a CoordinatorLayout root. inflate
 * creates the layout and defers to bind, which resolves ten ids in order and throws a
 * NullPointerException naming the first one absent. The toolbar is returned as a nested
 * ToolbarTitleBinding built from the view under R.id.toolbar. The other nine are stored as their
 * concrete view types.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.editphoto.R;
import com.example.editphoto.widget.stickerView.StickerView;

public final class ActivityStickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final AppCompatImageView imCheck;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imPreview;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final ViewPager2 pagerSticker;

  @NonNull
  public final RecyclerView rcvHeader;

  @NonNull
  public final LinearLayout rnPreview;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Private; bind calls it only after all ten lookups succeed and the toolbar has been wrapped.
   */
  private ActivityStickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomsheet, @NonNull AppCompatImageView imCheck,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imPreview,
      @NonNull LinearLayout lnBottom, @NonNull ViewPager2 pagerSticker,
      @NonNull RecyclerView rcvHeader, @NonNull LinearLayout rnPreview,
      @NonNull StickerView stickerView, @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.imCheck = imCheck;
    this.imClose = imClose;
    this.imPreview = imPreview;
    this.lnBottom = lnBottom;
    this.pagerSticker = pagerSticker;
    this.rcvHeader = rcvHeader;
    this.rnPreview = rnPreview;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root. With true, the parent
    // would come back and bind would search it instead.
    View root = inflater.inflate(R.layout.activity_sticker, parent, false);
    if (attachToParent) {
      // Attachment is done by hand afterwards; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomsheet;
      // The lookup searches only below rootView, which is why ids shared with other layouts
      // resolve to this tree's views.
      LinearLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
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

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.pager_sticker;
      ViewPager2 pagerSticker = ViewBindings.findChildViewById(rootView, id);
      if (pagerSticker == null) {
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

      // R.id.toolbar is the same resource id that other layouts use. Because the search is
      // confined to this root, it finds this screen's toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so ToolbarTitleBinding.bind is never handed null from
      // here.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // Casts the root to CoordinatorLayout after every lookup has passed; any other root type
      // throws ClassCastException at this point.
      return new ActivityStickerBinding((CoordinatorLayout) rootView, bottomsheet, imCheck,
          imClose, imPreview, lnBottom, pagerSticker, rcvHeader, rnPreview, stickerView,
          binding_toolbar);
    }
    // Example: if bottomsheet and im_check exist but im_close does not, id is R.id.im_close at the
    // break, and the exception text carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
