/*
 * Binds the modal_legal_notices layout, a ConstraintLayout root holding a close image button, an
 * icon and two ADLButton children for general conditions and general policy. inflate builds the
 * tree and passes its root to bind. bind looks up the four children in order and returns a
 * binding, or throws naming the first id it could not find. The fields are final and set once in
 * the constructor.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalLegalNoticesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ADLButton generalConditionButton;

  @NonNull
  public final ADLButton generalPolicyButton;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * generalConditionButton and generalPolicyButton are both ADLButton, so swapping them in a call
   * would compile but bind each name to the other view.
   */
  public ModalLegalNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull ADLButton generalConditionButton,
      @NonNull ADLButton generalPolicyButton, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.generalConditionButton = generalConditionButton;
    this.generalPolicyButton = generalPolicyButton;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalLegalNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalLegalNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; a given parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.modal_legal_notices, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalLegalNoticesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the failed id; the close
      // button is checked first.
      id = R.id.legal_notices_close_button;
      // A view with this id that is not an AppCompatImageButton throws ClassCastException at this
      // assignment rather than being reported as missing.
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.legal_notices_general_condition_button;
      ADLButton generalConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (generalConditionButton == null) {
        break missingId;
      }

      id = R.id.legal_notices_general_policy_button;
      ADLButton generalPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (generalPolicyButton == null) {
        break missingId;
      }

      id = R.id.legal_notices_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // four children were found.
      return new ModalLegalNoticesBinding((ConstraintLayout) rootView, closeButton,
          generalConditionButton, generalPolicyButton, icon);
    }
    // Produces the resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
