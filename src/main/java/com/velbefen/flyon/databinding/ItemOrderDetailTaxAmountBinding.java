/*
 * Binds the item_order_detail_tax_amount layout: a LinearLayoutCompat root holding a top-margin
 * view and title and value text views. inflate builds the tree and defers to bind, which finds the
 * three children by id in order. bind throws a NullPointerException naming the first child it
 * cannot find. Otherwise it returns them as final fields.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemOrderDetailTaxAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A plain View is enough for this field; bind requires it like the text views, so a layout
   * without it fails to bind.
   */
  @NonNull
  public final View marginTop;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  /**
   * Stores the views as given; bind is where their presence is checked.
   */
  public ItemOrderDetailTaxAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View marginTop, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.marginTop = marginTop;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailTaxAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailTaxAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_tax_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailTaxAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The margin view is checked first, so it is the one named when it is missing along with the
    // title or value.
    missingId: {
      id = R.id.item_order_detail_tax_amount_margin_top;
      View marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.item_order_detail_tax_amount_title;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.item_order_detail_tax_amount_value;
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root is then cast to
      // LinearLayoutCompat.
      return new ItemOrderDetailTaxAmountBinding((LinearLayoutCompat) rootView, marginTop,
          titleTextView, valueTextView);
    }
    // Example: if only the value view is absent, id holds R.id.item_order_detail_tax_amount_value
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
