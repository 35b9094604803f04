/*
 * Binds the creative details screen layout. inflate creates the view tree and passes its root to
 * bind, which looks up 24 required views by id in a fixed order and builds an instance that holds
 * them as final fields. Unlike the adjustments and crop bindings, this layout has no nested
 * binding, so every field is a view found directly under the root. If any id is absent, bind stops
 * at the first one in that order and throws a NullPointerException that names it, so a partly
 * built binding never escapes.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;
import com.luseen.autolinklibrary.AutoLinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCreativeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonLike;

  @NonNull
  public final AppCompatImageView buttonSave;

  @NonNull
  public final AppCompatImageView buttonShare;

  /**
   * A card container from the androidx card library; the layout must declare that class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final ConstraintLayout constraintDetail;

  @NonNull
  public final LinearLayout downloadCountContainer;

  @NonNull
  public final TextView downloadsCountTextView;

  @NonNull
  public final AppCompatImageView downloadsTextView;

  @NonNull
  public final LinearLayout infoView;

  /**
   * A library circular image view, so the layout must declare that exact class or the lookup's
   * cast fails.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayout likesCountContainer;

  @NonNull
  public final TextView likesCountTextView;

  @NonNull
  public final AppCompatImageView likesTextView;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvOwnerName;

  /**
   * A library text view type; as with the avatar, a different class under this id makes bind throw
   * a ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvView;

  @NonNull
  public final LinearLayout viewCount;

  @NonNull
  public final LinearLayout viewsCountContainer;

  @NonNull
  public final TextView viewsCountTextView;

  @NonNull
  public final AppCompatImageView viewsTextView;

  /**
   * Private; only bind calls it, passing views already checked non-null, which keeps every public
   * field non-null for the binding's lifetime.
   */
  private ActivityCreativeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonLike, @NonNull AppCompatImageView buttonSave,
      @NonNull AppCompatImageView buttonShare, @NonNull CardView cardPhoto,
      @NonNull ConstraintLayout constraintDetail, @NonNull LinearLayout downloadCountContainer,
      @NonNull TextView downloadsCountTextView, @NonNull AppCompatImageView downloadsTextView,
      @NonNull LinearLayout infoView, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivPhoto, @NonNull LinearLayout likesCountContainer,
      @NonNull TextView likesCountTextView, @NonNull AppCompatImageView likesTextView,
      @NonNull View line1, @NonNull AppCompatTextView tvOwnerName,
      @NonNull AutoLinkTextView tvStatus, @NonNull AppCompatTextView tvView,
      @NonNull LinearLayout viewCount, @NonNull LinearLayout viewsCountContainer,
      @NonNull TextView viewsCountTextView, @NonNull AppCompatImageView viewsTextView) {
    this.rootView = rootView;
    this.buttonLike = buttonLike;
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.cardPhoto = cardPhoto;
    this.constraintDetail = constraintDetail;
    this.downloadCountContainer = downloadCountContainer;
    this.downloadsCountTextView = downloadsCountTextView;
    this.downloadsTextView = downloadsTextView;
    this.infoView = infoView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivPhoto = ivPhoto;
    this.likesCountContainer = likesCountContainer;
    this.likesCountTextView = likesCountTextView;
    this.likesTextView = likesTextView;
    this.line1 = line1;
    this.tvOwnerName = tvOwnerName;
    this.tvStatus = tvStatus;
    this.tvView = tvView;
    this.viewCount = viewCount;
    this.viewsCountContainer = viewsCountContainer;
    this.viewsCountTextView = viewsCountTextView;
    this.viewsTextView = viewsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind; it is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityCreativeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which bind needs; attaching is then done by hand. Passing parent still lets its layout
    // params apply. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_creative_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root, so the same lookups also serve views created elsewhere, as
   * long as they use this layout.
   */
  @NonNull
  public static ActivityCreativeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was missing. Success returns from inside the block, so only a failed lookup reaches the
    // throw after it.
    missingId: {
      id = R.id.button_like;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type on assignment, so a view with the right id but another class throws a
      // ClassCastException instead of returning null.
      AppCompatImageView buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.button_save;
      AppCompatImageView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_share;
      AppCompatImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.card_photo;
      CardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.constraint_detail;
      ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetail == null) {
        break missingId;
      }

      id = R.id.download_count_container;
      LinearLayout downloadCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountContainer == null) {
        break missingId;
      }

      id = R.id.downloads_count_text_view;
      TextView downloadsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsCountTextView == null) {
        break missingId;
      }

      id = R.id.downloads_text_view;
      AppCompatImageView downloadsTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsTextView == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.likes_count_container;
      LinearLayout likesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (likesCountContainer == null) {
        break missingId;
      }

      id = R.id.likes_count_text_view;
      TextView likesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTextView == null) {
        break missingId;
      }

      id = R.id.likes_text_view;
      AppCompatImageView likesTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesTextView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      AppCompatTextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AutoLinkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_view;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.view_count;
      LinearLayout viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.views_count_container;
      LinearLayout viewsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountContainer == null) {
        break missingId;
      }

      id = R.id.views_count_text_view;
      TextView viewsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTextView == null) {
        break missingId;
      }

      id = R.id.views_text_view;
      AppCompatImageView viewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the root type this binding declares, or this cast
      // throws.
      return new ActivityCreativeDetailsBinding((ConstraintLayout) rootView, buttonLike, buttonSave,
          buttonShare, cardPhoto, constraintDetail, downloadCountContainer, downloadsCountTextView,
          downloadsTextView, infoView, ivAvatar, ivBack, ivBackground, ivPhoto, likesCountContainer,
          likesCountTextView, likesTextView, line1, tvOwnerName, tvStatus, tvView, viewCount,
          viewsCountContainer, viewsCountTextView, viewsTextView);
    }
    // The message holds the full resource name of the first missing id in lookup order. For
    // example, if both tv_status and tv_view are absent, only tv_status is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
