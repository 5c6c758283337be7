/*
 * Wraps the item_search_parking layout, exposing its booking and find buttons, their container, a
 * cover indicator, the data container, the parking name and its container, and a place text. Both
 * inflate overloads route into bind, which finds all eight children by id and passes them to the
 * constructor. Callers can also call bind directly on an inflated view. The root is a
 * LinearLayout, and getRoot returns it. The buttons are RelativeLayout containers rather than
 * Button widgets, so they are typed and looked up as layouts.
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

public final class ItemSearchParkingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so any click handling must be set on the layout itself rather than on
   * a Button.
   */
  @NonNull
  public final RelativeLayout buttonBook;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout buttonFind;

  @NonNull
  public final ImageView coverIndicator;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final TextViewCustom parkingName;

  @NonNull
  public final LinearLayout parkingNameContainer;

  @NonNull
  public final TextViewCustom textPlaceParking;

  public ItemSearchParkingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonBook, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout buttonFind, @NonNull ImageView coverIndicator,
      @NonNull RelativeLayout dataContainer, @NonNull TextViewCustom parkingName,
      @NonNull LinearLayout parkingNameContainer, @NonNull TextViewCustom textPlaceParking) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonContainer = buttonContainer;
    this.buttonFind = buttonFind;
    this.coverIndicator = coverIndicator;
    this.dataContainer = dataContainer;
    this.parkingName = parkingName;
    this.parkingNameContainer = parkingNameContainer;
    this.textPlaceParking = textPlaceParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes are not applied as parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, parent must be
    // non-null for the following addView, and the returned binding wraps the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_search_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParkingBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the written order, and each sets id first. A break therefore leaves the
    // id of the earliest missing view, so if both button_find and parking_name are absent, only
    // button_find is reported.
    missingId: {
      id = R.id.button_book;
      RelativeLayout buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_find;
      RelativeLayout buttonFind = ViewBindings.findChildViewById(rootView, id);
      if (buttonFind == null) {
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

      id = R.id.text_place_parking;
      TextViewCustom textPlaceParking = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceParking == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top element
      // to be a LinearLayout.
      return new ItemSearchParkingBinding((LinearLayout) rootView, buttonBook, buttonContainer,
          buttonFind, coverIndicator, dataContainer, parkingName, parkingNameContainer,
          textPlaceParking);
    }
    // Converts the failed id into its resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
