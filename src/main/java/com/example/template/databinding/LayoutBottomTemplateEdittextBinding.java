/*
 * Turns the layout_bottom_template_edittext layout into a binding with one typed final field per
 * required child view. inflate builds the view tree and passes its root to bind. bind looks up
 * eight children by ID, always in the same order, and calls the private constructor only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first missing
 * ID, so a returned binding never holds a null field. Callers read the text input, the alignment
 * images, the close and done buttons and the font list straight from the public fields, and use
 * getRoot for the container.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctrValue;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final RoundedImageView ivAlignCenter;

  @NonNull
  public final RoundedImageView ivAlignEnd;

  @NonNull
  public final RoundedImageView ivAlignStart;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final CircleImageView ivDone;

  @NonNull
  public final RecyclerView rcvFont;

  /**
   * Private, so instances come only from bind after all eight lookups succeeded; the constructor
   * stores the references without checking them.
   */
  private LayoutBottomTemplateEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctrValue, @NonNull AppCompatEditText edtInput,
      @NonNull RoundedImageView ivAlignCenter, @NonNull RoundedImageView ivAlignEnd,
      @NonNull RoundedImageView ivAlignStart, @NonNull CircleImageView ivClose,
      @NonNull CircleImageView ivDone, @NonNull RecyclerView rcvFont) {
    this.rootView = rootView;
    this.ctrValue = ctrValue;
    this.edtInput = edtInput;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignEnd = ivAlignEnd;
    this.ivAlignStart = ivAlignStart;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rcvFont = rcvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until some caller adds getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false: the parent still supplies layout params, and the call
    // returns the new root instead of parent, which bind must be able to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_bottom_template_edittext, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateEdittextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that lookup's ID, so
    // the error below names the first missing view in lookup order.
    missingId: {
      id = R.id.ctr_value;
      // findChildViewById searches below rootView, and its result is cast to the variable's type,
      // so a view with this ID but another class throws ClassCastException rather than yielding
      // null.
      ConstraintLayout ctrValue = ViewBindings.findChildViewById(rootView, id);
      if (ctrValue == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_align_center;
      RoundedImageView ivAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.iv_align_end;
      RoundedImageView ivAlignEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignEnd == null) {
        break missingId;
      }

      id = R.id.iv_align_start;
      RoundedImageView ivAlignStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      CircleImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rcv_font;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new LayoutBottomTemplateEdittextBinding((ConstraintLayout) rootView, ctrValue,
          edtInput, ivAlignCenter, ivAlignEnd, ivAlignStart, ivClose, ivDone, rcvFont);
    }
    // Example: if edt_input is absent, the message is the prefix followed by the full resource
    // name, in the form package:id/edt_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
