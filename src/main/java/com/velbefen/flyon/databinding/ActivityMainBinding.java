/*
 * Holds typed references to the main screen's views under a ConstraintLayout root: a bottom
 * navigation bar, a guide view, the FlightStickyView and the navigation host container. The two
 * inflate overloads feed bind. bind checks the four ids one after another and throws on the first
 * one not found, so every field of a holder returned by bind is a real view.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.flightsticky.FlightStickyView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView mainBottomNav;

  @NonNull
  public final View mainBottomNavDynamicGuide;

  @NonNull
  public final FlightStickyView mainFlightSticky;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView mainBottomNav,
      @NonNull View mainBottomNavDynamicGuide, @NonNull FlightStickyView mainFlightSticky,
      @NonNull FragmentContainerView mainNavHostFragment) {
    this.rootView = rootView;
    this.mainBottomNav = mainBottomNav;
    this.mainBottomNavDynamicGuide = mainBottomNavDynamicGuide;
    this.mainFlightSticky = mainFlightSticky;
    this.mainNavHostFragment = mainNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the manual addView below attaches
    // it instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_bottom_nav;
      BottomNavigationView mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type the layout gives this id is accepted; only the
      // view's presence is checked.
      id = R.id.main_bottom_nav_dynamic_guide;
      View mainBottomNavDynamicGuide = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavDynamicGuide == null) {
        break missingId;
      }

      id = R.id.main_flight_sticky;
      FlightStickyView mainFlightSticky = ViewBindings.findChildViewById(rootView, id);
      if (mainFlightSticky == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainBottomNav,
          mainBottomNavDynamicGuide, mainFlightSticky, mainNavHostFragment);
    }
    // id still holds the last id tried, which is the one not found; for example, it is
    // main_flight_sticky when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
