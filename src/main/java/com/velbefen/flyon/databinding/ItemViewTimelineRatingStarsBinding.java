/*
 * Binds the item_view_timeline_rating_stars layout. bind looks up five children by ID: a continue
 * ADLButton, a face image, two text views and a stars container. It returns them with the
 * ConstraintLayout root. inflate builds the tree and delegates to bind. The first ID missing from
 * the tree aborts the bind with a NullPointerException naming it.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ItemViewTimelineRatingStarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton continueButton;

  @NonNull
  public final AppCompatImageView faceIcon;

  /**
   * Text view with ID rating_stars_rate_tv. The title uses rating_stars_title_tv, and both share
   * the type AppCompatTextView, so only the IDs distinguish them.
   */
  @NonNull
  public final AppCompatTextView rateText;

  /**
   * LinearLayoutCompat with ID rating_stars_stars_container. Its children are not bound here.
   */
  @NonNull
  public final LinearLayoutCompat starsContainer;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemViewTimelineRatingStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton continueButton, @NonNull AppCompatImageView faceIcon,
      @NonNull AppCompatTextView rateText, @NonNull LinearLayoutCompat starsContainer,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.faceIcon = faceIcon;
    this.rateText = rateText;
    this.starsContainer = starsContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTimelineRatingStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTimelineRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. The optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_timeline_rating_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTimelineRatingStarsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The five lookups follow the order below. If, say, the face image and the title are both
    // missing, id is left at R.id.rating_stars_face_iv and only that name is reported.
    missingId: {
      id = R.id.rating_stars_continue_button;
      ADLButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rating_stars_face_iv;
      AppCompatImageView faceIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.rating_stars_rate_tv;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rating_stars_stars_container;
      LinearLayoutCompat starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = R.id.rating_stars_title_tv;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five children were found, and the root cast to ConstraintLayout happens only at this
      // point.
      return new ItemViewTimelineRatingStarsBinding((ConstraintLayout) rootView, continueButton,
          faceIcon, rateText, starsContainer, titleText);
    }
    // getResourceName gives the package:type/entry form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
