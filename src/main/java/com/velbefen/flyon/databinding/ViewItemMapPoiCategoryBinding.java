/*
 * Binds the layout view_item_map_poi_category: a ConstraintLayout root holding a
 * MapCategoryIconView and a MapCategoryTextView. inflate builds the tree and calls bind, which
 * finds both children by ID. It returns a binding holding them, or throws naming the first ID it
 * could not find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.map.ui.MapCategoryIconView;
import com.velbefen.flyon.map.ui.MapCategoryTextView;

public final class ViewItemMapPoiCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MapCategoryIconView categoryIcon;

  @NonNull
  public final MapCategoryTextView categoryName;

  /**
   * Stores the root and both category views as given; bind checks that they are non-null first.
   */
  public ViewItemMapPoiCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapCategoryIconView categoryIcon, @NonNull MapCategoryTextView categoryName) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMapPoiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMapPoiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. parent only supplies layout params and,
    // if requested, receives the view below.
    View root = inflater.inflate(R.layout.view_item_map_poi_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMapPoiCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // poi_cat_icon is searched before poi_cat_name. If only the name view is missing, id is left
    // at poi_cat_name and the message names it.
    missingId: {
      id = R.id.poi_cat_icon;
      // A view with this ID whose class is not MapCategoryIconView fails here with
      // ClassCastException.
      MapCategoryIconView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.poi_cat_name;
      MapCategoryTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewItemMapPoiCategoryBinding((ConstraintLayout) rootView, categoryIcon,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
