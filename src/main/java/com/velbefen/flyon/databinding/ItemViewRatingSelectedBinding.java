/*
 * Binds the item_view_rating_selected layout, which has two required children, a check image and a
 * title text view. inflate creates the tree, and bind resolves both IDs under the root. bind then
 * either returns them with the ConstraintLayout root or throws a NullPointerException naming the
 * first one missing.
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

public final class ItemViewRatingSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View with ID select_item_check_image; note that its ID prefix differs from the title's
   * selected_item_title.
   */
  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final AppCompatTextView selectedItemTitle;

  public ItemViewRatingSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkImage, @NonNull AppCompatTextView selectedItemTitle) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.selectedItemTitle = selectedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRatingSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root stays detached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRatingSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_rating_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRatingSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The check image is looked up first. If both children are absent, the reported ID is
    // select_item_check_image.
    missingId: {
      id = R.id.select_item_check_image;
      AppCompatImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.selected_item_title;
      AppCompatTextView selectedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemTitle == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a ConstraintLayout, or this cast throws.
      return new ItemViewRatingSelectedBinding((ConstraintLayout) rootView, checkImage,
          selectedItemTitle);
    }
    // Names the failed ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
