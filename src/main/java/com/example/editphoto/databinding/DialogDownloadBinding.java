/*
 * Wraps the dialog_download layout: a LinearLayout root holding a header image, a title, yes and
 * no buttons, a control container and a progress container with a SeekBar and two text views. The
 * inflate overloads only create the view tree and hand it to bind. bind finds all nine views in a
 * fixed order and either builds the binding or throws naming the first absent id. Every field is
 * final, so the same view objects stay bound for the binding's lifetime.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imHeader;

  @NonNull
  public final LinearLayout lnControl;

  /**
   * Typed as ConstraintLayout, so the view with id ln_progress must be one. Since
   * findChildViewById's result is assigned to this type, a mismatch throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ConstraintLayout lnProgress;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvHideProgress;

  /**
   * Despite the tv prefix, this is an AppCompatButton. The same type rule applies to tv_no and
   * tv_yes in the layout.
   */
  @NonNull
  public final AppCompatButton tvNo;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatButton tvYes;

  private DialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imHeader, @NonNull LinearLayout lnControl,
      @NonNull ConstraintLayout lnProgress, @NonNull SeekBar seekbar,
      @NonNull AppCompatTextView tvHideProgress, @NonNull AppCompatButton tvNo,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatButton tvYes) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.lnControl = lnControl;
    this.lnProgress = lnProgress;
    this.seekbar = seekbar;
    this.tvHideProgress = tvHideProgress;
    this.tvNo = tvNo;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches; parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go im_header, ln_control, ln_progress, seekbar, tv_hide_progress, tv_no, tv_progress,
   * tv_title, tv_yes. The first one that returns null ends the search.
   */
  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.im_header;
      AppCompatImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.ln_control;
      LinearLayout lnControl = ViewBindings.findChildViewById(rootView, id);
      if (lnControl == null) {
        break missingId;
      }

      id = R.id.ln_progress;
      ConstraintLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_hide_progress;
      AppCompatTextView tvHideProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvHideProgress == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatButton tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatButton tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast then requires the root to be a
      // LinearLayout.
      return new DialogDownloadBinding((LinearLayout) rootView, imHeader, lnControl, lnProgress,
          seekbar, tvHideProgress, tvNo, tvProgress, tvTitle, tvYes);
    }
    // For example, if seekbar is absent, id holds R.id.seekbar and the later lookups are never
    // tried. The message names seekbar even if tv_yes is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
