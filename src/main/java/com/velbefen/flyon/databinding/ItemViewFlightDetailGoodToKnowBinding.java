/*
 * Gives typed access to the four inner views of the item_view_flight_detail_good_to_know layout.
 * Each inflate overload inflates the layout unattached, attaches it only on request, then calls
 * bind. bind looks up the views in a fixed order and either builds the object or throws, naming
 * the first id not found.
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

public final class ItemViewFlightDetailGoodToKnowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Keeps the references unchanged. bind supplies them only after checking each one for null.
   */
  public ItemViewFlightDetailGoodToKnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoContainer, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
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
  public static ItemViewFlightDetailGoodToKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFlightDetailGoodToKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot false makes the inflater return the
    // layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_view_flight_detail_good_to_know, parent, false);
    // Needs a non-null parent when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFlightDetailGoodToKnowBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups search the descendants of rootView in the order container, icon, title, value. The
    // first miss breaks out of the block.
    missingId: {
      id = R.id.flight_info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.flight_info_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.flight_info_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.flight_info_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemViewFlightDetailGoodToKnowBinding((ConstraintLayout) rootView,
          infoContainer, icon, title, value);
    }
    // Example: if container and icon are found but flight_info_title is absent, id still holds
    // that title id and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
