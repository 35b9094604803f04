/*
 * Binds the item_filter_group layout: a ConstraintLayout root holding a RecyclerView
 * rcv_filter_item, a text view tv_group and a view_line view. inflate creates the views and defers
 * to bind, which searches below the root for each ID in that order. The holder is only built when
 * all three are found; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.example.editphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.editphoto.R;

public final class ItemFilterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only referenced here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvFilterItem;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final View viewLine;

  private ItemFilterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFilterItem, @NonNull AppCompatTextView tvGroup,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rcvFilterItem = rcvFilterItem;
    this.tvGroup = tvGroup;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.item_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcv_filter_item;
      RecyclerView rcvFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_group;
      AppCompatTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFilterGroupBinding((ConstraintLayout) rootView, rcvFilterItem, tvGroup,
          viewLine);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
