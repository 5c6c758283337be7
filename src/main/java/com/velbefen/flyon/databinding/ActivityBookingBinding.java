/*
 * Wraps the booking layout: a RelativeLayout root holding start and end date and time controls,
 * their text views, a reserve button and a toolbar. inflate produces the view and defers to bind,
 * which checks ten children one by one. On success it returns a binding whose fields are all set;
 * the first missing ID aborts with an exception that names it. The root is also exposed as
 * activityBooking.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ActivityBookingBinding implements ViewBinding {
  /**
   * Refers to the same view as activityBooking; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBooking;

  @NonNull
  public final RelativeLayout buttonEndDate;

  @NonNull
  public final RelativeLayout buttonEndTime;

  @NonNull
  public final RelativeLayout buttonReserve;

  @NonNull
  public final RelativeLayout buttonStartDate;

  @NonNull
  public final RelativeLayout buttonStartTime;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextViewCustom textDateStart;

  @NonNull
  public final TextViewCustom textEndDate;

  @NonNull
  public final TextViewCustom textEndTime;

  @NonNull
  public final TextViewCustom textStartTime;

  /**
   * Only stores references; callers get instances through bind or inflate, which have already
   * checked every view.
   */
  private ActivityBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBooking, @NonNull RelativeLayout buttonEndDate,
      @NonNull RelativeLayout buttonEndTime, @NonNull RelativeLayout buttonReserve,
      @NonNull RelativeLayout buttonStartDate, @NonNull RelativeLayout buttonStartTime,
      @NonNull Toolbar myToolbar, @NonNull TextViewCustom textDateStart,
      @NonNull TextViewCustom textEndDate, @NonNull TextViewCustom textEndTime,
      @NonNull TextViewCustom textStartTime) {
    this.rootView = rootView;
    this.activityBooking = activityBooking;
    this.buttonEndDate = buttonEndDate;
    this.buttonEndTime = buttonEndTime;
    this.buttonReserve = buttonReserve;
    this.buttonStartDate = buttonStartDate;
    this.buttonStartTime = buttonStartTime;
    this.myToolbar = myToolbar;
    this.textDateStart = textDateStart;
    this.textEndDate = textEndDate;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only gives the inflated root its layout parameters; attaching
    // waits for the check below.
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    if (attachToParent) {
      // A true flag with a null parent calls addView on null and throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingBinding bind(@NonNull View rootView) {
    // Updated before every search, so on failure it names the view that was not found.
    int id;
    missingId: {
      // Cast first, so a root of the wrong type throws a ClassCastException before any child is
      // searched.
      RelativeLayout activityBooking = (RelativeLayout) rootView;

      id = R.id.button_end_date;
      RelativeLayout buttonEndDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndDate == null) {
        break missingId;
      }

      id = R.id.button_end_time;
      RelativeLayout buttonEndTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndTime == null) {
        break missingId;
      }

      id = R.id.button_reserve;
      RelativeLayout buttonReserve = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserve == null) {
        break missingId;
      }

      id = R.id.button_start_date;
      RelativeLayout buttonStartDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartDate == null) {
        break missingId;
      }

      id = R.id.button_start_time;
      RelativeLayout buttonStartTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTime == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.text_date_start;
      TextViewCustom textDateStart = ViewBindings.findChildViewById(rootView, id);
      if (textDateStart == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      TextViewCustom textEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextViewCustom textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      // Example: a layout lacking only text_start_time passes nine checks, breaks here with id set
      // to R.id.text_start_time, and throws with that name.
      id = R.id.text_start_time;
      TextViewCustom textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again to fit the
      // constructor's RelativeLayout parameter.
      return new ActivityBookingBinding((RelativeLayout) rootView, activityBooking, buttonEndDate,
          buttonEndTime, buttonReserve, buttonStartDate, buttonStartTime, myToolbar, textDateStart,
          textEndDate, textEndTime, textStartTime);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
