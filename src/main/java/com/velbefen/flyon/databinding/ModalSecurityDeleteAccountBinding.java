/*
 * Binds the delete-account confirmation modal, R.layout.modal_security_delete_account, to its
 * cancel, close and validate controls under a ConstraintLayout root. Both inflate overloads funnel
 * into bind. bind finds the three views in a fixed order and builds the binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalSecurityDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cancelButton and validateButton are AppCompatButton while closeButton is an
   * AppCompatImageButton; each layout element must match its field's type or bind fails on
   * assignment.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatButton validateButton;

  /**
   * Stores the references unchecked; bind is the path that guarantees they are present.
   */
  public ModalSecurityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatButton validateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSecurityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSecurityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent, which is what
    // bind expects; attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_security_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSecurityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is cancel, close, validate, so with close and validate both absent the
      // message names delete_account_close_button.
      id = R.id.delete_account_cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_account_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_account_validate_button;
      AppCompatButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Casting needs a ConstraintLayout at the top of the layout; a different root type that has
      // all three ids fails here with ClassCastException.
      return new ModalSecurityDeleteAccountBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, validateButton);
    }
    // Only a break leads here, and id still holds the failed lookup, which getResourceName turns
    // into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
