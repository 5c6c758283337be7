/*
 * Holds typed references to the views of the activity_mona_cab layout, so callers read them as
 * fields instead of looking them up by id. Both inflate overloads inflate that layout and pass the
 * root to bind. bind checks for each required child in turn, and only when all eight are present
 * does it build the instance. The root LinearLayout itself doubles as activityAbout. A missing
 * child aborts with a NullPointerException naming that id's resource, so a layout edit that drops
 * or renames one of these ids fails at bind time rather than later.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * and no view reference can be swapped afterwards.
 */
public final class ActivityMonaCabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final ImageView monaCabBarcodeImage;

  @NonNull
  public final RelativeLayout monaCabBarcodeLayout;

  @NonNull
  public final TextViewCustom monaCabFlightDate;

  @NonNull
  public final TextViewCustom monaCabFlightTitle;

  @NonNull
  public final RelativeLayout monaCabSeatContainer;

  @NonNull
  public final TextView monaCabSeatTv;

  @NonNull
  public final TextViewCustom monaCabTitleQr;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityMonaCabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAbout, @NonNull ImageView monaCabBarcodeImage,
      @NonNull RelativeLayout monaCabBarcodeLayout, @NonNull TextViewCustom monaCabFlightDate,
      @NonNull TextViewCustom monaCabFlightTitle, @NonNull RelativeLayout monaCabSeatContainer,
      @NonNull TextView monaCabSeatTv, @NonNull TextViewCustom monaCabTitleQr,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.monaCabBarcodeImage = monaCabBarcodeImage;
    this.monaCabBarcodeLayout = monaCabBarcodeLayout;
    this.monaCabFlightDate = monaCabFlightDate;
    this.monaCabFlightTitle = monaCabFlightTitle;
    this.monaCabSeatContainer = monaCabSeatContainer;
    this.monaCabSeatTv = monaCabSeatTv;
    this.monaCabTitleQr = monaCabTitleQr;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaCabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build matching layout
    // params and attaching is left to addView below. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mona_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaCabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the activityAbout view and is not looked up by id. This cast throws
      // ClassCastException when the layout's root is not a LinearLayout, before any child is
      // checked.
      LinearLayout activityAbout = (LinearLayout) rootView;

      // id is set before each search, so after a break it still names the view that was not found.
      // For example, if only mona_cab_seat_tv is absent, the checks stop there and the message
      // carries that id's resource name. The order of checks fixes which id is reported when
      // several are missing.
      id = R.id.mona_cab_barcode_image;
      ImageView monaCabBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (monaCabBarcodeImage == null) {
        break missingId;
      }

      id = R.id.mona_cab_barcode_layout;
      RelativeLayout monaCabBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (monaCabBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.mona_cab_flight_date;
      TextViewCustom monaCabFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (monaCabFlightDate == null) {
        break missingId;
      }

      id = R.id.mona_cab_flight_title;
      TextViewCustom monaCabFlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaCabFlightTitle == null) {
        break missingId;
      }

      id = R.id.mona_cab_seat_container;
      RelativeLayout monaCabSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaCabSeatContainer == null) {
        break missingId;
      }

      id = R.id.mona_cab_seat_tv;
      TextView monaCabSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (monaCabSeatTv == null) {
        break missingId;
      }

      id = R.id.mona_cab_title_qr;
      TextViewCustom monaCabTitleQr = ViewBindings.findChildViewById(rootView, id);
      if (monaCabTitleQr == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityMonaCabBinding((LinearLayout) rootView, activityAbout, monaCabBarcodeImage,
          monaCabBarcodeLayout, monaCabFlightDate, monaCabFlightTitle, monaCabSeatContainer,
          monaCabSeatTv, monaCabTitleQr, myToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
