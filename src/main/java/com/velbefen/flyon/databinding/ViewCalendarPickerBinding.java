/*
 * Holds typed references to the views of the calendar picker layout under a RelativeLayout root: a
 * month header, previous and next month buttons inside a buttons container, a CompactCalendarView
 * and a nested top container. Creation ends in bind whether it is reached from inflate or called
 * with a view inflated elsewhere, so the six lookups and the root cast run once per holder. The
 * final fields stay fixed afterward.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public final class ViewCalendarPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout calendarButtonsContainer;

  @NonNull
  public final AppCompatTextView calendarMonthHeader;

  @NonNull
  public final AppCompatImageButton calendarNextMonthButton;

  @NonNull
  public final AppCompatImageButton calendarPreviousMonthButton;

  @NonNull
  public final CompactCalendarView compactCalendarView;

  /**
   * Found by a lookup beneath the root, so this field and rootView refer to different views.
   */
  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Stores the views unchecked; a holder built here directly skips the presence checks that bind
   * makes.
   */
  public ViewCalendarPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout calendarButtonsContainer,
      @NonNull AppCompatTextView calendarMonthHeader,
      @NonNull AppCompatImageButton calendarNextMonthButton,
      @NonNull AppCompatImageButton calendarPreviousMonthButton,
      @NonNull CompactCalendarView compactCalendarView, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.calendarButtonsContainer = calendarButtonsContainer;
    this.calendarMonthHeader = calendarMonthHeader;
    this.calendarNextMonthButton = calendarNextMonthButton;
    this.calendarPreviousMonthButton = calendarPreviousMonthButton;
    this.compactCalendarView = compactCalendarView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so layout parameters declared on the root
    // are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the view is added afterward by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id then names that view; for
    // example, if both arrow buttons are absent, the message reports calendar_next_month_button
    // because it is checked first.
    missingId: {
      id = R.id.calendar_buttons_container;
      ConstraintLayout calendarButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarButtonsContainer == null) {
        break missingId;
      }

      id = R.id.calendar_month_header;
      AppCompatTextView calendarMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthHeader == null) {
        break missingId;
      }

      id = R.id.calendar_next_month_button;
      AppCompatImageButton calendarNextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextMonthButton == null) {
        break missingId;
      }

      id = R.id.calendar_previous_month_button;
      AppCompatImageButton calendarPreviousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPreviousMonthButton == null) {
        break missingId;
      }

      id = R.id.compact_calendar_view;
      CompactCalendarView compactCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactCalendarView == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found, and it fails with
      // ClassCastException when the view is not a RelativeLayout.
      return new ViewCalendarPickerBinding((RelativeLayout) rootView, calendarButtonsContainer,
          calendarMonthHeader, calendarNextMonthButton, calendarPreviousMonthButton,
          compactCalendarView, topContainer);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
