/*
 * Binds the item_template_preview layout, a CardView root, to five typed children: an ads
 * container, a content ConstraintLayout, a download icon, a rounded preview image and a progress
 * bar. The inflate overloads produce the view tree and pass its root to bind. bind resolves each
 * child by ID and throws a NullPointerException naming the first one absent; otherwise it hands
 * all five to the private constructor. The result's final fields and getRoot give callers direct
 * access with no further lookups.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTemplatePreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout contentAds;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final RoundedImageView ivPreview;

  @NonNull
  public final ProgressBar progressbar;

  private ItemTemplatePreviewBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout contentAds, @NonNull ConstraintLayout contentView,
      @NonNull AppCompatImageView ivDownload, @NonNull RoundedImageView ivPreview,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.contentAds = contentAds;
    this.contentView = contentView;
    this.ivDownload = ivDownload;
    this.ivPreview = ivPreview;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. The addView below does the adding, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and any null result jumps past the return to the throw. If
    // content_view is the first absent child, the message names content_view and the later lookups
    // never run.
    missingId: {
      id = R.id.content_ads;
      RelativeLayout contentAds = ViewBindings.findChildViewById(rootView, id);
      if (contentAds == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      RoundedImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ItemTemplatePreviewBinding((CardView) rootView, contentAds, contentView,
          ivDownload, ivPreview, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
