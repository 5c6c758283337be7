/*
 * Binds the fragment_rating_negative layout to typed final fields: a ConstraintLayout root holding
 * a RelativeLayout, a TextView, an EditTextCustom and a RecyclerView. inflate creates the view
 * tree and hands its root to bind. bind looks up the four children by ID in declaration order and
 * builds the binding only when all exist; otherwise it throws, naming the first absent ID. Fields
 * are fixed at construction, so a binding always refers to the views of one inflation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.EditTextCustom;

import com.velbefen.flyon.R;

public final class FragmentRatingNegativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ratingNegativeContinueButton;

  @NonNull
  public final TextView ratingNegativeContinueButtonText;

  @NonNull
  public final EditTextCustom ratingNegativeEditText;

  @NonNull
  public final RecyclerView ratingNegativeRecyclerView;

  private FragmentRatingNegativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ratingNegativeContinueButton,
      @NonNull TextView ratingNegativeContinueButtonText,
      @NonNull EditTextCustom ratingNegativeEditText,
      @NonNull RecyclerView ratingNegativeRecyclerView) {
    this.rootView = rootView;
    this.ratingNegativeContinueButton = ratingNegativeContinueButton;
    this.ratingNegativeContinueButtonText = ratingNegativeContinueButtonText;
    this.ratingNegativeEditText = ratingNegativeEditText;
    this.ratingNegativeRecyclerView = ratingNegativeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, while the parent still
    // supplies layout parameters. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_rating_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingNegativeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rating_negative_continue_button;
      RelativeLayout ratingNegativeContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingNegativeContinueButton == null) {
        break missingId;
      }

      id = R.id.rating_negative_continue_button_text;
      TextView ratingNegativeContinueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ratingNegativeContinueButtonText == null) {
        break missingId;
      }

      id = R.id.rating_negative_edit_text;
      // If the view under this ID is of another type, the generic lookup's result fails the
      // assignment with ClassCastException rather than taking the missing-view path.
      EditTextCustom ratingNegativeEditText = ViewBindings.findChildViewById(rootView, id);
      if (ratingNegativeEditText == null) {
        break missingId;
      }

      id = R.id.rating_negative_recycler_view;
      RecyclerView ratingNegativeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingNegativeRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast needs a ConstraintLayout at the
      // top of the layout.
      return new FragmentRatingNegativeBinding((ConstraintLayout) rootView,
          ratingNegativeContinueButton, ratingNegativeContinueButtonText, ratingNegativeEditText,
          ratingNegativeRecyclerView);
    }
    // Example: if rating_negative_edit_text is absent and both button views exist, id was last set
    // to that ID, so the message names it and the RecyclerView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
