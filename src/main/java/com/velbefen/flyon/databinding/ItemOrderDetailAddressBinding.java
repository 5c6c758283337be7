/*
 * Binds the item_order_detail_address layout, exposing a header, a name and an address text view
 * as final fields. inflate builds the tree and defers to bind, which finds each text view by id
 * and fails with a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout for the final cast.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemOrderDetailAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Keeps the given views without checks; bind is what ensures they exist.
   */
  public ItemOrderDetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTextView, @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.headerTextView = headerTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Field names are shorter than the ids: item_order_detail_address_text_view fills
    // addressTextView, and so on. The lookups run address, header, name, so the address id is
    // reported first when several are absent.
    missingId: {
      id = R.id.item_order_detail_address_text_view;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.item_order_detail_header_text_view;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.item_order_detail_name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemOrderDetailAddressBinding((ConstraintLayout) rootView, addressTextView,
          headerTextView, nameTextView);
    }
    // Turns the failing id into its resource name, e.g. ending in item_order_detail_name_text_view
    // when only the name view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
