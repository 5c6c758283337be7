/*
 * Holds typed references to the two required children of the fragment_parking layout, a
 * RelativeLayout and a RecyclerView, under a NestedScrollView root. inflate builds the layout and
 * passes its root to bind. bind resolves both children by ID and either returns a fully populated
 * binding or throws naming the absent one.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentParkingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout buttonReserve;

  @NonNull
  public final RecyclerView listParking;

  private FragmentParkingBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout buttonReserve, @NonNull RecyclerView listParking) {
    this.rootView = rootView;
    this.buttonReserve = buttonReserve;
    this.listParking = listParking;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking, parent, false);
    // A true attachToParent needs a non-null parent. The view was inflated unattached so that bind
    // receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_reserve;
      RelativeLayout buttonReserve = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserve == null) {
        break missingId;
      }

      id = R.id.list_parking;
      RecyclerView listParking = ViewBindings.findChildViewById(rootView, id);
      if (listParking == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView; any other root type
      // throws ClassCastException here, after both children were found.
      return new FragmentParkingBinding((NestedScrollView) rootView, buttonReserve, listParking);
    }
    // If button_reserve is absent, list_parking is never looked up and only button_reserve is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
