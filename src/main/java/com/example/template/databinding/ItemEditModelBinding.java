/*
 * Binds the item_edit_model layout: a ConstraintLayout root holding a CircleImageView, an icon
 * image view, a RelativeLayout and a name text view. inflate creates the tree and passes it to
 * bind. bind finds the four children by id one after another and creates the binding only when
 * each one is present. The first absent child ends the lookups and produces a NullPointerException
 * with its resource name.
 */
package com.example.template.databinding;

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

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEditModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rnImage;

  @NonNull
  public final AppCompatTextView tvFuncName;

  private ItemEditModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivBackground, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout rnImage, @NonNull AppCompatTextView tvFuncName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.rnImage = rnImage;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false; when attachToParent is true the root is added by addView, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_edit_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditModelBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is iv_background, iv_icon, rn_image, tv_func_name; for example, if both rn_image and
      // tv_func_name are absent, rn_image is reported because its check runs first.
      id = R.id.iv_background;
      CircleImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rn_image;
      RelativeLayout rnImage = ViewBindings.findChildViewById(rootView, id);
      if (rnImage == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      AppCompatTextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the only remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemEditModelBinding((ConstraintLayout) rootView, ivBackground, ivIcon, rnImage,
          tvFuncName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
