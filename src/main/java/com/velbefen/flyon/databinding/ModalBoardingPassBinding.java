/*
 * Holds references to the root and sixteen child views of the modal_boarding_pass layout: text
 * fields, separator and QR images, two FlexboxLayout containers, a LinearLayoutCompat QR
 * container, a close image, a plain spacing View and two ADLButton actions. Either inflate call
 * turns the layout into a view tree and passes its root to bind, and bind can also be called on a
 * tree that already exists. bind resolves the sixteen ids in a fixed order. It builds the object
 * only if every one is found, and otherwise throws with the name of the first missing id. Beyond
 * these final references the object keeps no state.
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

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ModalBoardingPassBinding implements ViewBinding {
  /**
   * The same view bind received, cast there, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * FlexboxLayout comes from the Google flexbox library, not the Android framework, so that
   * library must be on the classpath for this class to load.
   */
  @NonNull
  public final FlexboxLayout modalCabAirportsContainer;

  /**
   * Declared as plain View, so bind accepts any view class placed under this id.
   */
  @NonNull
  public final View modalCabButtonsMargin;

  @NonNull
  public final AppCompatImageView modalCabCloseImage;

  /**
   * ViewBindings.findChildViewById returns an unchecked generic type. If a view of another class
   * sits under this id, the assignment in bind fails with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final ADLButton modalCabDeleteCabButton;

  @NonNull
  public final AppCompatTextView modalCabFlightDate;

  @NonNull
  public final AppCompatImageView modalCabFlightDateSeparator;

  @NonNull
  public final FlexboxLayout modalCabFlightInfoContainer;

  @NonNull
  public final AppCompatTextView modalCabFlightNumber;

  @NonNull
  public final AppCompatImageView modalCabFlightNumberSeparator;

  @NonNull
  public final AppCompatTextView modalCabFlightState;

  @NonNull
  public final AppCompatTextView modalCabFrom;

  @NonNull
  public final ADLButton modalCabOpenMonaButton;

  @NonNull
  public final AppCompatImageView modalCabQrCode;

  @NonNull
  public final LinearLayoutCompat modalCabQrContainer;

  @NonNull
  public final AppCompatTextView modalCabSeatNumber;

  @NonNull
  public final AppCompatTextView modalCabTo;

  public ModalBoardingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout modalCabAirportsContainer, @NonNull View modalCabButtonsMargin,
      @NonNull AppCompatImageView modalCabCloseImage,
      @NonNull ADLButton modalCabDeleteCabButton, @NonNull AppCompatTextView modalCabFlightDate,
      @NonNull AppCompatImageView modalCabFlightDateSeparator,
      @NonNull FlexboxLayout modalCabFlightInfoContainer,
      @NonNull AppCompatTextView modalCabFlightNumber,
      @NonNull AppCompatImageView modalCabFlightNumberSeparator,
      @NonNull AppCompatTextView modalCabFlightState, @NonNull AppCompatTextView modalCabFrom,
      @NonNull ADLButton modalCabOpenMonaButton, @NonNull AppCompatImageView modalCabQrCode,
      @NonNull LinearLayoutCompat modalCabQrContainer,
      @NonNull AppCompatTextView modalCabSeatNumber, @NonNull AppCompatTextView modalCabTo) {
    this.rootView = rootView;
    this.modalCabAirportsContainer = modalCabAirportsContainer;
    this.modalCabButtonsMargin = modalCabButtonsMargin;
    this.modalCabCloseImage = modalCabCloseImage;
    this.modalCabDeleteCabButton = modalCabDeleteCabButton;
    this.modalCabFlightDate = modalCabFlightDate;
    this.modalCabFlightDateSeparator = modalCabFlightDateSeparator;
    this.modalCabFlightInfoContainer = modalCabFlightInfoContainer;
    this.modalCabFlightNumber = modalCabFlightNumber;
    this.modalCabFlightNumberSeparator = modalCabFlightNumberSeparator;
    this.modalCabFlightState = modalCabFlightState;
    this.modalCabFrom = modalCabFrom;
    this.modalCabOpenMonaButton = modalCabOpenMonaButton;
    this.modalCabQrCode = modalCabQrCode;
    this.modalCabQrContainer = modalCabQrContainer;
    this.modalCabSeatNumber = modalCabSeatNumber;
    this.modalCabTo = modalCabTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the view to add to a container or pass wherever a
    // ViewBinding root is needed.
    return rootView;
  }

  @NonNull
  public static ModalBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with (null, false), so the root is neither attached
    // nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root. parent still
    // shapes the root's layout parameters when non-null.
    View root = inflater.inflate(R.layout.modal_boarding_pass, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ModalBoardingPassBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Ids are tried in alphabetical order of their names, and id holds the one being tried.
    // Example: if both modal_cab_seat_number and modal_cab_to were missing, the fifteenth check
    // breaks and only modal_cab_seat_number is reported.
    missingId: {
      id = R.id.modal_cab_airports_container;
      // The search covers all descendants of the root, not only its direct children, so how deeply
      // a view is nested does not matter. It returns null for a root that is not a ViewGroup,
      // which makes this first check break.
      FlexboxLayout modalCabAirportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalCabAirportsContainer == null) {
        break missingId;
      }

      id = R.id.modal_cab_buttons_margin;
      View modalCabButtonsMargin = ViewBindings.findChildViewById(rootView, id);
      if (modalCabButtonsMargin == null) {
        break missingId;
      }

      id = R.id.modal_cab_close_image;
      AppCompatImageView modalCabCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (modalCabCloseImage == null) {
        break missingId;
      }

      id = R.id.modal_cab_delete_cab_button;
      // Same ADLButton type as modalCabOpenMonaButton; only the id keeps the two actions apart.
      ADLButton modalCabDeleteCabButton = ViewBindings.findChildViewById(rootView, id);
      if (modalCabDeleteCabButton == null) {
        break missingId;
      }

      id = R.id.modal_cab_flight_date;
      AppCompatTextView modalCabFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (modalCabFlightDate == null) {
        break missingId;
      }

      id = R.id.modal_cab_flight_date_separator;
      AppCompatImageView modalCabFlightDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (modalCabFlightDateSeparator == null) {
        break missingId;
      }

      id = R.id.modal_cab_flight_info_container;
      FlexboxLayout modalCabFlightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalCabFlightInfoContainer == null) {
        break missingId;
      }

      id = R.id.modal_cab_flight_number;
      AppCompatTextView modalCabFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (modalCabFlightNumber == null) {
        break missingId;
      }

      id = R.id.modal_cab_flight_number_separator;
      AppCompatImageView modalCabFlightNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (modalCabFlightNumberSeparator == null) {
        break missingId;
      }

      id = R.id.modal_cab_flight_state;
      AppCompatTextView modalCabFlightState = ViewBindings.findChildViewById(rootView, id);
      if (modalCabFlightState == null) {
        break missingId;
      }

      id = R.id.modal_cab_from;
      AppCompatTextView modalCabFrom = ViewBindings.findChildViewById(rootView, id);
      if (modalCabFrom == null) {
        break missingId;
      }

      id = R.id.modal_cab_open_mona_button;
      ADLButton modalCabOpenMonaButton = ViewBindings.findChildViewById(rootView, id);
      if (modalCabOpenMonaButton == null) {
        break missingId;
      }

      id = R.id.modal_cab_qr_code;
      AppCompatImageView modalCabQrCode = ViewBindings.findChildViewById(rootView, id);
      if (modalCabQrCode == null) {
        break missingId;
      }

      id = R.id.modal_cab_qr_container;
      LinearLayoutCompat modalCabQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalCabQrContainer == null) {
        break missingId;
      }

      id = R.id.modal_cab_seat_number;
      AppCompatTextView modalCabSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (modalCabSeatNumber == null) {
        break missingId;
      }

      id = R.id.modal_cab_to;
      AppCompatTextView modalCabTo = ViewBindings.findChildViewById(rootView, id);
      if (modalCabTo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast of rootView to
      // ConstraintLayout is the last step that can fail.
      return new ModalBoardingPassBinding((ConstraintLayout) rootView, modalCabAirportsContainer,
          modalCabButtonsMargin, modalCabCloseImage, modalCabDeleteCabButton, modalCabFlightDate,
          modalCabFlightDateSeparator, modalCabFlightInfoContainer, modalCabFlightNumber,
          modalCabFlightNumberSeparator, modalCabFlightState, modalCabFrom, modalCabOpenMonaButton,
          modalCabQrCode, modalCabQrContainer, modalCabSeatNumber, modalCabTo);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // "com.velbefen.flyon:id/modal_cab_qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix joined to the full resource name gives the text of the NullPointerException
    // thrown for a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
