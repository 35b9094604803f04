/*
 * Binds the layout_bottom_template_add_layer layout, a ConstraintLayout root with a CardView, a
 * CircleImageView and a RecyclerView, to a typed holder. inflate builds the tree and defers to
 * bind. bind resolves crv_title, iv_close and rcv_add_layer in that order and throws a
 * NullPointerException naming the first one absent; only then is the root cast and the holder
 * built.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateAddLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final RecyclerView rcvAddLayer;

  private LayoutBottomTemplateAddLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvTitle, @NonNull CircleImageView ivClose,
      @NonNull RecyclerView rcvAddLayer) {
    this.rootView = rootView;
    this.crvTitle = crvTitle;
    this.ivClose = ivClose;
    this.rcvAddLayer = rcvAddLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateAddLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateAddLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only lends layout params, and
    // attachToParent true requires one for the addView below.
    View root = inflater.inflate(R.layout.layout_bottom_template_add_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateAddLayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id still set, so a layout lacking only rcv_add_layer
    // produces a message naming rcv_add_layer after the other two lookups succeed.
    missingId: {
      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_add_layer;
      RecyclerView rcvAddLayer = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddLayer == null) {
        break missingId;
      }

      return new LayoutBottomTemplateAddLayerBinding((ConstraintLayout) rootView, crvTitle, ivClose,
          rcvAddLayer);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
