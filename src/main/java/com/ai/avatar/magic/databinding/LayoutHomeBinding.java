/*
 * Binds the layout_home layout: a LinearLayout root with five AppCompatButtons and a tv_title text
 * view. MainActivity inflates it with no parent, puts its root in the first page of its pager and
 * sets click listeners on btnRemove, btnCollage, btnCreations, btnPremium and btnLanguage. bind
 * needs all six views; one missing id stops binding with a NullPointerException that names it.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.magic.R;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCollage;

  @NonNull
  public final AppCompatButton btnCreations;

  @NonNull
  public final AppCompatButton btnLanguage;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The private constructor takes views already found; the static bind and inflate methods are the
   * only ways to get an instance.
   */
  private LayoutHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCollage, @NonNull AppCompatButton btnCreations, @NonNull AppCompatButton btnLanguage, @NonNull AppCompatButton btnPremium, @NonNull AppCompatButton btnRemove, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCollage = btnCollage;
    this.btnCreations = btnCreations;
    this.btnLanguage = btnLanguage;
    this.btnPremium = btnPremium;
    this.btnRemove = btnRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // MainActivity uses this form; the pager's instantiateItem adds the root to its container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in declaration order, btn_collage first and tv_title last; id is reassigned
    // before each so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.btn_collage;
      AppCompatButton btnCollage = ViewBindings.findChildViewById(rootView, id);
      if (btnCollage == null) {
        break missingId;
      }

      id = R.id.btn_creations;
      AppCompatButton btnCreations = ViewBindings.findChildViewById(rootView, id);
      if (btnCreations == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      AppCompatButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeBinding((LinearLayout) rootView, btnCollage, btnCreations, btnLanguage, btnPremium, btnRemove, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
