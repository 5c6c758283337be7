/*
 * Gives typed access to the views of the item_view_profile_boarding_pass layout. Either inflate
 * overload builds the view tree and hands its top view to bind, which looks up six required
 * children by ID and returns them with the root as final fields. bind can also be called directly
 * on a tree inflated elsewhere. If any required child is absent, no binding is returned. The
 * fields are fixed at bind time and do not follow later changes to the tree.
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

public final class ItemViewProfileBoardingPassBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever root it receives to ConstraintLayout, so a root of
   * another type fails with a ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child found under ID item_cab_flight_arrival; the other view fields likewise map one to one
   * onto the IDs looked up in bind.
   */
  @NonNull
  public final AppCompatTextView flightArrival;

  @NonNull
  public final AppCompatTextView flightDeparture;

  @NonNull
  public final AppCompatTextView flightDepartureDate;

  @NonNull
  public final AppCompatTextView flightNumber;

  @NonNull
  public final AppCompatImageView cabIcon;

  @NonNull
  public final LinearLayoutCompat cabInfoContainer;

  public ItemViewProfileBoardingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flightArrival, @NonNull AppCompatTextView flightDeparture,
      @NonNull AppCompatTextView flightDepartureDate, @NonNull AppCompatTextView flightNumber,
      @NonNull AppCompatImageView cabIcon, @NonNull LinearLayoutCompat cabInfoContainer) {
    this.rootView = rootView;
    this.flightArrival = flightArrival;
    this.flightDeparture = flightDeparture;
    this.flightDepartureDate = flightDepartureDate;
    this.flightNumber = flightNumber;
    this.cabIcon = cabIcon;
    this.cabInfoContainer = cabInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewProfileBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from its layout_ attributes and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewProfileBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent build the LayoutParams without
    // adding the view yet. When attachToParent is true the view is added just below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_view_profile_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewProfileBoardingPassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view not found.
    // For example, if both the number and icon views are absent, the item_cab_flight_number lookup
    // fails first and only that ID is reported.
    missingId: {
      id = R.id.item_cab_flight_arrival;
      AppCompatTextView flightArrival = ViewBindings.findChildViewById(rootView, id);
      if (flightArrival == null) {
        break missingId;
      }

      id = R.id.item_cab_flight_departure;
      AppCompatTextView flightDeparture = ViewBindings.findChildViewById(rootView, id);
      if (flightDeparture == null) {
        break missingId;
      }

      id = R.id.item_cab_flight_departure_date;
      AppCompatTextView flightDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (flightDepartureDate == null) {
        break missingId;
      }

      id = R.id.item_cab_flight_number;
      AppCompatTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.item_cab_icon;
      AppCompatImageView cabIcon = ViewBindings.findChildViewById(rootView, id);
      if (cabIcon == null) {
        break missingId;
      }

      id = R.id.item_cab_info_container;
      LinearLayoutCompat cabInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cabInfoContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemViewProfileBoardingPassBinding((ConstraintLayout) rootView, flightArrival,
          flightDeparture, flightDepartureDate, flightNumber, cabIcon, cabInfoContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
