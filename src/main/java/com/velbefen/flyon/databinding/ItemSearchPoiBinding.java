/*
 * Wraps one search-result row: a LinearLayout holding an image and three custom text views, each
 * exposed as a typed field. Callers either call inflate, which always ends in bind, or pass an
 * existing row to bind directly. bind looks up the four children by id and builds the instance
 * only once all of them are found. The fields are final, so a binding stays tied to the views it
 * was created with.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ItemSearchPoiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewCustom poiLocation;

  @NonNull
  public final TextViewCustom poiName;

  @NonNull
  public final TextViewCustom searchDistance;

  /**
   * Stores the views as given without checking them. Only bind ensures that each one is non-null.
   */
  public ItemSearchPoiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextViewCustom poiLocation, @NonNull TextViewCustom poiName,
      @NonNull TextViewCustom searchDistance) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.poiLocation = poiLocation;
    this.poiName = poiName;
    this.searchDistance = searchDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPoiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.poi_location;
      TextViewCustom poiLocation = ViewBindings.findChildViewById(rootView, id);
      if (poiLocation == null) {
        break missingId;
      }

      id = R.id.poi_name;
      TextViewCustom poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.search_distance;
      TextViewCustom searchDistance = ViewBindings.findChildViewById(rootView, id);
      if (searchDistance == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // row's root is not a LinearLayout.
      return new ItemSearchPoiBinding((LinearLayout) rootView, imageView, poiLocation, poiName,
          searchDistance);
    }
    // id still holds the last id tried. If image_view was found but poi_location was not, the
    // message names poi_location, in the package:id/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
