/*
 * Gives typed access to the modal_parking layout: a ConstraintLayout root and six required
 * children, including a ParkingDateTimePicker and two image views. Both inflate methods produce
 * the tree and call bind, which finds each child by id in a fixed order. bind either returns a
 * binding with every field set or throws, naming the first missing view.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.parking_booking.ParkingDateTimePicker;

public final class ModalParkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flightInformationContainer;

  @NonNull
  public final AppCompatTextView flightInformationText;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final ParkingDateTimePicker dateTimePicker;

  /**
   * A LinearLayoutCompat, not a button widget, so only View and layout methods are available on
   * it.
   */
  @NonNull
  public final LinearLayoutCompat bookButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Stores the six children as given; no lookups or null checks run here.
   */
  public ModalParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flightInformationContainer,
      @NonNull AppCompatTextView flightInformationText, @NonNull AppCompatImageView topImage,
      @NonNull ParkingDateTimePicker dateTimePicker, @NonNull LinearLayoutCompat bookButton,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.flightInformationContainer = flightInformationContainer;
    this.flightInformationText = flightInformationText;
    this.topImage = topImage;
    this.dateTimePicker = dateTimePicker;
    this.bookButton = bookButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the tree's own root. The addView below attaches
    // it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.modal_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalParkingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.flight_information_container;
      // Each id is set before its lookup, so the break carries the missing view's id. If the
      // picker is missing, the first three lookups pass and id is parking_date_time_picker. The
      // book and close button lookups are then skipped, and the message names the picker.
      RelativeLayout flightInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightInformationContainer == null) {
        break missingId;
      }

      id = R.id.flight_information_text;
      AppCompatTextView flightInformationText = ViewBindings.findChildViewById(rootView, id);
      if (flightInformationText == null) {
        break missingId;
      }

      id = R.id.modal_parking_top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.parking_date_time_picker;
      ParkingDateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.parking_modal_book_button;
      LinearLayoutCompat bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.parking_modal_close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only after all six children are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ModalParkingBinding((ConstraintLayout) rootView, flightInformationContainer,
          flightInformationText, topImage, dateTimePicker, bookButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
