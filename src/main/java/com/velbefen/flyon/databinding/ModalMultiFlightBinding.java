/*
 * Wraps the modal_multi_flight layout in one object holding its ConstraintLayout root and eight
 * child views found by id. Callers get it either from inflate, which builds the tree and then
 * calls bind, or from bind on a tree they already have. In both paths bind either finds every
 * child or throws, so no field is left null.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalMultiFlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton addButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView helpButton;

  @NonNull
  public final LinearLayoutCompat loader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ADLButton unfollowButton;

  /**
   * Takes the root and then the eight children in the same order bind finds them. Nothing here
   * checks them for null or against each other.
   */
  public ModalMultiFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton addButton, @NonNull AppCompatImageButton closeButton,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView helpButton,
      @NonNull LinearLayoutCompat loader, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView title, @NonNull ADLButton unfollowButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.closeButton = closeButton;
    this.container = container;
    this.helpButton = helpButton;
    this.loader = loader;
    this.scrollView = scrollView;
    this.title = title;
    this.unfollowButton = unfollowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMultiFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout attributes and the tree
    // stays detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMultiFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the inflated view
    // itself. With attachToRoot true, inflate would return the parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.modal_multi_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMultiFlightBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.multi_flight_add_button;
      // Each lookup sets id before searching, so a break reports the view that was missing. If all
      // but unfollowButton exist, seven lookups succeed, id ends as multi_flight_unfollow_button,
      // and the message names it. A tree that lacks both loader and title reports loader, since
      // loader is checked first.
      ADLButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.multi_flight_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.multi_flight_container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.multi_flight_help_button;
      AppCompatTextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.multi_flight_loader;
      LinearLayoutCompat loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.multi_flight_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.multi_flight_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.multi_flight_unfollow_button;
      ADLButton unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      return new ModalMultiFlightBinding((ConstraintLayout) rootView, addButton, closeButton,
          container, helpButton, loader, scrollView, title, unfollowButton);
    }
    // Because the name is built only after the block, this lookup costs nothing when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
