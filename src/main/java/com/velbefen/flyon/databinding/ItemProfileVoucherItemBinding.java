/*
 * Wraps the item_profile_voucher_item layout, exposing its container, date text, icon and title
 * views as typed fields. Inflation leads into bind, which resolves the four children by id and
 * constructs the instance. bind can also be called on an already inflated view. getRoot returns
 * the outer ConstraintLayout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemProfileVoucherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inner container looked up by item_profile_voucher_container. It is distinct from rootView,
   * which is the layout's top element.
   */
  @NonNull
  public final ConstraintLayout itemProfileVoucherContainer;

  /**
   * The field names drop the item_profile prefix used by their ids, so this field is bound from
   * item_profile_voucher_item_date_text_view. The icon and title fields follow the same pattern.
   */
  @NonNull
  public final AppCompatTextView voucherItemDateTextView;

  @NonNull
  public final AppCompatImageView voucherItemIconImageView;

  @NonNull
  public final AppCompatTextView voucherItemTitleTextView;

  public ItemProfileVoucherItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout itemProfileVoucherContainer,
                                       @NonNull AppCompatTextView voucherItemDateTextView,
                                       @NonNull AppCompatImageView voucherItemIconImageView,
                                       @NonNull AppCompatTextView voucherItemTitleTextView) {
    this.rootView = rootView;
    this.itemProfileVoucherContainer = itemProfileVoucherContainer;
    this.voucherItemDateTextView = voucherItemDateTextView;
    this.voucherItemIconImageView = voucherItemIconImageView;
    this.voucherItemTitleTextView = voucherItemTitleTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // Attachment is done separately with addView, so a true attachToParent needs a non-null
    // parent. The result always wraps this layout's own root.
    View root = inflater.inflate(R.layout.item_profile_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVoucherItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in this order. Because id is set before each one, breaking out leaves the
    // id of the first missing view for the error message.
    missingId: {
      id = R.id.item_profile_voucher_container;
      ConstraintLayout itemProfileVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileVoucherContainer == null) {
        break missingId;
      }

      id = R.id.item_profile_voucher_item_date_text_view;
      AppCompatTextView voucherItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemDateTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_voucher_item_icon_image_view;
      AppCompatImageView voucherItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemIconImageView == null) {
        break missingId;
      }

      id = R.id.item_profile_voucher_item_title_text_view;
      AppCompatTextView voucherItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this throws ClassCastException if the layout's
      // top element is any other type.
      return new ItemProfileVoucherItemBinding((ConstraintLayout) rootView,
          itemProfileVoucherContainer, voucherItemDateTextView, voucherItemIconImageView,
          voucherItemTitleTextView);
    }
    // For example, a missing title view yields a message naming
    // item_profile_voucher_item_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
