/*
 * Binds fragment_transport to typed fields; its root is a NestedCoordinatorLayout holding an app
 * bar, a toolbar, a tab strip and a pager. Inflation always goes through bind. bind looks up four
 * children by id, reuses the root itself for coordinatorLayout, and throws naming the first id it
 * could not find. rootView and coordinatorLayout therefore end up as the same object.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.AkTabLayout;
import ch.norberen.ui.CustomViewPager;
import ch.norberen.ui.NestedCoordinatorLayout;

import com.velbefen.flyon.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTransportBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same instance as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final NestedCoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomViewPager flightPager;

  @NonNull
  public final AkTabLayout flightTabs;

  @NonNull
  public final Toolbar myToolbar;

  private FragmentTransportBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NestedCoordinatorLayout coordinatorLayout,
      @NonNull CustomViewPager flightPager, @NonNull AkTabLayout flightTabs,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.flightPager = flightPager;
    this.flightTabs = flightTabs;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root for bind, and a given parent still
    // supplies layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookup order is appbar, flight_pager, flight_tabs, my_toolbar. For example, if both
    // flight_tabs and my_toolbar are absent, id holds flight_tabs when the block breaks, and that
    // name is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The layout root is coordinator_layout itself, so it is cast instead of searched for;
      // findChildViewById only looks below the root and would not return it. No id is assigned
      // here because this step cannot come back empty.
      NestedCoordinatorLayout coordinatorLayout = (NestedCoordinatorLayout) rootView;

      id = R.id.flight_pager;
      CustomViewPager flightPager = ViewBindings.findChildViewById(rootView, id);
      if (flightPager == null) {
        break missingId;
      }

      id = R.id.flight_tabs;
      AkTabLayout flightTabs = ViewBindings.findChildViewById(rootView, id);
      if (flightTabs == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The earlier cast for coordinatorLayout already throws ClassCastException for any other
      // root type, so this cast only runs on a NestedCoordinatorLayout.
      return new FragmentTransportBinding((NestedCoordinatorLayout) rootView, appbar,
          coordinatorLayout, flightPager, flightTabs, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
