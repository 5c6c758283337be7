/*
 * Holds typed references to the views of the parking preparation modal layout, whose root is a
 * CoordinatorLayout. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind directly on a view that is already inflated. bind looks up each of
 * the nineteen child views by id. It calls the private constructor only after every lookup has
 * returned a view, so every public field of a returned instance is set. If any view is absent,
 * bind throws instead of returning a partial binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The
 * constructor is private, so the only way to get an instance is through bind, either directly or
 * by way of inflate.
 */
public final class ModalPreparationParkingBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot, which returns it typed as
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind passes a view only
   * after its null check, which is what backs the NonNull annotations.
   */
  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final ImageView itemParkingIcon;

  @NonNull
  public final ImageView itemParkingPositionIcon;

  @NonNull
  public final ImageView itemParkingTicketIcon;

  @NonNull
  public final ImageView itemRhoneExpressIcon;

  @NonNull
  public final ImageView itemRhoneScheduleIcon;

  @NonNull
  public final ImageView itemRhoneTicketIcon;

  @NonNull
  public final ImageView modalDocArrowDown;

  @NonNull
  public final ImageView modalParkingMapImg;

  @NonNull
  public final RelativeLayout modalParkingParkingButton;

  @NonNull
  public final RelativeLayout modalParkingParkingTicketItem;

  @NonNull
  public final RelativeLayout modalParkingRhoneExpressButton;

  @NonNull
  public final RelativeLayout modalParkingRhoneTicketItem;

  /**
   * Like the other fields, this refers to the view found in the tree under rootView, so changes
   * made through it act on the displayed layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView parkingTicketTitle;

  @NonNull
  public final TextView parkingTicketValidity;

  @NonNull
  public final TextView prepModalParkingSubtitle;

  @NonNull
  public final TextView prepModalParkingTitle;

  @NonNull
  public final TextView rhoneTicketValidity;

  /**
   * Stores the references as given and checks nothing itself, so it relies on bind having resolved
   * every view first.
   */
  private ModalPreparationParkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fullview, @NonNull ImageView itemParkingIcon,
      @NonNull ImageView itemParkingPositionIcon, @NonNull ImageView itemParkingTicketIcon,
      @NonNull ImageView itemRhoneExpressIcon, @NonNull ImageView itemRhoneScheduleIcon,
      @NonNull ImageView itemRhoneTicketIcon, @NonNull ImageView modalDocArrowDown,
      @NonNull ImageView modalParkingMapImg, @NonNull RelativeLayout modalParkingParkingButton,
      @NonNull RelativeLayout modalParkingParkingTicketItem,
      @NonNull RelativeLayout modalParkingRhoneExpressButton,
      @NonNull RelativeLayout modalParkingRhoneTicketItem, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView parkingTicketTitle, @NonNull TextView parkingTicketValidity,
      @NonNull TextView prepModalParkingSubtitle, @NonNull TextView prepModalParkingTitle,
      @NonNull TextView rhoneTicketValidity) {
    this.rootView = rootView;
    this.fullview = fullview;
    this.itemParkingIcon = itemParkingIcon;
    this.itemParkingPositionIcon = itemParkingPositionIcon;
    this.itemParkingTicketIcon = itemParkingTicketIcon;
    this.itemRhoneExpressIcon = itemRhoneExpressIcon;
    this.itemRhoneScheduleIcon = itemRhoneScheduleIcon;
    this.itemRhoneTicketIcon = itemRhoneTicketIcon;
    this.modalDocArrowDown = modalDocArrowDown;
    this.modalParkingMapImg = modalParkingMapImg;
    this.modalParkingParkingButton = modalParkingParkingButton;
    this.modalParkingParkingTicketItem = modalParkingParkingTicketItem;
    this.modalParkingRhoneExpressButton = modalParkingRhoneExpressButton;
    this.modalParkingRhoneTicketItem = modalParkingRhoneTicketItem;
    this.nestedScrollview = nestedScrollview;
    this.parkingTicketTitle = parkingTicketTitle;
    this.parkingTicketValidity = parkingTicketValidity;
    this.prepModalParkingSubtitle = prepModalParkingSubtitle;
    this.prepModalParkingTitle = prepModalParkingTitle;
    this.rhoneTicketValidity = rhoneTicketValidity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on each call; for an instance made by inflate, this is the view
    // inflated there.
    return rootView;
  }

  @NonNull
  public static ModalPreparationParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPreparationParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot is
    // always false. With true, inflate would return the parent, and bind would then receive the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.modal_preparation_parking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking a required view fails here with the exception from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ModalPreparationParkingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in alphabetical order of their names, and only the first missing one is
    // reported. For example, with both parking_ticket_title and rhone_ticket_validity absent, the
    // message names parking_ticket_title.
    missingId: {
      id = R.id.fullview;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, which is why each lookup is followed by a null check.
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      id = R.id.item_parking_icon;
      ImageView itemParkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingIcon == null) {
        break missingId;
      }

      id = R.id.item_parking_position_icon;
      ImageView itemParkingPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingPositionIcon == null) {
        break missingId;
      }

      id = R.id.item_parking_ticket_icon;
      ImageView itemParkingTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingTicketIcon == null) {
        break missingId;
      }

      id = R.id.item_rhone_express_icon;
      ImageView itemRhoneExpressIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRhoneExpressIcon == null) {
        break missingId;
      }

      id = R.id.item_rhone_schedule_icon;
      ImageView itemRhoneScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRhoneScheduleIcon == null) {
        break missingId;
      }

      id = R.id.item_rhone_ticket_icon;
      ImageView itemRhoneTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRhoneTicketIcon == null) {
        break missingId;
      }

      id = R.id.modal_doc_arrow_down;
      ImageView modalDocArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (modalDocArrowDown == null) {
        break missingId;
      }

      id = R.id.modal_parking_map_img;
      ImageView modalParkingMapImg = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingMapImg == null) {
        break missingId;
      }

      id = R.id.modal_parking_parking_button;
      RelativeLayout modalParkingParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingParkingButton == null) {
        break missingId;
      }

      id = R.id.modal_parking_parking_ticket_item;
      RelativeLayout modalParkingParkingTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingParkingTicketItem == null) {
        break missingId;
      }

      id = R.id.modal_parking_rhone_express_button;
      RelativeLayout modalParkingRhoneExpressButton = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingRhoneExpressButton == null) {
        break missingId;
      }

      id = R.id.modal_parking_rhone_ticket_item;
      RelativeLayout modalParkingRhoneTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingRhoneTicketItem == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.parking_ticket_title;
      TextView parkingTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketTitle == null) {
        break missingId;
      }

      id = R.id.parking_ticket_validity;
      TextView parkingTicketValidity = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketValidity == null) {
        break missingId;
      }

      id = R.id.prep_modal_parking_subtitle;
      TextView prepModalParkingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalParkingSubtitle == null) {
        break missingId;
      }

      id = R.id.prep_modal_parking_title;
      TextView prepModalParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalParkingTitle == null) {
        break missingId;
      }

      id = R.id.rhone_ticket_validity;
      TextView rhoneTicketValidity = ViewBindings.findChildViewById(rootView, id);
      if (rhoneTicketValidity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; a root of any other type
      // makes bind throw ClassCastException even when all nineteen children were found.
      return new ModalPreparationParkingBinding((CoordinatorLayout) rootView, fullview,
          itemParkingIcon, itemParkingPositionIcon, itemParkingTicketIcon, itemRhoneExpressIcon,
          itemRhoneScheduleIcon, itemRhoneTicketIcon, modalDocArrowDown, modalParkingMapImg,
          modalParkingParkingButton, modalParkingParkingTicketItem, modalParkingRhoneExpressButton,
          modalParkingRhoneTicketItem, nestedScrollview, parkingTicketTitle, parkingTicketValidity,
          prepModalParkingSubtitle, prepModalParkingTitle, rhoneTicketValidity);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // "com.velbefen.flyon:id/fullview", so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both bind and inflate receive this NullPointerException for a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
