/*
 * Gives typed access to the item_photo_discovery layout: under a ConstraintLayout root it holds a
 * button_like image view, a MaterialCardView, a RelativeLayout content_ads, a nested
 * ConstraintLayout content_view, an AspectRatioImageView iv_photo and a tv_owner_name text view.
 * inflate creates the tree and delegates to bind, which looks the six IDs up one after another and
 * builds the holder only when every one is found. The first missing ID stops the search and is
 * reported in a NullPointerException.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.baseproject.view.AspectRatioImageView;
import com.example.editphoto.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPhotoDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonLike;

  @NonNull
  public final MaterialCardView cardImage;

  /**
   * Required like the other fields, so a layout variant without content_ads fails in bind.
   */
  @NonNull
  public final RelativeLayout contentAds;

  /**
   * A second ConstraintLayout distinct from rootView; it is found by ID, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Its class comes from the com.example.baseproject package, so a layout that uses another image
   * class for iv_photo throws ClassCastException at the lookup.
   */
  @NonNull
  public final AspectRatioImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvOwnerName;

  private ItemPhotoDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonLike, @NonNull MaterialCardView cardImage,
      @NonNull RelativeLayout contentAds, @NonNull ConstraintLayout contentView,
      @NonNull AspectRatioImageView ivPhoto, @NonNull AppCompatTextView tvOwnerName) {
    this.rootView = rootView;
    this.buttonLike = buttonLike;
    this.cardImage = cardImage;
    this.contentAds = contentAds;
    this.contentView = contentView;
    this.ivPhoto = ivPhoto;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDiscoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; for example, if both content_ads and tv_owner_name were
    // missing, only content_ads would be named, since the break happens at the third lookup.
    missingId: {
      id = R.id.button_like;
      AppCompatImageView buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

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

      id = R.id.iv_photo;
      AspectRatioImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      AppCompatTextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      return new ItemPhotoDiscoveryBinding((ConstraintLayout) rootView, buttonLike, cardImage,
          contentAds, contentView, ivPhoto, tvOwnerName);
    }
    // id is never reset after a break, so it always matches the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
