/*
 * Binds the fragment_flights layout, whose MotionLayout root holds a blurred view, a scan button,
 * the toolbar, a fragment container and several views with search_flights ids. inflate builds the
 * layout and hands the tree to bind. bind resolves ten child ids in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. On success every reference lands in a
 * public final field, and getRoot exposes the root. The root is stored twice, as rootView and as
 * motionLayout, and both point to the same object.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.velbefen.flyon.flights.ui.SearchFlightGestureDetectorView;
import com.velbefen.flyon.toolbars.MainToolbar;

public final class FragmentFlightsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final View blurredView;

  @NonNull
  public final ADLButton scanCabButton;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final FragmentContainerView flightsContainerView;

  /**
   * Not looked up by id: bind fills this with the root itself, so it is the same instance as
   * rootView and the value returned by getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout searchBackgroundContainer;

  @NonNull
  public final AppCompatImageView searchBackgroundImage;

  @NonNull
  public final AppCompatImageView searchCloseButton;

  @NonNull
  public final SearchFlightGestureDetectorView searchGestureDetectorView;

  @NonNull
  public final View searchContainerBottomMargin;

  @NonNull
  public final AppCompatTextView searchTitle;

  /**
   * Keeps the references exactly as passed; nothing here ties motionLayout to rootView, so only a
   * call through bind makes them the same view.
   */
  public FragmentFlightsBinding(@NonNull MotionLayout rootView, @NonNull View blurredView,
      @NonNull ADLButton scanCabButton, @NonNull MainToolbar toolbar,
      @NonNull FragmentContainerView flightsContainerView, @NonNull MotionLayout motionLayout,
      @NonNull ConstraintLayout searchBackgroundContainer,
      @NonNull AppCompatImageView searchBackgroundImage,
      @NonNull AppCompatImageView searchCloseButton,
      @NonNull SearchFlightGestureDetectorView searchGestureDetectorView,
      @NonNull View searchContainerBottomMargin, @NonNull AppCompatTextView searchTitle) {
    this.rootView = rootView;
    this.blurredView = blurredView;
    this.scanCabButton = scanCabButton;
    this.toolbar = toolbar;
    this.flightsContainerView = flightsContainerView;
    this.motionLayout = motionLayout;
    this.searchBackgroundContainer = searchBackgroundContainer;
    this.searchBackgroundImage = searchBackgroundImage;
    this.searchCloseButton = searchCloseButton;
    this.searchGestureDetectorView = searchGestureDetectorView;
    this.searchContainerBottomMargin = searchContainerBottomMargin;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no container layout params and is never attached here.
   */
  @NonNull
  public static FragmentFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. Attaching happens afterwards through
   * addView when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first absent id in the order below. It fails with
   * ClassCastException if rootView is not a MotionLayout and the first four lookups have passed.
   */
  @NonNull
  public static FragmentFlightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flight_fragment_blurred_view;
      View blurredView = ViewBindings.findChildViewById(rootView, id);
      if (blurredView == null) {
        break missingId;
      }

      // Order only affects the error: with both the scan button and the title absent, the message
      // names flights_scan_cab_button.
      id = R.id.flights_scan_cab_button;
      ADLButton scanCabButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCabButton == null) {
        break missingId;
      }

      id = R.id.flights_toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fragment_flights_container_view;
      FragmentContainerView flightsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (flightsContainerView == null) {
        break missingId;
      }

      // The cast runs between lookups. A root of another type therefore throws ClassCastException
      // here once the first four children are found, even if a later search view is also absent,
      // and that missing view is never reported.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.search_flights_background_container;
      ConstraintLayout searchBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.search_flights_background_image;
      AppCompatImageView searchBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (searchBackgroundImage == null) {
        break missingId;
      }

      id = R.id.search_flights_close_button;
      AppCompatImageView searchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseButton == null) {
        break missingId;
      }

      id = R.id.search_flights_gesture_detector_view;
      SearchFlightGestureDetectorView searchGestureDetectorView = ViewBindings.findChildViewById(rootView, id);
      if (searchGestureDetectorView == null) {
        break missingId;
      }

      id = R.id.search_flights_search_container_bottom_margin;
      View searchContainerBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerBottomMargin == null) {
        break missingId;
      }

      id = R.id.search_flights_title;
      AppCompatTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Casts rootView again; this cannot fail, since the same cast already succeeded above.
      return new FragmentFlightsBinding((MotionLayout) rootView, blurredView, scanCabButton,
          toolbar, flightsContainerView, motionLayout, searchBackgroundContainer,
          searchBackgroundImage, searchCloseButton, searchGestureDetectorView,
          searchContainerBottomMargin, searchTitle);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
