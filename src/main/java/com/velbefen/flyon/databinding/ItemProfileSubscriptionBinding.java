/*
 * Wraps the item_profile_subscription layout, giving typed access to its date text, first row,
 * status background, status icon, status text and subscription text views. Both inflate overloads
 * route into bind, which looks each view up by id and builds the instance. Callers can also call
 * bind directly on an existing view. Here the first row and the status background are both
 * LinearLayoutCompat containers under a ConstraintLayout root. An instance stores only the view
 * references, and getRoot returns that root.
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

public final class ItemProfileSubscriptionBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the given view to ConstraintLayout, so a layout with any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemProfileSubscriptionDateTextView;

  @NonNull
  public final LinearLayoutCompat itemProfileSubscriptionFirstRow;

  @NonNull
  public final LinearLayoutCompat itemProfileSubscriptionStatusBackground;

  @NonNull
  public final AppCompatImageView itemProfileSubscriptionStatusImageView;

  @NonNull
  public final AppCompatTextView itemProfileSubscriptionStatusTextView;

  @NonNull
  public final AppCompatTextView itemProfileSubscriptionTextView;

  /**
   * Assigns the six child views and the root as given, with no null checks. bind is the path that
   * makes sure each one was actually found.
   */
  public ItemProfileSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemProfileSubscriptionDateTextView,
      @NonNull LinearLayoutCompat itemProfileSubscriptionFirstRow,
      @NonNull LinearLayoutCompat itemProfileSubscriptionStatusBackground,
      @NonNull AppCompatImageView itemProfileSubscriptionStatusImageView,
      @NonNull AppCompatTextView itemProfileSubscriptionStatusTextView,
      @NonNull AppCompatTextView itemProfileSubscriptionTextView) {
    this.rootView = rootView;
    this.itemProfileSubscriptionDateTextView = itemProfileSubscriptionDateTextView;
    this.itemProfileSubscriptionFirstRow = itemProfileSubscriptionFirstRow;
    this.itemProfileSubscriptionStatusBackground = itemProfileSubscriptionStatusBackground;
    this.itemProfileSubscriptionStatusImageView = itemProfileSubscriptionStatusImageView;
    this.itemProfileSubscriptionStatusTextView = itemProfileSubscriptionStatusTextView;
    this.itemProfileSubscriptionTextView = itemProfileSubscriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout params, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView afterwards, so parent must then be non-null. The returned binding still wraps the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.item_profile_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view that
    // could not be found, in the order written here.
    missingId: {
      id = R.id.item_profile_subscription_date_text_view;
      AppCompatTextView itemProfileSubscriptionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSubscriptionDateTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_subscription_first_row;
      LinearLayoutCompat itemProfileSubscriptionFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSubscriptionFirstRow == null) {
        break missingId;
      }

      id = R.id.item_profile_subscription_status_background;
      LinearLayoutCompat itemProfileSubscriptionStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSubscriptionStatusBackground == null) {
        break missingId;
      }

      id = R.id.item_profile_subscription_status_image_view;
      AppCompatImageView itemProfileSubscriptionStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSubscriptionStatusImageView == null) {
        break missingId;
      }

      id = R.id.item_profile_subscription_status_text_view;
      AppCompatTextView itemProfileSubscriptionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSubscriptionStatusTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_subscription_text_view;
      AppCompatTextView itemProfileSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSubscriptionTextView == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed.
      return new ItemProfileSubscriptionBinding((ConstraintLayout) rootView,
          itemProfileSubscriptionDateTextView, itemProfileSubscriptionFirstRow,
          itemProfileSubscriptionStatusBackground, itemProfileSubscriptionStatusImageView,
          itemProfileSubscriptionStatusTextView, itemProfileSubscriptionTextView);
    }
    // Converts the remembered id into its resource name. For example, a layout without the status
    // image view produces a message ending in the name of
    // item_profile_subscription_status_image_view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
