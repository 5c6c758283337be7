/*
 * Binds one order line made of a title and a price text view under a `RelativeLayout` root.
 * `inflate` loads the layout and passes it to `bind`, which finds both views by ID and either
 * returns a fully filled binding or throws a NullPointerException naming the first ID not found.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ViewOrderLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom priceItem;

  @NonNull
  public final TextViewCustom titleItem;

  private ViewOrderLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom priceItem, @NonNull TextViewCustom titleItem) {
    this.rootView = rootView;
    this.priceItem = priceItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root get layout parameters from the parent without
    // being attached; the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The price is looked up first, so if both views are missing the error reports `price_item`.
      id = R.id.price_item;
      TextViewCustom priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextViewCustom titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Runs only after both lookups have succeeded; a root that is not a `RelativeLayout` throws
      // ClassCastException on this cast.
      return new ViewOrderLineBinding((RelativeLayout) rootView, priceItem, titleItem);
    }
    // `id` still holds the value set just before the failed lookup, so the resource name matches
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
