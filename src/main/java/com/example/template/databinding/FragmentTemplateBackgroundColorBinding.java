/*
 * Binds the fragment_template_background_color layout, whose root is a TouchEventInterceptorLayout
 * holding a ColorPickerView, alpha and lightness sliders and a RecyclerView. inflate creates the
 * tree and hands it to bind. bind finds the four children by id in a fixed order and builds the
 * binding only when each one is found; otherwise it throws with the missing id's resource name.
 * getRoot returns the root typed as TouchEventInterceptorLayout, so callers can use that type
 * without a cast.
 */
package com.example.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.template.R;
import com.example.template.widget.TouchEventInterceptorLayout;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public final class FragmentTemplateBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final TouchEventInterceptorLayout rootView;

  @NonNull
  public final AlphaSlider alphaSlider;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final LightnessSlider lightnessSlider;

  @NonNull
  public final RecyclerView rcvColor;

  private FragmentTemplateBackgroundColorBinding(@NonNull TouchEventInterceptorLayout rootView,
      @NonNull AlphaSlider alphaSlider, @NonNull ColorPickerView colorPickerView,
      @NonNull LightnessSlider lightnessSlider, @NonNull RecyclerView rcvColor) {
    this.rootView = rootView;
    this.alphaSlider = alphaSlider;
    this.colorPickerView = colorPickerView;
    this.lightnessSlider = lightnessSlider;
    this.rcvColor = rcvColor;
  }

  @Override
  @NonNull
  public TouchEventInterceptorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_template_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBackgroundColorBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The three picker-related ids use camelCase and the list uses rcv_color; checks run
      // alphaSlider, colorPickerView, lightnessSlider, rcv_color, so the first absent one in that
      // order is the one reported.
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

      // A root view of any other class than TouchEventInterceptorLayout fails this cast with
      // ClassCastException after all lookups succeed.
      return new FragmentTemplateBackgroundColorBinding((TouchEventInterceptorLayout) rootView,
          alphaSlider, colorPickerView, lightnessSlider, rcvColor);
    }
    // getResourceName gives the full resource name of the id that failed, which makes the message
    // identify the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
