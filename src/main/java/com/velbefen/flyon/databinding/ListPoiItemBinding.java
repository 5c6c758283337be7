/*
 * Binds the list_poi_item layout: a LinearLayout root holding two ImageViews, two TextViewCustom
 * labels and a RelativeLayout, each exposed as a public final field. Callers either inflate the
 * layout, which forwards the new root to bind, or call bind on a view they already hold. bind
 * looks up the five children by id in a fixed order and throws on the first one that is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ListPoiItemBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's top element must be of that
   * class or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imagePoi;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextViewCustom poiName;

  /**
   * Found among the root's descendants by id, so it is a nested RelativeLayout and not the root.
   */
  @NonNull
  public final RelativeLayout poiView;

  @NonNull
  public final TextViewCustom poiZone;

  /**
   * Stores references without checks; the non-null guarantee comes from bind.
   */
  public ListPoiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePoi,
      @NonNull ImageView imgArrow, @NonNull TextViewCustom poiName,
      @NonNull RelativeLayout poiView, @NonNull TextViewCustom poiZone) {
    this.rootView = rootView;
    this.imagePoi = imagePoi;
    this.imgArrow = imgArrow;
    this.poiName = poiName;
    this.poiView = poiView;
    this.poiZone = poiZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the inflater returns the layout root. parent
    // may be null only when attachToParent is false, because with true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPoiItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The order image_poi, img_arrow, poi_name, poi_view, poi_zone decides which id is reported.
    // With poi_name and poi_zone both missing, the third check breaks first and the exception
    // names poi_name.
    missingId: {
      id = R.id.image_poi;
      ImageView imagePoi = ViewBindings.findChildViewById(rootView, id);
      if (imagePoi == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.poi_name;
      TextViewCustom poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.poi_view;
      RelativeLayout poiView = ViewBindings.findChildViewById(rootView, id);
      if (poiView == null) {
        break missingId;
      }

      id = R.id.poi_zone;
      TextViewCustom poiZone = ViewBindings.findChildViewById(rootView, id);
      if (poiZone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ListPoiItemBinding((LinearLayout) rootView, imagePoi, imgArrow, poiName, poiView,
          poiZone);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
