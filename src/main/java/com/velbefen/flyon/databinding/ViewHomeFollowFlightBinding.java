/*
 * Binds the view_home_follow_flight layout to typed, final references, so callers reach its 29
 * required child views without repeated lookups. Both inflate overloads load the layout and pass
 * the root to bind. bind looks up each child by resource ID in a fixed order and, only when every
 * one is found, passes them by position to the constructor. The first absent ID stops the bind
 * with a NullPointerException naming that resource, so a binding never holds only some of its
 * views. Once built, the fields never change, and the layout's root must be a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one final reference per required view. Field names drop ID prefixes such as hff_ and
 * home_, so trace a view through its R.id in bind rather than guessing from the field name.
 */
public final class ViewHomeFollowFlightBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat flightNumberValueContainer;

  @NonNull
  public final LinearLayoutCompat arrivalContainer;

  @NonNull
  public final AppCompatTextView arrivalDestinationLong;

  @NonNull
  public final AppCompatTextView arrivalTime;

  /**
   * Typed as plain View, like departureTimeCrossOut, topImage and followFlightMultiFlight. The
   * layout may use any view class at that ID, and callers get only View methods without a cast.
   */
  @NonNull
  public final View arrivalTimeCrossOut;

  @NonNull
  public final AppCompatImageView arrivalTimeSeparator;

  @NonNull
  public final AppCompatTextView arrivalTimeStatus;

  @NonNull
  public final FlexboxLayout arrivalTimesContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout centerContainer;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final LinearLayoutCompat departureContainer;

  @NonNull
  public final AppCompatTextView departureDestinationLong;

  @NonNull
  public final AppCompatTextView departureTime;

  @NonNull
  public final View departureTimeCrossOut;

  @NonNull
  public final AppCompatImageView departureTimeSeparator;

  @NonNull
  public final AppCompatTextView departureTimeStatus;

  @NonNull
  public final FlexboxLayout departureTimesContainer;

  @NonNull
  public final AppCompatTextView flightNumberButton;

  @NonNull
  public final AppCompatTextView flightNumberValue;

  @NonNull
  public final AppCompatImageView flightStatusImage;

  @NonNull
  public final AppCompatTextView flightStatusSubtitle;

  @NonNull
  public final AppCompatTextView flightStatusTitle;

  @NonNull
  public final LinearLayoutCompat seatContainer;

  @NonNull
  public final AppCompatTextView seatNumber;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final View topImage;

  @NonNull
  public final CardView followFlightCardView;

  @NonNull
  public final View followFlightMultiFlight;

  /**
   * Stores each argument as given. The parameters are positional and many share a type, so
   * swapping two AppCompatTextView arguments still compiles but wires the wrong views. bind passes
   * them in exactly this order.
   */
  public ViewHomeFollowFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat flightNumberValueContainer,
      @NonNull LinearLayoutCompat arrivalContainer,
      @NonNull AppCompatTextView arrivalDestinationLong, @NonNull AppCompatTextView arrivalTime,
      @NonNull View arrivalTimeCrossOut, @NonNull AppCompatImageView arrivalTimeSeparator,
      @NonNull AppCompatTextView arrivalTimeStatus,
      @NonNull FlexboxLayout arrivalTimesContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull ConstraintLayout centerContainer, @NonNull AppCompatImageView centerImage,
      @NonNull LinearLayoutCompat departureContainer,
      @NonNull AppCompatTextView departureDestinationLong,
      @NonNull AppCompatTextView departureTime, @NonNull View departureTimeCrossOut,
      @NonNull AppCompatImageView departureTimeSeparator,
      @NonNull AppCompatTextView departureTimeStatus,
      @NonNull FlexboxLayout departureTimesContainer,
      @NonNull AppCompatTextView flightNumberButton, @NonNull AppCompatTextView flightNumberValue,
      @NonNull AppCompatImageView flightStatusImage,
      @NonNull AppCompatTextView flightStatusSubtitle,
      @NonNull AppCompatTextView flightStatusTitle, @NonNull LinearLayoutCompat seatContainer,
      @NonNull AppCompatTextView seatNumber, @NonNull ConstraintLayout topContainer,
      @NonNull View topImage, @NonNull CardView followFlightCardView,
      @NonNull View followFlightMultiFlight) {
    this.rootView = rootView;
    this.flightNumberValueContainer = flightNumberValueContainer;
    this.arrivalContainer = arrivalContainer;
    this.arrivalDestinationLong = arrivalDestinationLong;
    this.arrivalTime = arrivalTime;
    this.arrivalTimeCrossOut = arrivalTimeCrossOut;
    this.arrivalTimeSeparator = arrivalTimeSeparator;
    this.arrivalTimeStatus = arrivalTimeStatus;
    this.arrivalTimesContainer = arrivalTimesContainer;
    this.bottomContainer = bottomContainer;
    this.centerContainer = centerContainer;
    this.centerImage = centerImage;
    this.departureContainer = departureContainer;
    this.departureDestinationLong = departureDestinationLong;
    this.departureTime = departureTime;
    this.departureTimeCrossOut = departureTimeCrossOut;
    this.departureTimeSeparator = departureTimeSeparator;
    this.departureTimeStatus = departureTimeStatus;
    this.departureTimesContainer = departureTimesContainer;
    this.flightNumberButton = flightNumberButton;
    this.flightNumberValue = flightNumberValue;
    this.flightStatusImage = flightStatusImage;
    this.flightStatusSubtitle = flightStatusSubtitle;
    this.flightStatusTitle = flightStatusTitle;
    this.seatContainer = seatContainer;
    this.seatNumber = seatNumber;
    this.topContainer = topContainer;
    this.topImage = topImage;
    this.followFlightCardView = followFlightCardView;
    this.followFlightMultiFlight = followFlightMultiFlight;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * APIs without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewHomeFollowFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFollowFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still uses parent to build LayoutParams, but
    // it returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_home_follow_flight, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout. Each lookup searches below rootView
   * and yields null when the ID is absent.
   */
  @NonNull
  public static ViewHomeFollowFlightBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error names the view that
    // was missing.
    int id;
    // Labeled block: any break jumps past the return to the throw at the end, so the first missing
    // view ends the lookups. For example, if hff_arrival_time is absent, every later lookup is
    // skipped and id still holds R.id.hff_arrival_time.
    missingId: {
      // Lookup order matches the constructor's parameter order. This first ID has no hff_ prefix,
      // unlike most that follow.
      id = R.id.flight_number_value_container;
      // findChildViewById is generic, so a view at this ID whose class does not fit the variable's
      // type throws ClassCastException on assignment instead of yielding null. The same holds for
      // every lookup below.
      LinearLayoutCompat flightNumberValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberValueContainer == null) {
        break missingId;
      }

      id = R.id.hff_arrival_container;
      LinearLayoutCompat arrivalContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrivalContainer == null) {
        break missingId;
      }

      id = R.id.hff_arrival_destination_long;
      AppCompatTextView arrivalDestinationLong = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDestinationLong == null) {
        break missingId;
      }

      id = R.id.hff_arrival_time;
      AppCompatTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.hff_arrival_time_cross_out;
      View arrivalTimeCrossOut = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeCrossOut == null) {
        break missingId;
      }

      id = R.id.hff_arrival_time_separator;
      AppCompatImageView arrivalTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeSeparator == null) {
        break missingId;
      }

      id = R.id.hff_arrival_time_status;
      AppCompatTextView arrivalTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeStatus == null) {
        break missingId;
      }

      id = R.id.hff_arrival_times_container;
      FlexboxLayout arrivalTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimesContainer == null) {
        break missingId;
      }

      id = R.id.hff_bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.hff_center_container;
      ConstraintLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.hff_center_image;
      AppCompatImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.hff_departure_container;
      LinearLayoutCompat departureContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureContainer == null) {
        break missingId;
      }

      id = R.id.hff_departure_destination_long;
      AppCompatTextView departureDestinationLong = ViewBindings.findChildViewById(rootView, id);
      if (departureDestinationLong == null) {
        break missingId;
      }

      id = R.id.hff_departure_time;
      AppCompatTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.hff_departure_time_cross_out;
      View departureTimeCrossOut = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeCrossOut == null) {
        break missingId;
      }

      id = R.id.hff_departure_time_separator;
      AppCompatImageView departureTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeSeparator == null) {
        break missingId;
      }

      id = R.id.hff_departure_time_status;
      AppCompatTextView departureTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeStatus == null) {
        break missingId;
      }

      id = R.id.hff_departure_times_container;
      FlexboxLayout departureTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureTimesContainer == null) {
        break missingId;
      }

      id = R.id.hff_flight_number_button;
      AppCompatTextView flightNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberButton == null) {
        break missingId;
      }

      id = R.id.hff_flight_number_value;
      AppCompatTextView flightNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberValue == null) {
        break missingId;
      }

      id = R.id.hff_flight_status_image;
      AppCompatImageView flightStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusImage == null) {
        break missingId;
      }

      id = R.id.hff_flight_status_subtitle;
      AppCompatTextView flightStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.hff_flight_status_title;
      AppCompatTextView flightStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusTitle == null) {
        break missingId;
      }

      id = R.id.hff_seat_container;
      LinearLayoutCompat seatContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      id = R.id.hff_seat_number;
      AppCompatTextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.hff_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.hff_top_image;
      View topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // These last two IDs use the home_follow_flight prefix instead of hff_. Renaming any ID in
      // the layout must be mirrored here and in R.
      id = R.id.home_follow_flight_card_view;
      CardView followFlightCardView = ViewBindings.findChildViewById(rootView, id);
      if (followFlightCardView == null) {
        break missingId;
      }

      id = R.id.home_follow_flight_multi_flight;
      View followFlightMultiFlight = ViewBindings.findChildViewById(rootView, id);
      if (followFlightMultiFlight == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ViewHomeFollowFlightBinding((ConstraintLayout) rootView, flightNumberValueContainer,
          arrivalContainer, arrivalDestinationLong, arrivalTime, arrivalTimeCrossOut,
          arrivalTimeSeparator, arrivalTimeStatus, arrivalTimesContainer, bottomContainer,
          centerContainer, centerImage, departureContainer, departureDestinationLong, departureTime,
          departureTimeCrossOut, departureTimeSeparator, departureTimeStatus,
          departureTimesContainer, flightNumberButton, flightNumberValue, flightStatusImage,
          flightStatusSubtitle, flightStatusTitle, seatContainer, seatNumber, topContainer,
          topImage, followFlightCardView, followFlightMultiFlight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. The failure surfaces at
    // bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
