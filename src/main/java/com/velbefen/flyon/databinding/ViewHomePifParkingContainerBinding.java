/*
 * Binds view_home_pif_parking_container, whose HorizontalScrollView root wraps one required
 * LinearLayoutCompat, parkingContainer. inflate loads the layout and passes the root to bind. bind
 * throws a NullPointerException naming pif_parking_container if that child is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewHomePifParkingContainerBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayoutCompat parkingContainer;

  public ViewHomePifParkingContainerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayoutCompat parkingContainer) {
    this.rootView = rootView;
    this.parkingContainer = parkingContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePifParkingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePifParkingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_pif_parking_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePifParkingContainerBinding bind(@NonNull View rootView) {
    // With only one child to find, a direct null check takes the place of a labeled block.
    int id = R.id.pif_parking_container;
    LinearLayoutCompat parkingContainer = ViewBindings.findChildViewById(rootView, id);
    if (parkingContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a HorizontalScrollView, otherwise it throws
    // ClassCastException.
    return new ViewHomePifParkingContainerBinding((HorizontalScrollView) rootView,
        parkingContainer);
  }
}
