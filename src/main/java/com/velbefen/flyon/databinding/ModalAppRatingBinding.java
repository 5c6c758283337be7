/*
 * Gives typed access to the three buttons of the modal_app_rating layout: an AppCompatImageButton
 * for closing and two ADLButton instances, one negative and one validate. inflate creates the
 * views from the layout and hands the root to bind. bind resolves each button by id and returns
 * the object, or throws if any button is absent. No listeners are set here; the object only
 * carries references to the views.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalAppRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton appRatingCloseButton;

  /**
   * This field and appRatingValidateButton share the ADLButton type, so the two are told apart
   * only by the id each is looked up under.
   */
  @NonNull
  public final ADLButton appRatingNegativeButton;

  @NonNull
  public final ADLButton appRatingValidateButton;

  /**
   * Stores the references with no checks; bind is the path that ensures they are non-null.
   */
  public ModalAppRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton appRatingCloseButton,
      @NonNull ADLButton appRatingNegativeButton, @NonNull ADLButton appRatingValidateButton) {
    this.rootView = rootView;
    this.appRatingCloseButton = appRatingCloseButton;
    this.appRatingNegativeButton = appRatingNegativeButton;
    this.appRatingValidateButton = appRatingValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is, so inflate returns the layout root. The
    // manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAppRatingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If the close button is present but the negative button is missing, the second check breaks
    // while id equals R.id.app_rating_negative_button. That name then goes into the exception even
    // if the validate button is also absent.
    missingId: {
      id = R.id.app_rating_close_button;
      AppCompatImageButton appRatingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (appRatingCloseButton == null) {
        break missingId;
      }

      id = R.id.app_rating_negative_button;
      ADLButton appRatingNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (appRatingNegativeButton == null) {
        break missingId;
      }

      id = R.id.app_rating_validate_button;
      ADLButton appRatingValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (appRatingValidateButton == null) {
        break missingId;
      }

      // Runs only when all three buttons were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ModalAppRatingBinding((ConstraintLayout) rootView, appRatingCloseButton,
          appRatingNegativeButton, appRatingValidateButton);
    }
    // The resource name has the form package:type/entry, e.g.
    // "com.velbefen.flyon:id/app_rating_close_button".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException whose message ends with that full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
