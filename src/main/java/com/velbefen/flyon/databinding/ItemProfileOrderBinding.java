/*
 * Wraps the item_profile_order layout so callers reach its header row, order date, number, price,
 * status icon, status text and status background through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves each child by resource id and hands
 * all of them to the constructor. Callers can also call bind directly on a view that is already
 * inflated. An instance holds only these references, and getRoot returns the outer
 * ConstraintLayout for placing on screen.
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

public final class ItemProfileOrderBinding implements ViewBinding {
  /**
   * Outer container of the layout. bind casts the given root to ConstraintLayout, so the layout's
   * top element must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemProfileFirstRow;

  @NonNull
  public final AppCompatTextView itemProfileOrderDateTextView;

  @NonNull
  public final AppCompatTextView itemProfileOrderNumTextView;

  @NonNull
  public final AppCompatTextView itemProfileOrderPriceTextView;

  @NonNull
  public final AppCompatImageView itemProfileOrderStatusImageView;

  @NonNull
  public final AppCompatTextView itemProfileOrderStatusTextView;

  @NonNull
  public final LinearLayoutCompat itemProfileSubscriptionStatusBackground;

  public ItemProfileOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemProfileFirstRow,
      @NonNull AppCompatTextView itemProfileOrderDateTextView,
      @NonNull AppCompatTextView itemProfileOrderNumTextView,
      @NonNull AppCompatTextView itemProfileOrderPriceTextView,
      @NonNull AppCompatImageView itemProfileOrderStatusImageView,
      @NonNull AppCompatTextView itemProfileOrderStatusTextView,
      @NonNull LinearLayoutCompat itemProfileSubscriptionStatusBackground) {
    this.rootView = rootView;
    this.itemProfileFirstRow = itemProfileFirstRow;
    this.itemProfileOrderDateTextView = itemProfileOrderDateTextView;
    this.itemProfileOrderNumTextView = itemProfileOrderNumTextView;
    this.itemProfileOrderPriceTextView = itemProfileOrderPriceTextView;
    this.itemProfileOrderStatusImageView = itemProfileOrderStatusImageView;
    this.itemProfileOrderStatusTextView = itemProfileOrderStatusTextView;
    this.itemProfileSubscriptionStatusBackground = itemProfileSubscriptionStatusBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, so layout attributes on
    // the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and parent only supplies layout params. If attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_profile_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after any break id holds exactly the view that was
    // not found. Lookups run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.item_profile_first_row;
      ConstraintLayout itemProfileFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileFirstRow == null) {
        break missingId;
      }

      id = R.id.item_profile_order_date_text_view;
      AppCompatTextView itemProfileOrderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileOrderDateTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_order_num_text_view;
      AppCompatTextView itemProfileOrderNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileOrderNumTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_order_price_text_view;
      AppCompatTextView itemProfileOrderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileOrderPriceTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_order_status_image_view;
      AppCompatImageView itemProfileOrderStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileOrderStatusImageView == null) {
        break missingId;
      }

      id = R.id.item_profile_order_status_text_view;
      AppCompatTextView itemProfileOrderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileOrderStatusTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_subscription_status_background;
      LinearLayoutCompat itemProfileSubscriptionStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSubscriptionStatusBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every constructor argument is a
      // real view.
      return new ItemProfileOrderBinding((ConstraintLayout) rootView, itemProfileFirstRow,
          itemProfileOrderDateTextView, itemProfileOrderNumTextView, itemProfileOrderPriceTextView,
          itemProfileOrderStatusImageView, itemProfileOrderStatusTextView,
          itemProfileSubscriptionStatusBackground);
    }
    // Turns the failed integer id into its full resource name for the message. For example, if
    // only the date text view is absent, id still holds item_profile_order_date_text_view and that
    // name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
