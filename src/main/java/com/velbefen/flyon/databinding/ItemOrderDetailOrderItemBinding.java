/*
 * Binds the item_order_detail_order_item layout, exposing its name, quantity, base price and total
 * text views, an image view and a separator under a LinearLayoutCompat root. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves the six children by id in a
 * fixed order and constructs the binding only once all are found. A missing child raises a
 * NullPointerException naming its resource id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemOrderDetailOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView basePriceTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView quantityTextView;

  /**
   * The separator is typed as a LinearLayoutCompat, and bind looks it up with that type rather
   * than as a plain View.
   */
  @NonNull
  public final LinearLayoutCompat separator;

  @NonNull
  public final AppCompatTextView totalTextView;

  /**
   * Assigns the views without checking them; only bind verifies that each one exists.
   */
  public ItemOrderDetailOrderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView basePriceTextView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView quantityTextView,
      @NonNull LinearLayoutCompat separator, @NonNull AppCompatTextView totalTextView) {
    this.rootView = rootView;
    this.basePriceTextView = basePriceTextView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.quantityTextView = quantityTextView;
    this.separator = separator;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run base price, image, name, quantity, separator, total. With both the image and
    // the total missing, the image id is the one reported.
    missingId: {
      id = R.id.item_order_item_base_price_text_view;
      AppCompatTextView basePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePriceTextView == null) {
        break missingId;
      }

      id = R.id.item_order_item_image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_order_item_name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.item_order_item_quantity_text_view;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.item_order_item_separator;
      LinearLayoutCompat separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.item_order_item_total_text_view;
      AppCompatTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayoutCompat, or the
      // cast throws ClassCastException.
      return new ItemOrderDetailOrderItemBinding((LinearLayoutCompat) rootView, basePriceTextView,
          imageView, nameTextView, quantityTextView, separator, totalTextView);
    }
    // Example: a layout lacking item_order_item_quantity_text_view leaves id at that value, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
