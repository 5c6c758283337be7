/*
 * Binds the fragment_mona_rating layout's root CardView and four child views to typed fields.
 * inflate creates the layout and hands its root to bind. bind checks each required child in order
 * and throws with the first absent ID, so a returned binding always has every field set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentMonaRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout hideView;

  @NonNull
  public final RelativeLayout mffBlurredLayout;

  /**
   * Refers to the root view itself, since bind sets it by casting rootView, so it and getRoot
   * return the same CardView.
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final FrameLayout ratingFragmentContainer;

  @NonNull
  public final TextView ratingTitle;

  private FragmentMonaRatingBinding(@NonNull CardView rootView, @NonNull RelativeLayout hideView,
      @NonNull RelativeLayout mffBlurredLayout, @NonNull CardView mffCardview,
      @NonNull FrameLayout ratingFragmentContainer, @NonNull TextView ratingTitle) {
    this.rootView = rootView;
    this.hideView = hideView;
    this.mffBlurredLayout = mffBlurredLayout;
    this.mffCardview = mffCardview;
    this.ratingFragmentContainer = ratingFragmentContainer;
    this.ratingTitle = ratingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonaRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout parameters and
    // keeps the returned view as the layout root, which bind expects. When attaching is requested
    // it is done by hand below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mona_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonaRatingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.hide_view;
      RelativeLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.mff_blurred_layout;
      RelativeLayout mffBlurredLayout = ViewBindings.findChildViewById(rootView, id);
      if (mffBlurredLayout == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after hide_view and
      // mff_blurred_layout have already been found.
      CardView mffCardview = (CardView) rootView;

      id = R.id.rating_fragment_container;
      FrameLayout ratingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      return new FragmentMonaRatingBinding((CardView) rootView, hideView, mffBlurredLayout,
          mffCardview, ratingFragmentContainer, ratingTitle);
    }
    // id still holds the lookup that failed, so if rating_title is absent and the rest are
    // present, the message names rating_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
