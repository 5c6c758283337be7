/*
 * Binds the modal_in_app_cart_product_added layout, a LinearLayoutCompat root with two ADLButton
 * children, one to close and one to see the cart. inflate builds the tree and passes its root to
 * bind. bind looks up both buttons and returns a binding with them, or throws with the name of the
 * first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalInAppCartProductAddedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ADLButton closeButton;

  @NonNull
  public final ADLButton seeCartButton;

  /**
   * Both buttons have the same type, so passing them in swapped order would compile yet bind each
   * name to the other button.
   */
  public ModalInAppCartProductAddedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ADLButton closeButton, @NonNull ADLButton seeCartButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.seeCartButton = seeCartButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalInAppCartProductAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalInAppCartProductAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; a given parent only shapes
    // its layout params, and attaching is done afterwards.
    View root = inflater.inflate(R.layout.modal_in_app_cart_product_added, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalInAppCartProductAddedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup; after a break it names the button that was not found, so the
      // close button is checked and reported first.
      id = R.id.cart_product_added_close_button;
      ADLButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cart_product_added_see_cart_button;
      ADLButton seeCartButton = ViewBindings.findChildViewById(rootView, id);
      if (seeCartButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ModalInAppCartProductAddedBinding((LinearLayoutCompat) rootView, closeButton,
          seeCartButton);
    }
    // The exception message uses the resource name of the failed id, which is more readable than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
