/*
 * Wraps the views of the item_navigation_step layout in typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout and hands
 * it to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when every one is found. A missing child ends the lookup with a NullPointerException naming that
 * id's resource. The root is stored twice, as rootView and as constraintLayout, and both fields
 * point at the same ConstraintLayout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemNavigationStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView navigationCardView;

  @NonNull
  public final AppCompatTextView navigationDistance;

  @NonNull
  public final View navigationGreyBackground;

  @NonNull
  public final AppCompatImageView navigationImage;

  @NonNull
  public final View navigationImageBackground;

  @NonNull
  public final AppCompatTextView navigationName;

  @NonNull
  public final AppCompatTextView navigationNameWhite;

  /**
   * Holds the same object as rootView: bind fills it by casting the root a second time, not by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView navigationSecondaryImage;

  /**
   * Stores the views exactly as given; only bind checks that each one exists, so calling this
   * directly skips that check.
   */
  public ItemNavigationStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView navigationCardView, @NonNull AppCompatTextView navigationDistance,
      @NonNull View navigationGreyBackground, @NonNull AppCompatImageView navigationImage,
      @NonNull View navigationImageBackground, @NonNull AppCompatTextView navigationName,
      @NonNull AppCompatTextView navigationNameWhite,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView navigationSecondaryImage) {
    this.rootView = rootView;
    this.navigationCardView = navigationCardView;
    this.navigationDistance = navigationDistance;
    this.navigationGreyBackground = navigationGreyBackground;
    this.navigationImage = navigationImage;
    this.navigationImageBackground = navigationImageBackground;
    this.navigationName = navigationName;
    this.navigationNameWhite = navigationNameWhite;
    this.constraintLayout = constraintLayout;
    this.navigationSecondaryImage = navigationSecondaryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so here the parent only
    // supplies layout params; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_navigation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationStepBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run in a fixed order, so when several views are absent, the earliest in this
    // sequence is the one reported; for example, the card view is reported before the distance
    // text.
    missingId: {
      id = R.id.navigation_card_view;
      CardView navigationCardView = ViewBindings.findChildViewById(rootView, id);
      if (navigationCardView == null) {
        break missingId;
      }

      id = R.id.navigation_distance;
      AppCompatTextView navigationDistance = ViewBindings.findChildViewById(rootView, id);
      if (navigationDistance == null) {
        break missingId;
      }

      id = R.id.navigation_grey_background;
      View navigationGreyBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationGreyBackground == null) {
        break missingId;
      }

      id = R.id.navigation_image;
      AppCompatImageView navigationImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationImage == null) {
        break missingId;
      }

      id = R.id.navigation_image_background;
      View navigationImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationImageBackground == null) {
        break missingId;
      }

      id = R.id.navigation_name;
      AppCompatTextView navigationName = ViewBindings.findChildViewById(rootView, id);
      if (navigationName == null) {
        break missingId;
      }

      id = R.id.navigation_name_white;
      AppCompatTextView navigationNameWhite = ViewBindings.findChildViewById(rootView, id);
      if (navigationNameWhite == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if navigation_secondary_image is also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.navigation_secondary_image;
      AppCompatImageView navigationSecondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationSecondaryImage == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeeded; the first argument and
      // constraintLayout are the same cast root.
      return new ItemNavigationStepBinding((ConstraintLayout) rootView, navigationCardView,
          navigationDistance, navigationGreyBackground, navigationImage, navigationImageBackground,
          navigationName, navigationNameWhite, constraintLayout, navigationSecondaryImage);
    }
    // Example: if navigation_name is absent, id still holds R.id.navigation_name, so the message
    // ends with that id's full resource name, of the form package:id/navigation_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
