/*
 * Maps the fragment_rating_positive layout to typed final fields: a ConstraintLayout root, a
 * RelativeLayout, a TextView, an EditTextCustom and a RecyclerView. inflate builds the view tree
 * and passes its root to bind, or a caller calls bind on a root it already has. bind resolves the
 * four children by ID and throws at the first one not found, so any binding it returns has every
 * field populated from the same view tree.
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

public final class FragmentRatingPositiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ratingPositiveContinueButton;

  @NonNull
  public final TextView ratingPositiveContinueButtonText;

  @NonNull
  public final EditTextCustom ratingPositiveEditText;

  @NonNull
  public final RecyclerView ratingPositiveRecyclerView;

  private FragmentRatingPositiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ratingPositiveContinueButton,
      @NonNull TextView ratingPositiveContinueButtonText,
      @NonNull EditTextCustom ratingPositiveEditText,
      @NonNull RecyclerView ratingPositiveRecyclerView) {
    this.rootView = rootView;
    this.ratingPositiveContinueButton = ratingPositiveContinueButton;
    this.ratingPositiveContinueButtonText = ratingPositiveContinueButtonText;
    this.ratingPositiveEditText = ratingPositiveEditText;
    this.ratingPositiveRecyclerView = ratingPositiveRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view for bind and still
    // applies the parent's layout parameters; if attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rating_positive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingPositiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in a fixed order (button, button text, edit text, list) and stop at the first
    // null.
    missingId: {
      id = R.id.rating_positive_continue_button;
      RelativeLayout ratingPositiveContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositiveContinueButton == null) {
        break missingId;
      }

      id = R.id.rating_positive_continue_button_text;
      TextView ratingPositiveContinueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositiveContinueButtonText == null) {
        break missingId;
      }

      id = R.id.rating_positive_edit_text;
      // The lookup result is assigned to EditTextCustom without a type check here, so a different
      // view type under this ID throws ClassCastException instead of the missing-view error.
      EditTextCustom ratingPositiveEditText = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositiveEditText == null) {
        break missingId;
      }

      id = R.id.rating_positive_recycler_view;
      RecyclerView ratingPositiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositiveRecyclerView == null) {
        break missingId;
      }

      // Only reached with all four children found; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentRatingPositiveBinding((ConstraintLayout) rootView,
          ratingPositiveContinueButton, ratingPositiveContinueButtonText, ratingPositiveEditText,
          ratingPositiveRecyclerView);
    }
    // Example: with rating_positive_continue_button_text absent, id holds that ID when the block
    // is left, so the message names it, and the edit text and list are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
