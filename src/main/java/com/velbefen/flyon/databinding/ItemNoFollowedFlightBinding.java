/*
 * Binds the item_no_followed_flight layout, exposing its description text, title, scan button and
 * search button as typed final fields. Either inflate overload builds the tree and passes it to
 * bind, which resolves the four children by id in a fixed order. Any missing child stops bind with
 * a NullPointerException carrying that child's resource name. Otherwise the root is cast to
 * ConstraintLayout and stored with them.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemNoFollowedFlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView homeNoFollowedFlightTitle;

  @NonNull
  public final AppCompatImageButton homeNoFollowedScanButton;

  @NonNull
  public final AppCompatTextView homeNoFollowedSearchButton;

  /**
   * Assigns the given views without checking them; bind is the path that guarantees each one was
   * found.
   */
  public ItemNoFollowedFlightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView homeNoFollowedFlightTitle,
      @NonNull AppCompatImageButton homeNoFollowedScanButton,
      @NonNull AppCompatTextView homeNoFollowedSearchButton) {
    this.rootView = rootView;
    this.desc = desc;
    this.homeNoFollowedFlightTitle = homeNoFollowedFlightTitle;
    this.homeNoFollowedScanButton = homeNoFollowedScanButton;
    this.homeNoFollowedSearchButton = homeNoFollowedSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoFollowedFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoFollowedFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent is added to by hand and
    // must not be null.
    View root = inflater.inflate(R.layout.item_no_followed_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoFollowedFlightBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if both desc and the scan button are absent,
    // desc is named.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.home_no_followed_flight_title;
      TextView homeNoFollowedFlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNoFollowedFlightTitle == null) {
        break missingId;
      }

      id = R.id.home_no_followed_scan_button;
      AppCompatImageButton homeNoFollowedScanButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNoFollowedScanButton == null) {
        break missingId;
      }

      id = R.id.home_no_followed_search_button;
      AppCompatTextView homeNoFollowedSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNoFollowedSearchButton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would surface as a ClassCastException.
      return new ItemNoFollowedFlightBinding((ConstraintLayout) rootView, desc,
          homeNoFollowedFlightTitle, homeNoFollowedScanButton, homeNoFollowedSearchButton);
    }
    // id still holds the failing lookup's value here, e.g. R.id.home_no_followed_search_button if
    // that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
