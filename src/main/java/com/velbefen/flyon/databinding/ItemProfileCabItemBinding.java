/*
 * Binds the profile cab item: a ConstraintLayout root with a nested ConstraintLayout container, a
 * spacer View, departure and arrival text views, a FlexboxLayout flight-info container, a
 * flight-number text view and a plane icon. bind checks the seven children in a fixed order. Each
 * lookup records its id first, so a failure reports the first missing view by resource name. Only
 * after all seven are found is the root cast and the binding built. The inflate overloads differ
 * only in whether the new root is added to a parent.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemProfileCabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id as a child of the root, so it is a separate view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cabItemContainer;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View marginEndView;

  @NonNull
  public final AppCompatTextView profileCabArrival;

  @NonNull
  public final AppCompatTextView profileCabDeparture;

  @NonNull
  public final FlexboxLayout profileCabFlightInfoContainer;

  @NonNull
  public final AppCompatTextView profileCabFlightNumber;

  @NonNull
  public final AppCompatImageView profileCabPlaneIv;

  public ItemProfileCabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cabItemContainer, @NonNull View marginEndView,
      @NonNull AppCompatTextView profileCabArrival,
      @NonNull AppCompatTextView profileCabDeparture,
      @NonNull FlexboxLayout profileCabFlightInfoContainer,
      @NonNull AppCompatTextView profileCabFlightNumber,
      @NonNull AppCompatImageView profileCabPlaneIv) {
    this.rootView = rootView;
    this.cabItemContainer = cabItemContainer;
    this.marginEndView = marginEndView;
    this.profileCabArrival = profileCabArrival;
    this.profileCabDeparture = profileCabDeparture;
    this.profileCabFlightInfoContainer = profileCabFlightInfoContainer;
    this.profileCabFlightNumber = profileCabFlightNumber;
    this.profileCabPlaneIv = profileCabPlaneIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root instead of the parent. Attachment happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_cab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message. If both cab_item_container and profile_cab_plane_iv are
      // missing, the exception names cab_item_container, because the first break ends the block.
      id = R.id.cab_item_container;
      ConstraintLayout cabItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cabItemContainer == null) {
        break missingId;
      }

      id = R.id.item_profile_cab_margin_end;
      View marginEndView = ViewBindings.findChildViewById(rootView, id);
      if (marginEndView == null) {
        break missingId;
      }

      id = R.id.profile_cab_arrival;
      AppCompatTextView profileCabArrival = ViewBindings.findChildViewById(rootView, id);
      if (profileCabArrival == null) {
        break missingId;
      }

      id = R.id.profile_cab_departure;
      AppCompatTextView profileCabDeparture = ViewBindings.findChildViewById(rootView, id);
      if (profileCabDeparture == null) {
        break missingId;
      }

      id = R.id.profile_cab_flight_info_container;
      // The lookup returns the type the local is declared as. A view under this id that is not a
      // FlexboxLayout fails with ClassCastException at this assignment, not with the missing-view
      // message.
      FlexboxLayout profileCabFlightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCabFlightInfoContainer == null) {
        break missingId;
      }

      id = R.id.profile_cab_flight_number;
      AppCompatTextView profileCabFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileCabFlightNumber == null) {
        break missingId;
      }

      id = R.id.profile_cab_plane_iv;
      AppCompatImageView profileCabPlaneIv = ViewBindings.findChildViewById(rootView, id);
      if (profileCabPlaneIv == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup has succeeded.
      return new ItemProfileCabItemBinding((ConstraintLayout) rootView, cabItemContainer,
          marginEndView, profileCabArrival, profileCabDeparture, profileCabFlightInfoContainer,
          profileCabFlightNumber, profileCabPlaneIv);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
