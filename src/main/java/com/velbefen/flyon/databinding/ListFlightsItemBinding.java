/*
 * Wraps one inflated list_flights_item layout and exposes its root and fourteen named child views
 * as public final fields, so callers reach them without repeated lookups. Both inflate methods
 * build the view tree and hand its root to bind, and bind can also be called on a tree that
 * already exists. bind looks up each child by id in a fixed order. It then either builds the
 * object or throws, naming the first id it could not find. The object holds only these references
 * and keeps no other state.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ListFlightsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView flightAirport;

  @NonNull
  public final AppCompatTextView flightBottomTime;

  @NonNull
  public final LinearLayoutCompat flightDestinationContainer;

  @NonNull
  public final AppCompatTextView flightDestinationVia;

  @NonNull
  public final AppCompatTextView flightMonaIcon;

  @NonNull
  public final AppCompatTextView flightNumber;

  @NonNull
  public final LinearLayoutCompat flightNumberContainer;

  @NonNull
  public final AppCompatTextView flightNumberCount;

  /**
   * Declared as plain View, so bind accepts any view class placed under this id in the layout.
   */
  @NonNull
  public final View flightPreviousTimeBarredView;

  @NonNull
  public final AppCompatTextView flightStatus;

  @NonNull
  public final LinearLayoutCompat flightStatusContainer;

  @NonNull
  public final ConstraintLayout flightTimesContainer;

  @NonNull
  public final AppCompatTextView flightTopTime;

  /**
   * bind finds this among the root's descendants, never the root itself, so it is a separate
   * ConstraintLayout nested below rootView.
   */
  @NonNull
  public final ConstraintLayout flightView;

  public ListFlightsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flightAirport, @NonNull AppCompatTextView flightBottomTime,
      @NonNull LinearLayoutCompat flightDestinationContainer,
      @NonNull AppCompatTextView flightDestinationVia, @NonNull AppCompatTextView flightMonaIcon,
      @NonNull AppCompatTextView flightNumber, @NonNull LinearLayoutCompat flightNumberContainer,
      @NonNull AppCompatTextView flightNumberCount,
      @NonNull View flightPreviousTimeBarredView, @NonNull AppCompatTextView flightStatus,
      @NonNull LinearLayoutCompat flightStatusContainer,
      @NonNull ConstraintLayout flightTimesContainer, @NonNull AppCompatTextView flightTopTime,
      @NonNull ConstraintLayout flightView) {
    this.rootView = rootView;
    this.flightAirport = flightAirport;
    this.flightBottomTime = flightBottomTime;
    this.flightDestinationContainer = flightDestinationContainer;
    this.flightDestinationVia = flightDestinationVia;
    this.flightMonaIcon = flightMonaIcon;
    this.flightNumber = flightNumber;
    this.flightNumberContainer = flightNumberContainer;
    this.flightNumberCount = flightNumberCount;
    this.flightPreviousTimeBarredView = flightPreviousTimeBarredView;
    this.flightStatus = flightStatus;
    this.flightStatusContainer = flightStatusContainer;
    this.flightTimesContainer = flightTimesContainer;
    this.flightTopTime = flightTopTime;
    this.flightView = flightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, the same as calling the three-argument form
    // with (null, false). Layout parameters on the layout's root are therefore not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater whatever attachToParent is, so the result is the layout root
    // and not the parent. parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.list_flights_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. attachToParent true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ListFlightsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before every lookup, so at a break it holds the id that failed. Example: if
    // flight_airport through flight_number_count are found but flight_previous_time_barred_view is
    // not, the ninth check breaks, and that id is reported even if later ones are also absent.
    missingId: {
      id = R.id.flight_airport;
      // ViewBindings.findChildViewById searches every descendant of the root but not the root
      // itself. It returns null if rootView is not a ViewGroup, so such a root breaks at this
      // first check.
      AppCompatTextView flightAirport = ViewBindings.findChildViewById(rootView, id);
      if (flightAirport == null) {
        break missingId;
      }

      id = R.id.flight_bottom_time;
      AppCompatTextView flightBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (flightBottomTime == null) {
        break missingId;
      }

      id = R.id.flight_destination_container;
      LinearLayoutCompat flightDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightDestinationContainer == null) {
        break missingId;
      }

      id = R.id.flight_destination_via;
      AppCompatTextView flightDestinationVia = ViewBindings.findChildViewById(rootView, id);
      if (flightDestinationVia == null) {
        break missingId;
      }

      id = R.id.flight_mona_icon;
      AppCompatTextView flightMonaIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightMonaIcon == null) {
        break missingId;
      }

      id = R.id.flight_number;
      AppCompatTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.flight_number_container;
      LinearLayoutCompat flightNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberContainer == null) {
        break missingId;
      }

      id = R.id.flight_number_count;
      AppCompatTextView flightNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberCount == null) {
        break missingId;
      }

      id = R.id.flight_previous_time_barred_view;
      View flightPreviousTimeBarredView = ViewBindings.findChildViewById(rootView, id);
      if (flightPreviousTimeBarredView == null) {
        break missingId;
      }

      id = R.id.flight_status;
      AppCompatTextView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      id = R.id.flight_status_container;
      LinearLayoutCompat flightStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusContainer == null) {
        break missingId;
      }

      id = R.id.flight_times_container;
      ConstraintLayout flightTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightTimesContainer == null) {
        break missingId;
      }

      id = R.id.flight_top_time;
      AppCompatTextView flightTopTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTopTime == null) {
        break missingId;
      }

      id = R.id.flight_view;
      ConstraintLayout flightView = ViewBindings.findChildViewById(rootView, id);
      if (flightView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast then requires the
      // layout root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ListFlightsItemBinding((ConstraintLayout) rootView, flightAirport,
          flightBottomTime, flightDestinationContainer, flightDestinationVia, flightMonaIcon,
          flightNumber, flightNumberContainer, flightNumberCount, flightPreviousTimeBarredView,
          flightStatus, flightStatusContainer, flightTimesContainer, flightTopTime, flightView);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // "com.velbefen.flyon:id/flight_status", which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id is reported as a NullPointerException whose message is the
    // fixed prefix joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
