/*
 * Binds the list_flights_header layout. inflate inflates it and passes the root to bind, which
 * looks up the two text views flightDateSeparatorText and flightTomorrowSeparatorText and throws
 * naming the first one absent. flightTomorrowSeparator is not looked up: it is the RelativeLayout
 * root itself, so it and getRoot return the same view.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ListFlightsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom flightDateSeparatorText;

  /**
   * Holds the same object as rootView, so changing its visibility or layout affects the whole
   * inflated hierarchy, including both text views.
   */
  @NonNull
  public final RelativeLayout flightTomorrowSeparator;

  @NonNull
  public final TextViewCustom flightTomorrowSeparatorText;

  private ListFlightsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom flightDateSeparatorText,
      @NonNull RelativeLayout flightTomorrowSeparator,
      @NonNull TextViewCustom flightTomorrowSeparatorText) {
    this.rootView = rootView;
    this.flightDateSeparatorText = flightDateSeparatorText;
    this.flightTomorrowSeparator = flightTomorrowSeparator;
    this.flightTomorrowSeparatorText = flightTomorrowSeparatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlightsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlightsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the inflater returns the layout root, which bind casts and
    // stores.
    View root = inflater.inflate(R.layout.list_flights_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlightsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.flightDateSeparatorText;
      TextViewCustom flightDateSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (flightDateSeparatorText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is used directly and needs no
      // null check. A root that is not a RelativeLayout throws ClassCastException here, after the
      // date text is found and before the tomorrow text is checked.
      RelativeLayout flightTomorrowSeparator = (RelativeLayout) rootView;

      id = R.id.flightTomorrowSeparatorText;
      TextViewCustom flightTomorrowSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (flightTomorrowSeparatorText == null) {
        break missingId;
      }

      // rootView and flightTomorrowSeparator are the same object, passed twice.
      return new ListFlightsHeaderBinding((RelativeLayout) rootView, flightDateSeparatorText,
          flightTomorrowSeparator, flightTomorrowSeparatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
