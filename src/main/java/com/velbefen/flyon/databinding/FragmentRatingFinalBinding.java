/*
 * Gives typed access to the fragment_rating_final layout: its ConstraintLayout root, a
 * RelativeLayout and a TextView. Callers get an instance from inflate, which inflates and then
 * binds, or from bind on an existing root. Construction happens only once every required child is
 * found; otherwise bind throws with the absent ID.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentRatingFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ratingFinaleContinueButton;

  @NonNull
  public final TextView ratingFinaleTitleTv;

  private FragmentRatingFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ratingFinaleContinueButton, @NonNull TextView ratingFinaleTitleTv) {
    this.rootView = rootView;
    this.ratingFinaleContinueButton = ratingFinaleContinueButton;
    this.ratingFinaleTitleTv = ratingFinaleTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_rating_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFinalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Both children are required; the block is left by break as soon as one lookup returns null,
    // and that lookup's ID stays in id.
    missingId: {
      id = R.id.rating_finale_continue_button;
      RelativeLayout ratingFinaleContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFinaleContinueButton == null) {
        break missingId;
      }

      id = R.id.rating_finale_title_tv;
      TextView ratingFinaleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingFinaleTitleTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new FragmentRatingFinalBinding((ConstraintLayout) rootView, ratingFinaleContinueButton,
          ratingFinaleTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
