/*
 * Binds the modal_destinations_filters_dates layout: a ConstraintLayout root and 13 child views
 * found by id. Two of them are CalendarPickerView instances, one under start_ ids and one under
 * end_ ids, and each side has its own container, select button and separator. inflate builds the
 * tree and passes it to bind. bind resolves each id in turn and constructs the holder only when
 * none is missing; otherwise it throws with the missing id's resource name.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.parking_booking.CalendarPickerView;

public final class ModalDestinationsFiltersDatesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed AppCompatButton here, while the max-values modal binds the same confirm_button id name
   * as AppCompatTextView. Both work because each lookup searches only the tree of its own layout.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * bind checks the end_ ids before the start_ ids. When views on both sides are missing, the
   * error names an end_ id first.
   */
  @NonNull
  public final CalendarPickerView endCalendarPickerView;

  @NonNull
  public final LinearLayoutCompat endDateContainer;

  @NonNull
  public final AppCompatTextView endDateSelectButton;

  @NonNull
  public final ConstraintLayout endPickerContainer;

  @NonNull
  public final View endSeparator;

  @NonNull
  public final RelativeLayout endTopContainer;

  @NonNull
  public final CalendarPickerView startCalendarPickerView;

  @NonNull
  public final LinearLayoutCompat startDateContainer;

  /**
   * The start side calls its top row startDateHeader, while the end side uses endTopContainer.
   * Both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout startDateHeader;

  @NonNull
  public final AppCompatTextView startDateSelectButton;

  @NonNull
  public final ConstraintLayout startPickerContainer;

  @NonNull
  public final View startSeparator;

  /**
   * Stores the fourteen references as given, without checks. Only bind guarantees they are
   * non-null.
   */
  public ModalDestinationsFiltersDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton,
      @NonNull CalendarPickerView endCalendarPickerView,
      @NonNull LinearLayoutCompat endDateContainer,
      @NonNull AppCompatTextView endDateSelectButton,
      @NonNull ConstraintLayout endPickerContainer, @NonNull View endSeparator,
      @NonNull RelativeLayout endTopContainer,
      @NonNull CalendarPickerView startCalendarPickerView,
      @NonNull LinearLayoutCompat startDateContainer,
      @NonNull RelativeLayout startDateHeader,
      @NonNull AppCompatTextView startDateSelectButton,
      @NonNull ConstraintLayout startPickerContainer, @NonNull View startSeparator) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.endCalendarPickerView = endCalendarPickerView;
    this.endDateContainer = endDateContainer;
    this.endDateSelectButton = endDateSelectButton;
    this.endPickerContainer = endPickerContainer;
    this.endSeparator = endSeparator;
    this.endTopContainer = endTopContainer;
    this.startCalendarPickerView = startCalendarPickerView;
    this.startDateContainer = startDateContainer;
    this.startDateHeader = startDateHeader;
    this.startDateSelectButton = startDateSelectButton;
    this.startPickerContainer = startPickerContainer;
    this.startSeparator = startSeparator;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDestinationsFiltersDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDestinationsFiltersDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself. If
    // attachToParent is true with a null parent, the call throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.modal_destinations_filters_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Both calendar fields must be com.velbefen.flyon.parking_booking.CalendarPickerView in the layout.
   * Any other class under those ids throws ClassCastException at the lookup, not the missing-view
   * error.
   */
  @NonNull
  public static ModalDestinationsFiltersDatesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the throw below, and only the success path
    // returns from inside it.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.end_calendar_picker_view;
      CalendarPickerView endCalendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (endCalendarPickerView == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      LinearLayoutCompat endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.end_date_select_button;
      AppCompatTextView endDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (endDateSelectButton == null) {
        break missingId;
      }

      id = R.id.end_picker_container;
      ConstraintLayout endPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (endPickerContainer == null) {
        break missingId;
      }

      id = R.id.end_separator;
      View endSeparator = ViewBindings.findChildViewById(rootView, id);
      if (endSeparator == null) {
        break missingId;
      }

      id = R.id.end_top_container;
      RelativeLayout endTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTopContainer == null) {
        break missingId;
      }

      id = R.id.start_calendar_picker_view;
      CalendarPickerView startCalendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (startCalendarPickerView == null) {
        break missingId;
      }

      id = R.id.start_date_container;
      LinearLayoutCompat startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.start_date_header;
      RelativeLayout startDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (startDateHeader == null) {
        break missingId;
      }

      id = R.id.start_date_select_button;
      AppCompatTextView startDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateSelectButton == null) {
        break missingId;
      }

      id = R.id.start_picker_container;
      ConstraintLayout startPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (startPickerContainer == null) {
        break missingId;
      }

      id = R.id.start_separator;
      View startSeparator = ViewBindings.findChildViewById(rootView, id);
      if (startSeparator == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed. The cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ModalDestinationsFiltersDatesBinding((ConstraintLayout) rootView, confirmButton,
          endCalendarPickerView, endDateContainer, endDateSelectButton, endPickerContainer,
          endSeparator, endTopContainer, startCalendarPickerView, startDateContainer,
          startDateHeader, startDateSelectButton, startPickerContainer, startSeparator);
    }
    // Example: if only start_separator is missing, the twelve lookups before it succeed, id holds
    // start_separator's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
