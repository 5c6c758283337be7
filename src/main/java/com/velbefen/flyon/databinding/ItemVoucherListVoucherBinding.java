/*
 * Binds the item_voucher_list_voucher layout, whose root is a LinearLayout with two required text
 * views. inflate creates the tree and passes it to bind. bind resolves both IDs under the root and
 * either returns them or throws a NullPointerException naming the first missing one.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemVoucherListVoucherBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView validityText;

  public ItemVoucherListVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView validityText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherListVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation. The view is added afterwards on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher_list_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherListVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The title is looked up first. If both text views are absent, the reported ID is
    // item_voucher_list_title_text_view.
    missingId: {
      id = R.id.item_voucher_list_title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_voucher_list_validity_text_view;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after both lookups
      // have succeeded.
      return new ItemVoucherListVoucherBinding((LinearLayout) rootView, titleText, validityText);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
