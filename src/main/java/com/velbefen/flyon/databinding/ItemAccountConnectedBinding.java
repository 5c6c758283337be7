/*
 * Binds a list item layout with a LinearLayout root, an order RecyclerView and a bottom separator.
 * bind finds the RecyclerView first and the separator second. It returns a binding only when both
 * exist; otherwise it throws naming the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemAccountConnectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View separatorBottom;

  public ItemAccountConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerView, @NonNull View separatorBottom) {
    this.rootView = rootView;
    this.orderRecyclerView = orderRecyclerView;
    this.separatorBottom = separatorBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent. Attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountConnectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If the RecyclerView is missing, id still holds home_order_recyclerview at the break, and the
    // separator is never searched.
    missingId: {
      id = R.id.home_order_recyclerview;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ItemAccountConnectedBinding((LinearLayout) rootView, orderRecyclerView,
          separatorBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
