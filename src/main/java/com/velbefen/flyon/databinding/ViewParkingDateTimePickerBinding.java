/*
 * Wraps the inflated view_parking_date_time_picker layout in an object holding typed references to
 * its ConstraintLayout root and eighteen child views. Nine children have start ids and nine have
 * end ids, and each half has a calendar picker, a time picker, two button text views, a separator,
 * a selector view and three containers. Callers either call inflate, which creates the layout and
 * hands its root to bind, or pass an already inflated root straight to bind. bind looks up every
 * child by id and stops at the first one missing. Only then does it run the constructor, so each
 * field of a binding that bind returns has passed a non-null check.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.parking_booking.CalendarPickerView;
import com.velbefen.flyon.parking_booking.CustomTimePicker;

/**
 * Implements ViewBinding so code written against any binding can call getRoot on it. Every
 * reference is final and is set once in the constructor.
 */
public final class ViewParkingDateTimePickerBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, so bind throws
   * ClassCastException if the layout root is some other class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarPickerView endCalendarPickerView;

  @NonNull
  public final LinearLayoutCompat endContainer;

  @NonNull
  public final AppCompatTextView endDateSelectButton;

  @NonNull
  public final ConstraintLayout endPickersContainer;

  @NonNull
  public final View endSeparator;

  @NonNull
  public final CustomTimePicker endTimePicker;

  @NonNull
  public final View endTimePickerSelector;

  @NonNull
  public final AppCompatTextView endTimeSelectButton;

  @NonNull
  public final RelativeLayout endTopContainer;

  @NonNull
  public final CalendarPickerView startCalendarPickerView;

  @NonNull
  public final LinearLayoutCompat startContainer;

  @NonNull
  public final AppCompatTextView startDateSelectButton;

  @NonNull
  public final ConstraintLayout startPickersContainer;

  @NonNull
  public final View startSeparator;

  @NonNull
  public final CustomTimePicker startTimePicker;

  @NonNull
  public final View startTimePickerSelector;

  @NonNull
  public final AppCompatTextView startTimeSelectButton;

  @NonNull
  public final RelativeLayout startTopContainer;

  /**
   * Stores the views as given, without checking them. The parameters list the end views first and
   * then the start views, the same order in which bind finds and passes them. Several parameters
   * share a type, such as the four AppCompatTextView buttons, so swapped arguments would still
   * compile but bind a field to the wrong view.
   */
  public ViewParkingDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarPickerView endCalendarPickerView,
      @NonNull LinearLayoutCompat endContainer, @NonNull AppCompatTextView endDateSelectButton,
      @NonNull ConstraintLayout endPickersContainer, @NonNull View endSeparator,
      @NonNull CustomTimePicker endTimePicker, @NonNull View endTimePickerSelector,
      @NonNull AppCompatTextView endTimeSelectButton, @NonNull RelativeLayout endTopContainer,
      @NonNull CalendarPickerView startCalendarPickerView,
      @NonNull LinearLayoutCompat startContainer, @NonNull AppCompatTextView startDateSelectButton,
      @NonNull ConstraintLayout startPickersContainer, @NonNull View startSeparator,
      @NonNull CustomTimePicker startTimePicker, @NonNull View startTimePickerSelector,
      @NonNull AppCompatTextView startTimeSelectButton, @NonNull RelativeLayout startTopContainer) {
    this.rootView = rootView;
    this.endCalendarPickerView = endCalendarPickerView;
    this.endContainer = endContainer;
    this.endDateSelectButton = endDateSelectButton;
    this.endPickersContainer = endPickersContainer;
    this.endSeparator = endSeparator;
    this.endTimePicker = endTimePicker;
    this.endTimePickerSelector = endTimePickerSelector;
    this.endTimeSelectButton = endTimeSelectButton;
    this.endTopContainer = endTopContainer;
    this.startCalendarPickerView = startCalendarPickerView;
    this.startContainer = startContainer;
    this.startDateSelectButton = startDateSelectButton;
    this.startPickersContainer = startPickersContainer;
    this.startSeparator = startSeparator;
    this.startTimePicker = startTimePicker;
    this.startTimePickerSelector = startTimePickerSelector;
    this.startTimeSelectButton = startTimeSelectButton;
    this.startTopContainer = startTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams for the
    // root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_parking_date_time_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ViewParkingDateTimePickerBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup rather than passed inline, so on break it names the
      // lookup that just failed. Moving an assignment after its lookup would report the previous
      // view instead.
      id = R.id.end_calendar_picker_view;
      // findChildViewById is generic, so the assignment to CalendarPickerView casts the result. A
      // view of another class under this id would throw ClassCastException here rather than return
      // null.
      CalendarPickerView endCalendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (endCalendarPickerView == null) {
        break missingId;
      }

      id = R.id.end_container;
      LinearLayoutCompat endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.end_date_select_button;
      AppCompatTextView endDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (endDateSelectButton == null) {
        break missingId;
      }

      id = R.id.end_pickers_container;
      ConstraintLayout endPickersContainer = ViewBindings.findChildViewById(rootView, id);
      if (endPickersContainer == null) {
        break missingId;
      }

      id = R.id.end_separator;
      View endSeparator = ViewBindings.findChildViewById(rootView, id);
      if (endSeparator == null) {
        break missingId;
      }

      id = R.id.end_time_picker;
      CustomTimePicker endTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endTimePicker == null) {
        break missingId;
      }

      id = R.id.end_time_picker_selector;
      View endTimePickerSelector = ViewBindings.findChildViewById(rootView, id);
      if (endTimePickerSelector == null) {
        break missingId;
      }

      id = R.id.end_time_select_button;
      AppCompatTextView endTimeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (endTimeSelectButton == null) {
        break missingId;
      }

      id = R.id.end_top_container;
      RelativeLayout endTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTopContainer == null) {
        break missingId;
      }

      // All start lookups come after all end lookups. If end_separator and start_separator are
      // both missing, only end_separator is reported.
      id = R.id.start_calendar_picker_view;
      CalendarPickerView startCalendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (startCalendarPickerView == null) {
        break missingId;
      }

      id = R.id.start_container;
      LinearLayoutCompat startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.start_date_select_button;
      AppCompatTextView startDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateSelectButton == null) {
        break missingId;
      }

      id = R.id.start_pickers_container;
      ConstraintLayout startPickersContainer = ViewBindings.findChildViewById(rootView, id);
      if (startPickersContainer == null) {
        break missingId;
      }

      id = R.id.start_separator;
      View startSeparator = ViewBindings.findChildViewById(rootView, id);
      if (startSeparator == null) {
        break missingId;
      }

      id = R.id.start_time_picker;
      CustomTimePicker startTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startTimePicker == null) {
        break missingId;
      }

      id = R.id.start_time_picker_selector;
      View startTimePickerSelector = ViewBindings.findChildViewById(rootView, id);
      if (startTimePickerSelector == null) {
        break missingId;
      }

      id = R.id.start_time_select_button;
      AppCompatTextView startTimeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSelectButton == null) {
        break missingId;
      }

      id = R.id.start_top_container;
      RelativeLayout startTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTopContainer == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type. For example, a LinearLayout root with all children present throws
      // ClassCastException here.
      return new ViewParkingDateTimePickerBinding((ConstraintLayout) rootView,
          endCalendarPickerView, endContainer, endDateSelectButton, endPickersContainer,
          endSeparator, endTimePicker, endTimePickerSelector, endTimeSelectButton, endTopContainer,
          startCalendarPickerView, startContainer, startDateSelectButton, startPickersContainer,
          startSeparator, startTimePicker, startTimePickerSelector, startTimeSelectButton,
          startTopContainer);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // e.g. "com.velbefen.flyon:id/end_container".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause for
    // a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
