/*
 * Binds the profile booking item: a ConstraintLayout root, a first-row LinearLayoutCompat, an
 * icon, and validity and voucher text views. The inflate overloads create the layout and hand its
 * root to bind. bind casts the root, looks up the four children in order, and throws a
 * NullPointerException naming the first missing id. The root is stored twice, as rootView and
 * contentLayout, so both fields refer to one view and a change made through either is seen through
 * the other.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemProfileBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat firstRowLayout;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView validityTextView;

  @NonNull
  public final AppCompatTextView voucherTextView;

  public ItemProfileBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayoutCompat firstRowLayout,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView validityTextView,
      @NonNull AppCompatTextView voucherTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstRowLayout = firstRowLayout;
    this.iconImageView = iconImageView;
    this.validityTextView = validityTextView;
    this.voucherTextView = voucherTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root itself; the addView below is the
    // only attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup. A root of the wrong type therefore fails with
      // ClassCastException before any child id is checked. From here each lookup sets id first, so
      // with only the voucher view missing, the message names
      // item_profile_booking_voucher_text_view.
      id = R.id.item_profile_booking_first_row;
      LinearLayoutCompat firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.item_profile_booking_icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.item_profile_booking_validity_text_view;
      AppCompatTextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_booking_voucher_text_view;
      AppCompatTextView voucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and contentLayout end up as the
      // same instance.
      return new ItemProfileBookingBinding((ConstraintLayout) rootView, contentLayout,
          firstRowLayout, iconImageView, validityTextView, voucherTextView);
    }
    // Reached only through a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
