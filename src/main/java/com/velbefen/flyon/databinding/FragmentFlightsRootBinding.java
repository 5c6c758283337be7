/*
 * Binds the fragment_flights_root layout, a ConstraintLayout root holding a single
 * FragmentContainerView. inflate builds the layout and calls bind, which looks up that one
 * container and either returns the binding or throws.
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

public final class FragmentFlightsRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  public FragmentFlightsRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView only when attachToParent is true, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentFlightsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flights_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view there is no ordered search. If
   * fragment_flights_root_container_view is absent, bind throws NullPointerException with its
   * resource name. If the root is not a ConstraintLayout, it throws ClassCastException at the cast
   * below.
   */
  @NonNull
  public static FragmentFlightsRootBinding bind(@NonNull View rootView) {
    int id = R.id.fragment_flights_root_container_view;
    FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
    if (containerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentFlightsRootBinding((ConstraintLayout) rootView, containerView);
  }
}
