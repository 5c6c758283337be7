/*
 * Binds the modal_notifications_enable layout: a ConstraintLayout root with four required
 * children, namely two ADLButton instances, a LinearLayoutCompat and an AppCompatImageView.
 * inflate builds the tree and calls bind, which fills every field or throws. getRoot gives back
 * the root for display.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalNotificationsEnableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton activateButton;

  @NonNull
  public final LinearLayoutCompat informationContainer;

  @NonNull
  public final ADLButton negativeButton;

  @NonNull
  public final AppCompatImageView enableImage;

  /**
   * Keeps the references as given, without lookups or null checks, so only bind guarantees that
   * every field is present.
   */
  public ModalNotificationsEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton activateButton, @NonNull LinearLayoutCompat informationContainer,
      @NonNull ADLButton negativeButton, @NonNull AppCompatImageView enableImage) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.informationContainer = informationContainer;
    this.negativeButton = negativeButton;
    this.enableImage = enableImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalNotificationsEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalNotificationsEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches the view when asked, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.modal_notifications_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalNotificationsEnableBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.activate_button;
      // The four lookups stop at the first miss, with id still set to that view's id. If
      // activateButton and informationContainer exist but negativeButton does not, id is
      // negative_button, the image lookup is skipped, and the exception names negative_button.
      ADLButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.information_container;
      LinearLayoutCompat informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      ADLButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.notification_enable_image;
      AppCompatImageView enableImage = ViewBindings.findChildViewById(rootView, id);
      if (enableImage == null) {
        break missingId;
      }

      return new ModalNotificationsEnableBinding((ConstraintLayout) rootView, activateButton,
          informationContainer, negativeButton, enableImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
