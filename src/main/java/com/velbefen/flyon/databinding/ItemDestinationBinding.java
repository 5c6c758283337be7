/*
 * Binds a destination item: a ConstraintLayout root holding an inner container, an image, name and
 * price texts, and two overlay views. inflate creates the tree, and bind looks up the six children
 * in declaration order. It stops at the first absent id with an exception naming it, and builds
 * the binding only when all six exist. Callers then set the image, texts and overlays through the
 * fixed references without further lookups.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemDestinationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from rootView, found by id beneath the root.
   */
  @NonNull
  public final ConstraintLayout destinationContainer;

  @NonNull
  public final AppCompatImageView destinationImageView;

  @NonNull
  public final TextView destinationNameTextView;

  @NonNull
  public final TextView destinationPriceTextView;

  /**
   * Both overlays are typed as plain View, so any view class carrying these ids is accepted.
   */
  @NonNull
  public final View destinationsOverlay;

  @NonNull
  public final View destinationsOverlayTwo;

  /**
   * Assigns all seven references as given and checks none; only bind ensures each was found.
   */
  public ItemDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destinationContainer,
      @NonNull AppCompatImageView destinationImageView,
      @NonNull TextView destinationNameTextView, @NonNull TextView destinationPriceTextView,
      @NonNull View destinationsOverlay, @NonNull View destinationsOverlayTwo) {
    this.rootView = rootView;
    this.destinationContainer = destinationContainer;
    this.destinationImageView = destinationImageView;
    this.destinationNameTextView = destinationNameTextView;
    this.destinationPriceTextView = destinationPriceTextView;
    this.destinationsOverlay = destinationsOverlay;
    this.destinationsOverlayTwo = destinationsOverlayTwo;
  }

  /**
   * Returns the outer root, not destinationContainer, so adding this view to a parent places the
   * whole item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root, which it casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its search, so the exception names the first gap. For example, if
    // both overlays are missing, the first four lookups succeed, the fifth breaks with id set to
    // destinations_overlay, and the second overlay is never searched.
    missingId: {
      id = R.id.destination_container;
      ConstraintLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.destination_image;
      AppCompatImageView destinationImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationImageView == null) {
        break missingId;
      }

      id = R.id.destination_name;
      TextView destinationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationNameTextView == null) {
        break missingId;
      }

      id = R.id.destination_price;
      TextView destinationPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationPriceTextView == null) {
        break missingId;
      }

      id = R.id.destinations_overlay;
      View destinationsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (destinationsOverlay == null) {
        break missingId;
      }

      id = R.id.destinations_overlay_two;
      View destinationsOverlayTwo = ViewBindings.findChildViewById(rootView, id);
      if (destinationsOverlayTwo == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a ConstraintLayout for
      // this cast.
      return new ItemDestinationBinding((ConstraintLayout) rootView, destinationContainer,
          destinationImageView, destinationNameTextView, destinationPriceTextView,
          destinationsOverlay, destinationsOverlayTwo);
    }
    // getResourceName turns the stored integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
