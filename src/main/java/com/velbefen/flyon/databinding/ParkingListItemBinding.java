/*
 * Holds the views of the parking_list_item layout under a RelativeLayout root. inflate creates the
 * tree and delegates to bind, which finds seven required children by id in a fixed order. If all
 * are present, bind returns a new holder; otherwise it throws a NullPointerException carrying the
 * resource name of the first id not found. The fields are final, so an instance always refers to
 * the tree it was bound to.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class ParkingListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowExpandImageview;

  @NonNull
  public final ImageView coverIndicator;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final TextViewCustom parkingName;

  @NonNull
  public final LinearLayout parkingNameContainer;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextViewCustom textPlaceParking;

  private ParkingListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowExpandImageview, @NonNull ImageView coverIndicator,
      @NonNull RelativeLayout dataContainer, @NonNull TextViewCustom parkingName,
      @NonNull LinearLayout parkingNameContainer, @NonNull View selectedIndicator,
      @NonNull TextViewCustom textPlaceParking) {
    this.rootView = rootView;
    this.arrowExpandImageview = arrowExpandImageview;
    this.coverIndicator = coverIndicator;
    this.dataContainer = dataContainer;
    this.parkingName = parkingName;
    this.parkingNameContainer = parkingNameContainer;
    this.selectedIndicator = selectedIndicator;
    this.textPlaceParking = textPlaceParking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than parent. Any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.parking_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null ends the block with id still set to it. For example,
      // with arrow_expand_imageview and cover_indicator found but data_container missing, the
      // message names data_container, and the remaining four ids are not searched.
      id = R.id.arrow_expand_imageview;
      ImageView arrowExpandImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpandImageview == null) {
        break missingId;
      }

      id = R.id.cover_indicator;
      ImageView coverIndicator = ViewBindings.findChildViewById(rootView, id);
      if (coverIndicator == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.parking_name;
      TextViewCustom parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      id = R.id.parking_name_container;
      LinearLayout parkingNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingNameContainer == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      // This lookup still fails if no view carries the id, even though the expected type is the
      // base View.
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.text_place_parking;
      TextViewCustom textPlaceParking = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceParking == null) {
        break missingId;
      }

      return new ParkingListItemBinding((RelativeLayout) rootView, arrowExpandImageview,
          coverIndicator, dataContainer, parkingName, parkingNameContainer, selectedIndicator,
          textPlaceParking);
    }
    // Reached only by a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
