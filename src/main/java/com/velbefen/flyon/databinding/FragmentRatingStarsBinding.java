/*
 * Binds the fragment_rating_stars layout's ConstraintLayout root and five children to typed
 * fields: a RelativeLayout, an ImageView, two TextViews and a LinearLayout. inflate creates the
 * layout and calls bind on its root. bind finds each child by ID in order and creates the binding
 * only if all five exist; otherwise it throws with the first absent ID. The LinearLayout is
 * exposed as a container, so callers can add or read its children after binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentRatingStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ratingStarsContinueButton;

  @NonNull
  public final ImageView ratingStarsFaceIv;

  @NonNull
  public final TextView ratingStarsRateTv;

  @NonNull
  public final LinearLayout ratingStarsStarsContainer;

  @NonNull
  public final TextView ratingStarsTitleTv;

  private FragmentRatingStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ratingStarsContinueButton, @NonNull ImageView ratingStarsFaceIv,
      @NonNull TextView ratingStarsRateTv, @NonNull LinearLayout ratingStarsStarsContainer,
      @NonNull TextView ratingStarsTitleTv) {
    this.rootView = rootView;
    this.ratingStarsContinueButton = ratingStarsContinueButton;
    this.ratingStarsFaceIv = ratingStarsFaceIv;
    this.ratingStarsRateTv = ratingStarsRateTv;
    this.ratingStarsStarsContainer = ratingStarsStarsContainer;
    this.ratingStarsTitleTv = ratingStarsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done separately below so
    // inflate still returns the layout root for bind, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_rating_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingStarsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup updates id before searching, so the shared error path always reports the one
    // that just failed.
    missingId: {
      id = R.id.rating_stars_continue_button;
      RelativeLayout ratingStarsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsContinueButton == null) {
        break missingId;
      }

      id = R.id.rating_stars_face_iv;
      ImageView ratingStarsFaceIv = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsFaceIv == null) {
        break missingId;
      }

      id = R.id.rating_stars_rate_tv;
      TextView ratingStarsRateTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsRateTv == null) {
        break missingId;
      }

      id = R.id.rating_stars_stars_container;
      LinearLayout ratingStarsStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsStarsContainer == null) {
        break missingId;
      }

      id = R.id.rating_stars_title_tv;
      TextView ratingStarsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsTitleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentRatingStarsBinding((ConstraintLayout) rootView, ratingStarsContinueButton,
          ratingStarsFaceIv, ratingStarsRateTv, ratingStarsStarsContainer, ratingStarsTitleTv);
    }
    // Example: if rating_stars_rate_tv is absent, the block exits after finding the button and the
    // face image, and the message names rating_stars_rate_tv, not the two lookups that follow it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
