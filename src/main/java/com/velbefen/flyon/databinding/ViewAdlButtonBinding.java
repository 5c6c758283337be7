/*
 * Wraps the button layout that holds an image and a text view, and keeps direct references to both
 * so callers skip repeated id lookups. Callers either inflate the layout through one of the
 * inflate methods, which pass the new view to bind, or hand an already inflated view to bind. bind
 * checks that both children exist and that the root is a ConstraintLayout before it builds the
 * holder.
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

public final class ViewAdlButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adlButtonImage;

  @NonNull
  public final AppCompatTextView adlButtonText;

  /**
   * Stores the views as given without any checks; only bind verifies them against the layout.
   */
  public ViewAdlButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adlButtonImage, @NonNull AppCompatTextView adlButtonText) {
    this.rootView = rootView;
    this.adlButtonImage = adlButtonImage;
    this.adlButtonText = adlButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view yet; a true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.view_adl_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdlButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view; for
    // example, with the image present but the text absent, id ends as adl_button_text.
    missingId: {
      id = R.id.adl_button_image;
      AppCompatImageView adlButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (adlButtonImage == null) {
        break missingId;
      }

      id = R.id.adl_button_text;
      AppCompatTextView adlButtonText = ViewBindings.findChildViewById(rootView, id);
      if (adlButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed in is not a ConstraintLayout.
      return new ViewAdlButtonBinding((ConstraintLayout) rootView, adlButtonImage, adlButtonText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
