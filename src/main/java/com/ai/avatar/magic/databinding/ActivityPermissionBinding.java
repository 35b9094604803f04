/*
 * Binds the permission screen's layout to typed view references. inflate expands
 * R.layout.activity_permission and passes the root to bind. bind fetches each required child by ID
 * and hands them to the private constructor, so every public field is set once and is non-null.
 * bind can also be called on a tree inflated elsewhere, provided its root is a LinearLayout that
 * holds all seven required IDs.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;
import com.google.android.gms.ads.ez.nativead.AdmobNativeNew;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the concrete type instead of a
   * plain View.
   */
  private final LinearLayout rootView;

  public final AdmobNativeNew adsNative;

  public final AppCompatTextView buttonAgree;

  public final AppCompatImageView icPolicy;

  public final AppCompatTextView titleWelcome;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvSkip;

  public final AppCompatTextView txtPolicy;

  private ActivityPermissionBinding(LinearLayout rootView, AdmobNativeNew adsNative,
      AppCompatTextView buttonAgree, AppCompatImageView icPolicy, AppCompatTextView titleWelcome,
      AppCompatTextView tvDescription, AppCompatTextView tvSkip, AppCompatTextView txtPolicy) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.buttonAgree = buttonAgree;
    this.icPolicy = icPolicy;
    this.titleWelcome = titleWelcome;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.txtPolicy = txtPolicy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, because attaching here would make inflate return the
    // parent rather than the new root, and bind needs the root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPermissionBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ads_native;
      AdmobNativeNew adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.button_agree;
      AppCompatTextView buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.ic_policy;
      AppCompatImageView icPolicy = ViewBindings.findChildViewById(rootView, id);
      if (icPolicy == null) {
        break missingId;
      }

      id = R.id.title_welcome;
      AppCompatTextView titleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (titleWelcome == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, adsNative, buttonAgree, icPolicy,
          titleWelcome, tvDescription, tvSkip, txtPolicy);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, a missing
    // tv_skip gives a name ending in id/tv_skip, after ads_native through tv_description were
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
