/*
 * Gives direct access to the eight required views of the layout_bottom_template_color layout and
 * to its ConstraintLayout root. These include a ColorPickerView with alpha and lightness sliders
 * from the colorpicker library, a RecyclerView and a text view. The inflate overloads create the
 * tree from that layout and pass it to bind. bind finds each view by id in a fixed order, then
 * either builds the holder or throws, naming the first id not found. All fields are final and set
 * only by the private constructor.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomTemplateColorBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; all public fields were found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field comes from a null-checked lookup in bind, so none is null on a built
   * instance.
   */
  @NonNull
  public final AlphaSlider alphaSlider;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final CardView crvTitle;

  @NonNull
  public final ConstraintLayout ctrValue;

  @NonNull
  public final CircleImageView ivClose;

  @NonNull
  public final LightnessSlider lightnessSlider;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final AppCompatTextView tvColorHex;

  /**
   * Private, so only bind creates instances, after all eight views are found.
   */
  private LayoutBottomTemplateColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaSlider alphaSlider, @NonNull ColorPickerView colorPickerView,
      @NonNull CardView crvTitle, @NonNull ConstraintLayout ctrValue,
      @NonNull CircleImageView ivClose, @NonNull LightnessSlider lightnessSlider,
      @NonNull RecyclerView rcvColor, @NonNull AppCompatTextView tvColorHex) {
    this.rootView = rootView;
    this.alphaSlider = alphaSlider;
    this.colorPickerView = colorPickerView;
    this.crvTitle = crvTitle;
    this.ctrValue = ctrValue;
    this.ivClose = ivClose;
    this.lightnessSlider = lightnessSlider;
    this.rcvColor = rcvColor;
    this.tvColorHex = tvColorHex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTemplateColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTemplateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters. Attaching is done separately,
    // because attaching here would make inflate return the parent instead of the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.layout_bottom_template_color, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTemplateColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first failed lookup ends the block. If alphaSlider and colorPickerView are found but
      // crv_title is not, id holds R.id.crv_title and the message names it.
      id = R.id.alphaSlider;
      AlphaSlider alphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlider == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.crv_title;
      CardView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.ctr_value;
      ConstraintLayout ctrValue = ViewBindings.findChildViewById(rootView, id);
      if (ctrValue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CircleImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lightnessSlider;
      LightnessSlider lightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (lightnessSlider == null) {
        break missingId;
      }

      id = R.id.rcv_color;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_hex;
      AppCompatTextView tvColorHex = ViewBindings.findChildViewById(rootView, id);
      if (tvColorHex == null) {
        break missingId;
      }

      return new LayoutBottomTemplateColorBinding((ConstraintLayout) rootView, alphaSlider,
          colorPickerView, crvTitle, ctrValue, ivClose, lightnessSlider, rcvColor, tvColorHex);
    }
    // Runs only after a break; it converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
