/*
 * Inflates the item_timeline_rating_page layout and exposes its ConstraintLayout root, a hidden
 * content container and a ViewFlipper as final fields. Either inflate overload ends in bind, which
 * finds both children beneath the root before the constructor stores them. An instance therefore
 * always holds all three views, and a missing child raises NullPointerException naming its id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemTimelineRatingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final ViewFlipper ratingViewFlipper;

  public ItemTimelineRatingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hiddenContentView, @NonNull ViewFlipper ratingViewFlipper) {
    this.rootView = rootView;
    this.hiddenContentView = hiddenContentView;
    this.ratingViewFlipper = ratingViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineRatingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineRatingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView below, so a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_timeline_rating_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineRatingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hiddenContentView;
      ConstraintLayout hiddenContentView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentView == null) {
        break missingId;
      }

      id = R.id.rating_view_flipper;
      // Typed as android.widget.ViewFlipper, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      ViewFlipper ratingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewFlipper == null) {
        break missingId;
      }

      // The root is cast only after both children were found.
      return new ItemTimelineRatingPageBinding((ConstraintLayout) rootView, hiddenContentView,
          ratingViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
