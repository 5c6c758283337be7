/*
 * Binds the six required child views of the fragment_services layout to typed, final fields. The
 * inflate overloads inflate the layout and pass its root to bind, which checks each ID in field
 * order. If all are found, bind casts the root to ConstraintLayout and builds the binding;
 * otherwise it throws a NullPointerException with the resource name of the first ID not found. The
 * constructor only stores references, so getRoot and the fields always point into that one view
 * tree.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.MainToolbar;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and servicesContainerContainer are both LinearLayoutCompat containers, filled from
   * parkings_container and services_container_container.
   */
  @NonNull
  public final LinearLayoutCompat parkingsContainer;

  @NonNull
  public final LinearLayoutCompat servicesContainerContainer;

  @NonNull
  public final AppCompatTextView servicesExpandedTitle;

  /**
   * Filled from services_scrollview, which has no underscore between scroll and view, unlike the
   * field name. It is typed as the platform ScrollView, not the androidx nested one.
   */
  @NonNull
  public final ScrollView servicesScrollView;

  @NonNull
  public final RecyclerView servicesThemeRecyclerView;

  /**
   * Uses this app's MainToolbar class, where the register and subscriptions bindings use
   * ModalToolbar.
   */
  @NonNull
  public final MainToolbar servicesToolbar;

  /**
   * Stores the references without checks; bind is the path that verifies each one exists.
   */
  public FragmentServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat parkingsContainer,
      @NonNull LinearLayoutCompat servicesContainerContainer,
      @NonNull AppCompatTextView servicesExpandedTitle, @NonNull ScrollView servicesScrollView,
      @NonNull RecyclerView servicesThemeRecyclerView, @NonNull MainToolbar servicesToolbar) {
    this.rootView = rootView;
    this.parkingsContainer = parkingsContainer;
    this.servicesContainerContainer = servicesContainerContainer;
    this.servicesExpandedTitle = servicesExpandedTitle;
    this.servicesScrollView = servicesScrollView;
    this.servicesThemeRecyclerView = servicesThemeRecyclerView;
    this.servicesToolbar = servicesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parkings_container;
      // Returns null when no view under rootView has this ID, and a view of a different class
      // throws a ClassCastException at this assignment.
      LinearLayoutCompat parkingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingsContainer == null) {
        break missingId;
      }

      id = R.id.services_container_container;
      LinearLayoutCompat servicesContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainerContainer == null) {
        break missingId;
      }

      id = R.id.services_expanded_title;
      AppCompatTextView servicesExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesExpandedTitle == null) {
        break missingId;
      }

      id = R.id.services_scrollview;
      ScrollView servicesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (servicesScrollView == null) {
        break missingId;
      }

      id = R.id.services_theme_recycler_view;
      RecyclerView servicesThemeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesThemeRecyclerView == null) {
        break missingId;
      }

      id = R.id.services_toolbar;
      MainToolbar servicesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (servicesToolbar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have succeeded.
      return new FragmentServicesBinding((ConstraintLayout) rootView, parkingsContainer,
          servicesContainerContainer, servicesExpandedTitle, servicesScrollView,
          servicesThemeRecyclerView, servicesToolbar);
    }
    // The message uses the resource name of the last ID tried, e.g.
    // com.velbefen.flyon:id/services_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
