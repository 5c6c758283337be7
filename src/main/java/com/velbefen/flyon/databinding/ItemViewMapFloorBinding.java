/*
 * Binds the item_view_map_floor layout, exposing a container, an image and a text view found under
 * its root. Inflating always goes through the three-argument overload, which inflates unattached,
 * attaches on request and calls bind. bind resolves the three views in order and builds the
 * object. Otherwise it throws with the resource name of the first view that is absent.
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

public final class ItemViewMapFloorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout looked up by id below the root, held separately from the rootView field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final AppCompatTextView floorText;

  public ItemViewMapFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView selectedImage,
      @NonNull AppCompatTextView floorText) {
    this.rootView = rootView;
    this.container = container;
    this.selectedImage = selectedImage;
    this.floorText = floorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMapFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMapFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs. parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_view_map_floor, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMapFloorBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Order is container, selected image, floor text. A null at any step exits the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.item_map_floor_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_map_floor_floor_selected_image;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.item_map_floor_floor_text;
      AppCompatTextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemViewMapFloorBinding((ConstraintLayout) rootView, container, selectedImage,
          floorText);
    }
    // Example: if only item_map_floor_floor_text is absent, the first two lookups pass and that
    // id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
