/*
 * Binds the flight list layout, whose `LinearLayout` root holds a `RecyclerView` and a
 * `SwipeRefreshLayout`. `inflate` loads the layout and passes it to `bind`, which finds both
 * children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewFlightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flightList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private ViewFlightListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flightList, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.flightList = flightList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a separate add below handles attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // `flight_list` is searched before `refresh`, so when both are absent the error names
      // `flight_list`.
      id = R.id.flight_list;
      RecyclerView flightList = ViewBindings.findChildViewById(rootView, id);
      if (flightList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ViewFlightListBinding((LinearLayout) rootView, flightList, refresh);
    }
    // `id` still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
