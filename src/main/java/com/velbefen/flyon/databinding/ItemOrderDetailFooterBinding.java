/*
 * Binds the item_order_detail_footer layout, whose root is a LinearLayoutCompat, to typed fields
 * for its pool, promotional code, subtotal and total-including-VAT text views and its tax amount
 * container. inflate builds the tree and passes it to bind. bind looks up the five children by id
 * in order and builds the binding only if all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemOrderDetailFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView poolTextView;

  @NonNull
  public final AppCompatTextView promotionalCodeTextView;

  @NonNull
  public final AppCompatTextView subtotalTextView;

  /**
   * Unlike the other children, this one is a LinearLayoutCompat rather than a text view; bind
   * looks it up with that type.
   */
  @NonNull
  public final LinearLayoutCompat taxAmountContainer;

  @NonNull
  public final AppCompatTextView totalIncludingVatTextView;

  /**
   * Stores the views as given; the presence check lives in bind, not here.
   */
  public ItemOrderDetailFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView poolTextView,
      @NonNull AppCompatTextView promotionalCodeTextView,
      @NonNull AppCompatTextView subtotalTextView,
      @NonNull LinearLayoutCompat taxAmountContainer,
      @NonNull AppCompatTextView totalIncludingVatTextView) {
    this.rootView = rootView;
    this.poolTextView = poolTextView;
    this.promotionalCodeTextView = promotionalCodeTextView;
    this.subtotalTextView = subtotalTextView;
    this.taxAmountContainer = taxAmountContainer;
    this.totalIncludingVatTextView = totalIncludingVatTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order is pool, promotional code, subtotal, tax container, total. That order
    // decides which missing id appears in the exception; for example, the subtotal id is reported
    // before the total's.
    missingId: {
      id = R.id.item_order_detail_footer_pool_text_view;
      AppCompatTextView poolTextView = ViewBindings.findChildViewById(rootView, id);
      if (poolTextView == null) {
        break missingId;
      }

      id = R.id.item_order_detail_footer_promotional_code_text_view;
      AppCompatTextView promotionalCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeTextView == null) {
        break missingId;
      }

      id = R.id.item_order_detail_footer_subtotal_text_view;
      AppCompatTextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.item_order_detail_footer_tax_amount_container;
      LinearLayoutCompat taxAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountContainer == null) {
        break missingId;
      }

      id = R.id.item_order_detail_footer_total_including_vat_text_view;
      AppCompatTextView totalIncludingVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalIncludingVatTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every lookup succeeds; a root of another
      // type throws ClassCastException here.
      return new ItemOrderDetailFooterBinding((LinearLayoutCompat) rootView, poolTextView,
          promotionalCodeTextView, subtotalTextView, taxAmountContainer, totalIncludingVatTextView);
    }
    // Example: if only the tax container is missing, id holds
    // R.id.item_order_detail_footer_tax_amount_container and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
