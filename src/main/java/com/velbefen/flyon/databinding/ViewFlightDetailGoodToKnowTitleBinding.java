/*
 * Wraps a layout whose root is a LinearLayoutCompat and which exposes no child views, so the
 * holder carries only the root. inflate creates the view and passes it to bind, which checks for
 * null and casts.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbefen.flyon.R;

public final class ViewFlightDetailGoodToKnowTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewFlightDetailGoodToKnowTitleBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightDetailGoodToKnowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightDetailGoodToKnowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-derived layout
    // parameters; addView then runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_flight_detail_good_to_know_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightDetailGoodToKnowTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is caught here explicitly and reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails this cast with ClassCastException.
    return new ViewFlightDetailGoodToKnowTitleBinding((LinearLayoutCompat) rootView);
  }
}
