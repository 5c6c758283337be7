/*
 * Wraps the item_search_flight layout so callers reach the flight identity, time, airport and
 * day-difference texts and two image views through typed fields. Both inflate overloads end in
 * bind, which finds each view by id in a fixed order and builds the instance. Here the root is a
 * RelativeLayout, and getRoot returns it. The text fields use the TextViewCustom type from the
 * ch.norberen.ui package.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ItemSearchFlightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field name starts with a capital letter because it matches the id R.id.FlightIdentity
   * exactly.
   */
  @NonNull
  public final TextViewCustom FlightIdentity;

  @NonNull
  public final ImageView flightMonaIcon;

  /**
   * Bound from the id icon_view. It is a separate image from flightMonaIcon.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewCustom searchAirport;

  @NonNull
  public final TextViewCustom searchDifDay;

  @NonNull
  public final TextViewCustom searchTimeScheduled;

  public ItemSearchFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom FlightIdentity, @NonNull ImageView flightMonaIcon,
      @NonNull ImageView iconView, @NonNull TextViewCustom searchAirport,
      @NonNull TextViewCustom searchDifDay, @NonNull TextViewCustom searchTimeScheduled) {
    this.rootView = rootView;
    this.FlightIdentity = FlightIdentity;
    this.flightMonaIcon = flightMonaIcon;
    this.iconView = iconView;
    this.searchAirport = searchAirport;
    this.searchDifDay = searchDifDay;
    this.searchTimeScheduled = searchTimeScheduled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied as parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the later addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlightBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order. id is assigned before each one, so a break leaves the id of the first
    // view that was not found.
    missingId: {
      id = R.id.FlightIdentity;
      TextViewCustom FlightIdentity = ViewBindings.findChildViewById(rootView, id);
      if (FlightIdentity == null) {
        break missingId;
      }

      id = R.id.flightMonaIcon;
      ImageView flightMonaIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightMonaIcon == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.searchAirport;
      TextViewCustom searchAirport = ViewBindings.findChildViewById(rootView, id);
      if (searchAirport == null) {
        break missingId;
      }

      id = R.id.searchDifDay;
      TextViewCustom searchDifDay = ViewBindings.findChildViewById(rootView, id);
      if (searchDifDay == null) {
        break missingId;
      }

      id = R.id.searchTimeScheduled;
      TextViewCustom searchTimeScheduled = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeScheduled == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemSearchFlightBinding((RelativeLayout) rootView, FlightIdentity, flightMonaIcon,
          iconView, searchAirport, searchDifDay, searchTimeScheduled);
    }
    // For example, a layout lacking searchDifDay reports that id's resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
