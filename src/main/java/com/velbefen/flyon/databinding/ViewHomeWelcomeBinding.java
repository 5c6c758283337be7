/*
 * Binds the layout view_home_welcome, which has a ConstraintLayout root holding an ADLButton, an
 * image and a title text. inflate builds the view tree and passes it to bind. bind finds the three
 * children by ID in order and either returns a binding that holds all of them or throws.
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

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ViewHomeWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton flightButton;

  @NonNull
  public final AppCompatImageView monaImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The arguments are stored as given. bind supplies them in the same order in which it finds
   * them.
   */
  public ViewHomeWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton flightButton, @NonNull AppCompatImageView monaImage,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.flightButton = flightButton;
    this.monaImage = monaImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, so the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the value passed to bind is the
    // inflated layout root and never parent.
    View root = inflater.inflate(R.layout.view_home_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The three lookups run in order, and the first null leaves its ID in id. For example, if the
    // flight button is present but the image is absent, the exception names
    // home_welcome_mona_image and the title is never looked up.
    missingId: {
      id = R.id.home_welcome_flight_button;
      ADLButton flightButton = ViewBindings.findChildViewById(rootView, id);
      if (flightButton == null) {
        break missingId;
      }

      id = R.id.home_welcome_mona_image;
      AppCompatImageView monaImage = ViewBindings.findChildViewById(rootView, id);
      if (monaImage == null) {
        break missingId;
      }

      id = R.id.home_welcome_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new ViewHomeWelcomeBinding((ConstraintLayout) rootView, flightButton, monaImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
