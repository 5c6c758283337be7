/*
 * Binds the flight-search calendar modal, R.layout.modal_search_flight_calendar, to its close view
 * and CalendarPickerView under a ConstraintLayout root. Either inflate overload ends in bind,
 * which looks up both children in order. If one is absent, bind throws a NullPointerException
 * naming that id instead of returning a binding with an empty field.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.parking_booking.CalendarPickerView;

public final class ModalSearchFlightCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView despite its name, so the layout element behind this id must be an
   * AppCompatImageView or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CalendarPickerView calendarPicker;

  /**
   * Keeps whatever it is given; only the checks in bind ensure that both views are non-null.
   */
  public ModalSearchFlightCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull CalendarPickerView calendarPicker) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.calendarPicker = calendarPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSearchFlightCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSearchFlightCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false here; parent, when given, only
    // supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.modal_search_flight_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSearchFlightCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The close view is looked up before the picker, so if both are missing the error names
      // search_flight_calendar_close_button.
      id = R.id.search_flight_calendar_close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.search_flight_calendar_picker;
      CalendarPickerView calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      return new ModalSearchFlightCalendarBinding((ConstraintLayout) rootView, closeButton,
          calendarPicker);
    }
    // id holds whichever lookup broke out of the block; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
