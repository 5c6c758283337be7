/*
 * Binds the views of the item_followed_flight layout to typed fields, so callers reach them
 * without their own id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required descendant by id, stops at the first one that is absent and
 * throws, and otherwise passes every view to the private constructor. The resulting object keeps
 * no other state: it only holds references to views that stay in the inflated hierarchy.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field points at
 * a view found under one root.
 */
public final class ItemFollowedFlightBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout only after all child lookups succeed, so a
   * root of another type fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewCustom flightFromAirport;

  @NonNull
  public final TextViewCustom flightFromNumber;

  @NonNull
  public final TextViewCustom flightFromTime;

  @NonNull
  public final ImageView flightImg;

  @NonNull
  public final TextViewCustom flightToAirport;

  @NonNull
  public final LinearLayout flightToContainer;

  @NonNull
  public final TextViewCustom flightToNumber;

  @NonNull
  public final TextViewCustom flightToTime;

  @NonNull
  public final RelativeLayout homeAppAgentInfo;

  @NonNull
  public final ImageView homeAppAgentInfoIcon;

  @NonNull
  public final TextView homeAppAgentInfoText;

  @NonNull
  public final TextView homeAppAgentInfoTitle;

  @NonNull
  public final RelativeLayout homeFollowFlightUploadCab;

  @NonNull
  public final ImageView homeFollowFlightUploadCabImage;

  @NonNull
  public final TextView homeFollowFlightUploadCabText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView monaImage;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final TextViewCustom statusText;

  @NonNull
  public final TextViewCustom terminal;

  @NonNull
  public final ConstraintLayout tiketLeft;

  @NonNull
  public final RelativeLayout tiketMona;

  @NonNull
  public final RelativeLayout tiketRight;

  @NonNull
  public final TextViewCustom titleTerminal;

  /**
   * Stores the 28 references unchanged and performs no checks. The non-null guarantee on the
   * fields rests on bind having rejected every null lookup first.
   */
  private ItemFollowedFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView companyImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextViewCustom flightFromAirport,
      @NonNull TextViewCustom flightFromNumber, @NonNull TextViewCustom flightFromTime,
      @NonNull ImageView flightImg, @NonNull TextViewCustom flightToAirport,
      @NonNull LinearLayout flightToContainer, @NonNull TextViewCustom flightToNumber,
      @NonNull TextViewCustom flightToTime, @NonNull RelativeLayout homeAppAgentInfo,
      @NonNull ImageView homeAppAgentInfoIcon, @NonNull TextView homeAppAgentInfoText,
      @NonNull TextView homeAppAgentInfoTitle,
      @NonNull RelativeLayout homeFollowFlightUploadCab,
      @NonNull ImageView homeFollowFlightUploadCabImage,
      @NonNull TextView homeFollowFlightUploadCabText, @NonNull LinearLayout linearLayout,
      @NonNull ImageView monaImage, @NonNull RelativeLayout statusContainer,
      @NonNull TextViewCustom statusText, @NonNull TextViewCustom terminal,
      @NonNull ConstraintLayout tiketLeft, @NonNull RelativeLayout tiketMona,
      @NonNull RelativeLayout tiketRight, @NonNull TextViewCustom titleTerminal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.companyImage = companyImage;
    this.constraintLayout = constraintLayout;
    this.flightFromAirport = flightFromAirport;
    this.flightFromNumber = flightFromNumber;
    this.flightFromTime = flightFromTime;
    this.flightImg = flightImg;
    this.flightToAirport = flightToAirport;
    this.flightToContainer = flightToContainer;
    this.flightToNumber = flightToNumber;
    this.flightToTime = flightToTime;
    this.homeAppAgentInfo = homeAppAgentInfo;
    this.homeAppAgentInfoIcon = homeAppAgentInfoIcon;
    this.homeAppAgentInfoText = homeAppAgentInfoText;
    this.homeAppAgentInfoTitle = homeAppAgentInfoTitle;
    this.homeFollowFlightUploadCab = homeFollowFlightUploadCab;
    this.homeFollowFlightUploadCabImage = homeFollowFlightUploadCabImage;
    this.homeFollowFlightUploadCabText = homeFollowFlightUploadCabText;
    this.linearLayout = linearLayout;
    this.monaImage = monaImage;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.terminal = terminal;
    this.tiketLeft = tiketLeft;
    this.tiketMona = tiketMona;
    this.tiketRight = tiketRight;
    this.titleTerminal = titleTerminal;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params from the XML. If
   * attachToParent is true while parent is null, the call reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemFollowedFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView below instead.
    // As a result the returned view is the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_followed_flight, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params the inflater created
      // for it.
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from this layout, not only one produced by inflate. The
   * view must be a RelativeLayout and must contain every required id beneath it.
   */
  @NonNull
  public static ItemFollowedFlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The block is left early only by a break after a null lookup; its normal end is a return.
    // Code after the block therefore runs only for a missing view.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported. For example, if
      // card_view is present but company_image is absent, id still holds R.id.company_image at the
      // break.
      id = R.id.card_view;
      // findChildViewById searches only below rootView, never rootView itself, and returns the
      // first match under the earliest child when several descendants share an id. The result is
      // cast on assignment, so a view with this id but a different class throws
      // ClassCastException.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.company_image;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flight_from_airport;
      TextViewCustom flightFromAirport = ViewBindings.findChildViewById(rootView, id);
      if (flightFromAirport == null) {
        break missingId;
      }

      id = R.id.flight_from_number;
      TextViewCustom flightFromNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightFromNumber == null) {
        break missingId;
      }

      id = R.id.flight_from_time;
      TextViewCustom flightFromTime = ViewBindings.findChildViewById(rootView, id);
      if (flightFromTime == null) {
        break missingId;
      }

      id = R.id.flight_img;
      ImageView flightImg = ViewBindings.findChildViewById(rootView, id);
      if (flightImg == null) {
        break missingId;
      }

      id = R.id.flight_to_airport;
      TextViewCustom flightToAirport = ViewBindings.findChildViewById(rootView, id);
      if (flightToAirport == null) {
        break missingId;
      }

      id = R.id.flight_to_container;
      LinearLayout flightToContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightToContainer == null) {
        break missingId;
      }

      id = R.id.flight_to_number;
      TextViewCustom flightToNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightToNumber == null) {
        break missingId;
      }

      id = R.id.flight_to_time;
      TextViewCustom flightToTime = ViewBindings.findChildViewById(rootView, id);
      if (flightToTime == null) {
        break missingId;
      }

      id = R.id.home_app_agent_info;
      RelativeLayout homeAppAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeAppAgentInfo == null) {
        break missingId;
      }

      id = R.id.home_app_agent_info_icon;
      ImageView homeAppAgentInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeAppAgentInfoIcon == null) {
        break missingId;
      }

      id = R.id.home_app_agent_info_text;
      TextView homeAppAgentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (homeAppAgentInfoText == null) {
        break missingId;
      }

      id = R.id.home_app_agent_info_title;
      TextView homeAppAgentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAppAgentInfoTitle == null) {
        break missingId;
      }

      id = R.id.home_follow_flight_upload_cab;
      RelativeLayout homeFollowFlightUploadCab = ViewBindings.findChildViewById(rootView, id);
      if (homeFollowFlightUploadCab == null) {
        break missingId;
      }

      id = R.id.home_follow_flight_upload_cab_image;
      ImageView homeFollowFlightUploadCabImage = ViewBindings.findChildViewById(rootView, id);
      if (homeFollowFlightUploadCabImage == null) {
        break missingId;
      }

      id = R.id.home_follow_flight_upload_cab_text;
      TextView homeFollowFlightUploadCabText = ViewBindings.findChildViewById(rootView, id);
      if (homeFollowFlightUploadCabText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mona_image;
      ImageView monaImage = ViewBindings.findChildViewById(rootView, id);
      if (monaImage == null) {
        break missingId;
      }

      id = R.id.status_container;
      RelativeLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextViewCustom statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.terminal;
      TextViewCustom terminal = ViewBindings.findChildViewById(rootView, id);
      if (terminal == null) {
        break missingId;
      }

      id = R.id.tiket_left;
      ConstraintLayout tiketLeft = ViewBindings.findChildViewById(rootView, id);
      if (tiketLeft == null) {
        break missingId;
      }

      id = R.id.tiket_mona;
      RelativeLayout tiketMona = ViewBindings.findChildViewById(rootView, id);
      if (tiketMona == null) {
        break missingId;
      }

      id = R.id.tiket_right;
      RelativeLayout tiketRight = ViewBindings.findChildViewById(rootView, id);
      if (tiketRight == null) {
        break missingId;
      }

      id = R.id.title_terminal;
      TextViewCustom titleTerminal = ViewBindings.findChildViewById(rootView, id);
      if (titleTerminal == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root cast happens here, after every
      // child has been checked.
      return new ItemFollowedFlightBinding((RelativeLayout) rootView, cardView, companyImage,
          constraintLayout, flightFromAirport, flightFromNumber, flightFromTime, flightImg,
          flightToAirport, flightToContainer, flightToNumber, flightToTime, homeAppAgentInfo,
          homeAppAgentInfoIcon, homeAppAgentInfoText, homeAppAgentInfoTitle,
          homeFollowFlightUploadCab, homeFollowFlightUploadCabImage, homeFollowFlightUploadCabText,
          linearLayout, monaImage, statusContainer, statusText, terminal, tiketLeft, tiketMona,
          tiketRight, titleTerminal);
    }
    // getResourceName gives the full name in the form package:type/entry, for example ending in
    // id/flight_img. The message therefore names the id rather than showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a binding with an absent view, which keeps the @NonNull contract on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
