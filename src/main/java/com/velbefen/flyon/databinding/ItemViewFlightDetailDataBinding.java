/*
 * Gives typed access to the five inner views of the item_view_flight_detail_data layout. Both
 * inflate overloads inflate the layout and then call bind. bind finds each view under the given
 * root in a fixed order and passes them all to the constructor. A view that cannot be found stops
 * the process with an exception naming its id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemViewFlightDetailDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout dataContainer;

  @NonNull
  public final AppCompatTextView flightNumberCount;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  public ItemViewFlightDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout dataContainer, @NonNull AppCompatTextView flightNumberCount,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flightNumberCount = flightNumberCount;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFlightDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFlightDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout's own root. Passing true would return parent instead, and bind would then take parent
    // as the root.
    View root = inflater.inflate(R.layout.item_view_flight_detail_data, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFlightDetailDataBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The first null lookup leaves the block, so later views are not searched and only that one id
    // is reported.
    missingId: {
      id = R.id.flight_detail_data_container;
      FlexboxLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.flight_detail_data_flight_number_count;
      AppCompatTextView flightNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberCount == null) {
        break missingId;
      }

      id = R.id.flight_detail_data_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.flight_detail_data_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.flight_detail_data_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of another type ends in ClassCastException
      // here.
      return new ItemViewFlightDetailDataBinding((ConstraintLayout) rootView, dataContainer,
          flightNumberCount, icon, title, value);
    }
    // Example: if the container is found but the count text is not, id is left at
    // flight_detail_data_flight_number_count. Its full resource name then ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
