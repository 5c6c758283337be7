/*
 * Binds the item_view_multiflight layout to typed references: its MotionLayout root and 31 child
 * views. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required child by ID in a fixed order and throws a NullPointerException naming the first one
 * that is absent. When all are found, it passes the views by position to the constructor, which
 * stores each in a public final field. Callers then read those fields or getRoot; the object keeps
 * no other state and does no work after construction.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.flights.ui.SearchFlightGestureDetectorView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * bind builds an instance only after every lookup has succeeded, so an instance obtained through
 * bind or inflate has no null field. The fields are final, so the references cannot be reassigned,
 * though the views they point to stay mutable.
 */
public final  class ItemViewMultiflightBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to MotionLayout there.
     */
    @NonNull
    public final MotionLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View bottomMargin;

    @NonNull
    public final ConstraintLayout deleteButton;

    @NonNull
    public final LinearLayoutCompat flightNumberValueContainer;

    @NonNull
    public final LinearLayoutCompat hffArrivalContainer;

    @NonNull
    public final AppCompatTextView hffArrivalDestinationLong;

    @NonNull
    public final AppCompatTextView hffArrivalTime;

    /**
     * Plain View like bottomMargin; any view class carrying hff_arrival_time_cross_out satisfies
     * the lookup.
     */
    @NonNull
    public final View hffArrivalTimeCrossOut;

    @NonNull
    public final AppCompatImageView hffArrivalTimeSeparator;

    @NonNull
    public final AppCompatTextView hffArrivalTimeStatus;

    /**
     * FlexboxLayout comes from the com.google.android.flexbox library, so this binding needs that
     * dependency on the classpath to load.
     */
    @NonNull
    public final FlexboxLayout hffArrivalTimesContainer;

    @NonNull
    public final ConstraintLayout hffBottomContainer;

    @NonNull
    public final ConstraintLayout hffCenterContainer;

    @NonNull
    public final AppCompatImageView hffCenterImage;

    @NonNull
    public final LinearLayoutCompat hffDepartureContainer;

    @NonNull
    public final AppCompatTextView hffDepartureDestinationLong;

    @NonNull
    public final AppCompatTextView hffDepartureTime;

    /**
     * The departure fields mirror the arrival fields type for type, with one exception: the
     * departure section is held in a LinearLayoutCompat container while hffArrivalTimesContainer
     * is a FlexboxLayout.
     */
    @NonNull
    public final View hffDepartureTimeCrossOut;

    @NonNull
    public final AppCompatImageView hffDepartureTimeSeparator;

    @NonNull
    public final AppCompatTextView hffDepartureTimeStatus;

    @NonNull
    public final FlexboxLayout hffDepartureTimesContainer;

    @NonNull
    public final AppCompatTextView hffFlightNumberButton;

    @NonNull
    public final AppCompatTextView hffFlightNumberValue;

    @NonNull
    public final AppCompatImageView hffFlightStatusImage;

    @NonNull
    public final AppCompatTextView hffFlightStatusSubtitle;

    @NonNull
    public final AppCompatTextView hffFlightStatusTitle;

    @NonNull
    public final LinearLayoutCompat hffSeatContainer;

    @NonNull
    public final AppCompatTextView hffSeatNumber;

    @NonNull
    public final ConstraintLayout hffTopContainer;

    /**
     * Typed as plain View, so image-specific methods would need a cast.
     */
    @NonNull
    public final View hffTopImage;

    @NonNull
    public final CardView homeFollowFlightCardView;

    /**
     * Holds the app's own SearchFlightGestureDetectorView, so the layout must declare that exact
     * class, or a subclass, under R.id.scrollableView.
     */
    @NonNull
    public final SearchFlightGestureDetectorView scrollableView;

    public ItemViewMultiflightBinding(@NonNull MotionLayout rootView, @NonNull View bottomMargin,
            @NonNull ConstraintLayout deleteButton,
            @NonNull LinearLayoutCompat flightNumberValueContainer,
            @NonNull LinearLayoutCompat hffArrivalContainer,
            @NonNull AppCompatTextView hffArrivalDestinationLong, @NonNull AppCompatTextView hffArrivalTime,
            @NonNull View hffArrivalTimeCrossOut, @NonNull AppCompatImageView hffArrivalTimeSeparator,
            @NonNull AppCompatTextView hffArrivalTimeStatus,
            @NonNull FlexboxLayout hffArrivalTimesContainer,
            @NonNull ConstraintLayout hffBottomContainer, @NonNull ConstraintLayout hffCenterContainer,
            @NonNull AppCompatImageView hffCenterImage,
            @NonNull LinearLayoutCompat hffDepartureContainer,
            @NonNull AppCompatTextView hffDepartureDestinationLong,
            @NonNull AppCompatTextView hffDepartureTime, @NonNull View hffDepartureTimeCrossOut,
            @NonNull AppCompatImageView hffDepartureTimeSeparator,
            @NonNull AppCompatTextView hffDepartureTimeStatus,
            @NonNull FlexboxLayout hffDepartureTimesContainer,
            @NonNull AppCompatTextView hffFlightNumberButton, @NonNull AppCompatTextView hffFlightNumberValue,
            @NonNull AppCompatImageView hffFlightStatusImage,
            @NonNull AppCompatTextView hffFlightStatusSubtitle,
            @NonNull AppCompatTextView hffFlightStatusTitle,
            @NonNull LinearLayoutCompat hffSeatContainer, @NonNull AppCompatTextView hffSeatNumber,
            @NonNull ConstraintLayout hffTopContainer, @NonNull View hffTopImage,
            @NonNull CardView homeFollowFlightCardView,
            @NonNull SearchFlightGestureDetectorView scrollableView) {
        this.rootView = rootView;
        this.bottomMargin = bottomMargin;
        this.deleteButton = deleteButton;
        this.flightNumberValueContainer = flightNumberValueContainer;
        this.hffArrivalContainer = hffArrivalContainer;
        this.hffArrivalDestinationLong = hffArrivalDestinationLong;
        this.hffArrivalTime = hffArrivalTime;
        this.hffArrivalTimeCrossOut = hffArrivalTimeCrossOut;
        this.hffArrivalTimeSeparator = hffArrivalTimeSeparator;
        this.hffArrivalTimeStatus = hffArrivalTimeStatus;
        this.hffArrivalTimesContainer = hffArrivalTimesContainer;
        this.hffBottomContainer = hffBottomContainer;
        this.hffCenterContainer = hffCenterContainer;
        this.hffCenterImage = hffCenterImage;
        this.hffDepartureContainer = hffDepartureContainer;
        this.hffDepartureDestinationLong = hffDepartureDestinationLong;
        this.hffDepartureTime = hffDepartureTime;
        this.hffDepartureTimeCrossOut = hffDepartureTimeCrossOut;
        this.hffDepartureTimeSeparator = hffDepartureTimeSeparator;
        this.hffDepartureTimeStatus = hffDepartureTimeStatus;
        this.hffDepartureTimesContainer = hffDepartureTimesContainer;
        this.hffFlightNumberButton = hffFlightNumberButton;
        this.hffFlightNumberValue = hffFlightNumberValue;
        this.hffFlightStatusImage = hffFlightStatusImage;
        this.hffFlightStatusSubtitle = hffFlightStatusSubtitle;
        this.hffFlightStatusTitle = hffFlightStatusTitle;
        this.hffSeatContainer = hffSeatContainer;
        this.hffSeatNumber = hffSeatNumber;
        this.hffTopContainer = hffTopContainer;
        this.hffTopImage = hffTopImage;
        this.homeFollowFlightCardView = homeFollowFlightCardView;
        this.scrollableView = scrollableView;
    }

    /**
     * Narrows the return type of ViewBinding's getRoot from View to MotionLayout, so callers can
     * use the MotionLayout API on the root without casting.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to generate LayoutParams, so the
     * root's layout_* attributes from the XML are not applied until the view is added somewhere.
     */
    @NonNull
    public static ItemViewMultiflightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ItemViewMultiflightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item root itself rather than parent. parent is
        // still given so that the root gets LayoutParams generated by that container.
        View root = inflater.inflate(R.layout.item_view_multiflight, parent, false);
        // Adding the root by hand gives the same end state as inflating with attachToRoot true,
        // while root keeps pointing at the item rather than at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if bind throws here, a root that was attached stays in
        // parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose descendants carry all 31 IDs. The lookups happen
     * once, here, so the fields refer to that view tree for as long as it exists.
     */
    @NonNull
    public static ItemViewMultiflightBinding bind(@NonNull View rootView) {
        // On the first missing child view, the loop is left with its ID and an exception is thrown.
        int id;
        // Every failed check assigns id and then breaks out of this labeled block. Java's
        // definite-assignment rules allow the read of id after the block because each break is
        // preceded by an assignment and the success path returns.
        missingId: {
            // findChildViewById searches rootView's descendants, not rootView itself, and returns
            // null when none has the ID. The result is cast to the declared type, so a view of
            // another class with the right ID raises a ClassCastException instead of the
            // NullPointerException below.
            View bottomMargin = ViewBindings.findChildViewById(rootView, R.id.bottom_margin);
            if (bottomMargin == null) {
                id = R.id.bottom_margin;
                break missingId;
            }

            // The checks run in field order, so when several IDs are missing the message names the
            // earliest one. For example, a layout lacking both delete_button and hff_seat_number
            // reports delete_button.
            ConstraintLayout deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
            if (deleteButton == null) {
                id = R.id.delete_button;
                break missingId;
            }

            LinearLayoutCompat flightNumberValueContainer = ViewBindings.findChildViewById(rootView, R.id.flight_number_value_container);
            if (flightNumberValueContainer == null) {
                id = R.id.flight_number_value_container;
                break missingId;
            }

            LinearLayoutCompat hffArrivalContainer = ViewBindings.findChildViewById(rootView, R.id.hff_arrival_container);
            if (hffArrivalContainer == null) {
                id = R.id.hff_arrival_container;
                break missingId;
            }

            AppCompatTextView hffArrivalDestinationLong = ViewBindings.findChildViewById(rootView, R.id.hff_arrival_destination_long);
            if (hffArrivalDestinationLong == null) {
                id = R.id.hff_arrival_destination_long;
                break missingId;
            }

            AppCompatTextView hffArrivalTime = ViewBindings.findChildViewById(rootView, R.id.hff_arrival_time);
            if (hffArrivalTime == null) {
                id = R.id.hff_arrival_time;
                break missingId;
            }

            View hffArrivalTimeCrossOut = ViewBindings.findChildViewById(rootView, R.id.hff_arrival_time_cross_out);
            if (hffArrivalTimeCrossOut == null) {
                id = R.id.hff_arrival_time_cross_out;
                break missingId;
            }

            AppCompatImageView hffArrivalTimeSeparator = ViewBindings.findChildViewById(rootView, R.id.hff_arrival_time_separator);
            if (hffArrivalTimeSeparator == null) {
                id = R.id.hff_arrival_time_separator;
                break missingId;
            }

            AppCompatTextView hffArrivalTimeStatus = ViewBindings.findChildViewById(rootView, R.id.hff_arrival_time_status);
            if (hffArrivalTimeStatus == null) {
                id = R.id.hff_arrival_time_status;
                break missingId;
            }

            FlexboxLayout hffArrivalTimesContainer = ViewBindings.findChildViewById(rootView, R.id.hff_arrival_times_container);
            if (hffArrivalTimesContainer == null) {
                id = R.id.hff_arrival_times_container;
                break missingId;
            }

            ConstraintLayout hffBottomContainer = ViewBindings.findChildViewById(rootView, R.id.hff_bottom_container);
            if (hffBottomContainer == null) {
                id = R.id.hff_bottom_container;
                break missingId;
            }

            ConstraintLayout hffCenterContainer = ViewBindings.findChildViewById(rootView, R.id.hff_center_container);
            if (hffCenterContainer == null) {
                id = R.id.hff_center_container;
                break missingId;
            }

            AppCompatImageView hffCenterImage = ViewBindings.findChildViewById(rootView, R.id.hff_center_image);
            if (hffCenterImage == null) {
                id = R.id.hff_center_image;
                break missingId;
            }

            // Each check repeats its ID twice, once in the lookup and once in the failure branch;
            // renaming an ID means changing both, or the message would name the wrong view.
            LinearLayoutCompat hffDepartureContainer = ViewBindings.findChildViewById(rootView, R.id.hff_departure_container);
            if (hffDepartureContainer == null) {
                id = R.id.hff_departure_container;
                break missingId;
            }

            AppCompatTextView hffDepartureDestinationLong = ViewBindings.findChildViewById(rootView, R.id.hff_departure_destination_long);
            if (hffDepartureDestinationLong == null) {
                id = R.id.hff_departure_destination_long;
                break missingId;
            }

            AppCompatTextView hffDepartureTime = ViewBindings.findChildViewById(rootView, R.id.hff_departure_time);
            if (hffDepartureTime == null) {
                id = R.id.hff_departure_time;
                break missingId;
            }

            View hffDepartureTimeCrossOut = ViewBindings.findChildViewById(rootView, R.id.hff_departure_time_cross_out);
            if (hffDepartureTimeCrossOut == null) {
                id = R.id.hff_departure_time_cross_out;
                break missingId;
            }

            AppCompatImageView hffDepartureTimeSeparator = ViewBindings.findChildViewById(rootView, R.id.hff_departure_time_separator);
            if (hffDepartureTimeSeparator == null) {
                id = R.id.hff_departure_time_separator;
                break missingId;
            }

            AppCompatTextView hffDepartureTimeStatus = ViewBindings.findChildViewById(rootView, R.id.hff_departure_time_status);
            if (hffDepartureTimeStatus == null) {
                id = R.id.hff_departure_time_status;
                break missingId;
            }

            FlexboxLayout hffDepartureTimesContainer = ViewBindings.findChildViewById(rootView, R.id.hff_departure_times_container);
            if (hffDepartureTimesContainer == null) {
                id = R.id.hff_departure_times_container;
                break missingId;
            }

            AppCompatTextView hffFlightNumberButton = ViewBindings.findChildViewById(rootView, R.id.hff_flight_number_button);
            if (hffFlightNumberButton == null) {
                id = R.id.hff_flight_number_button;
                break missingId;
            }

            AppCompatTextView hffFlightNumberValue = ViewBindings.findChildViewById(rootView, R.id.hff_flight_number_value);
            if (hffFlightNumberValue == null) {
                id = R.id.hff_flight_number_value;
                break missingId;
            }

            AppCompatImageView hffFlightStatusImage = ViewBindings.findChildViewById(rootView, R.id.hff_flight_status_image);
            if (hffFlightStatusImage == null) {
                id = R.id.hff_flight_status_image;
                break missingId;
            }

            AppCompatTextView hffFlightStatusSubtitle = ViewBindings.findChildViewById(rootView, R.id.hff_flight_status_subtitle);
            if (hffFlightStatusSubtitle == null) {
                id = R.id.hff_flight_status_subtitle;
                break missingId;
            }

            AppCompatTextView hffFlightStatusTitle = ViewBindings.findChildViewById(rootView, R.id.hff_flight_status_title);
            if (hffFlightStatusTitle == null) {
                id = R.id.hff_flight_status_title;
                break missingId;
            }

            LinearLayoutCompat hffSeatContainer = ViewBindings.findChildViewById(rootView, R.id.hff_seat_container);
            if (hffSeatContainer == null) {
                id = R.id.hff_seat_container;
                break missingId;
            }

            AppCompatTextView hffSeatNumber = ViewBindings.findChildViewById(rootView, R.id.hff_seat_number);
            if (hffSeatNumber == null) {
                id = R.id.hff_seat_number;
                break missingId;
            }

            ConstraintLayout hffTopContainer = ViewBindings.findChildViewById(rootView, R.id.hff_top_container);
            if (hffTopContainer == null) {
                id = R.id.hff_top_container;
                break missingId;
            }

            View hffTopImage = ViewBindings.findChildViewById(rootView, R.id.hff_top_image);
            if (hffTopImage == null) {
                id = R.id.hff_top_image;
                break missingId;
            }

            CardView homeFollowFlightCardView = ViewBindings.findChildViewById(rootView, R.id.home_follow_flight_card_view);
            if (homeFollowFlightCardView == null) {
                id = R.id.home_follow_flight_card_view;
                break missingId;
            }

            // This ID is written in camelCase, unlike the others here, so the lookup must match
            // the layout's spelling exactly.
            SearchFlightGestureDetectorView scrollableView = ViewBindings.findChildViewById(rootView, R.id.scrollableView);
            if (scrollableView == null) {
                id = R.id.scrollableView;
                break missingId;
            }

            // Reached only when all 31 lookups succeeded. The cast of rootView comes last, so a
            // root that is not a MotionLayout fails with a ClassCastException even though every
            // child was found.
            return new ItemViewMultiflightBinding((MotionLayout) rootView, bottomMargin, deleteButton,
                    flightNumberValueContainer, hffArrivalContainer, hffArrivalDestinationLong,
                    hffArrivalTime, hffArrivalTimeCrossOut, hffArrivalTimeSeparator, hffArrivalTimeStatus,
                    hffArrivalTimesContainer, hffBottomContainer, hffCenterContainer, hffCenterImage,
                    hffDepartureContainer, hffDepartureDestinationLong, hffDepartureTime, hffDepartureTimeCrossOut,
                    hffDepartureTimeSeparator, hffDepartureTimeStatus, hffDepartureTimesContainer, hffFlightNumberButton,
                    hffFlightNumberValue, hffFlightStatusImage, hffFlightStatusSubtitle, hffFlightStatusTitle,
                    hffSeatContainer, hffSeatNumber, hffTopContainer, hffTopImage,
                    homeFollowFlightCardView, scrollableView);
        }
        // getResourceName returns the package:type/entry form, so a missing bottom_margin yields a
        // message ending in :id/bottom_margin. An id that is absent from the resources would make
        // this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The method never returns null; a layout that does not match this class surfaces as this
        // unchecked exception, which callers need not declare.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
