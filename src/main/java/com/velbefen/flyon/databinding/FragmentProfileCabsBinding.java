/*
 * Binds the fragment_profile_cabs layout to typed fields for its toolbar, title, scroll view, cab
 * list, placeholder block with its button, and an add button. Callers get an instance through
 * inflate, which builds the view tree and forwards it to bind, or by calling bind on a tree they
 * already hold. bind resolves the seven children by id in a fixed order and calls the constructor
 * only after all of them are found, so every instance bind returns has all seven fields set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentProfileCabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton tripsAddCabButton;

  @NonNull
  public final RecyclerView tripsCabRecyclerView;

  @NonNull
  public final NestedScrollView tripsNestedScrollView;

  @NonNull
  public final LinearLayoutCompat tripsPlaceholder;

  @NonNull
  public final ADLButton tripsPlaceholderButton;

  @NonNull
  public final AppCompatTextView tripsTitle;

  @NonNull
  public final ModalToolbar tripsToolbar;

  public FragmentProfileCabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton tripsAddCabButton, @NonNull RecyclerView tripsCabRecyclerView,
      @NonNull NestedScrollView tripsNestedScrollView,
      @NonNull LinearLayoutCompat tripsPlaceholder, @NonNull ADLButton tripsPlaceholderButton,
      @NonNull AppCompatTextView tripsTitle, @NonNull ModalToolbar tripsToolbar) {
    this.rootView = rootView;
    this.tripsAddCabButton = tripsAddCabButton;
    this.tripsCabRecyclerView = tripsCabRecyclerView;
    this.tripsNestedScrollView = tripsNestedScrollView;
    this.tripsPlaceholder = tripsPlaceholder;
    this.tripsPlaceholderButton = tripsPlaceholderButton;
    this.tripsTitle = tripsTitle;
    this.tripsToolbar = tripsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, which narrows the View return type of
    // ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentProfileCabsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: with no parent, the root's XML layout parameters are not applied by the
    // inflater, and whichever container later adds the root decides its parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_cabs, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside the inflater call; a null parent with
      // attachToParent true fails with a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCabsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // If trips_add_cab_button, trips_cab_recycler_view and trips_nested_scroll_view are found but
    // trips_placeholder is not, the fourth check breaks with id naming trips_placeholder, and the
    // lookups for the placeholder button, title and toolbar never run.
    missingId: {
      id = R.id.trips_add_cab_button;
      ADLButton tripsAddCabButton = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddCabButton == null) {
        break missingId;
      }

      id = R.id.trips_cab_recycler_view;
      RecyclerView tripsCabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripsCabRecyclerView == null) {
        break missingId;
      }

      id = R.id.trips_nested_scroll_view;
      NestedScrollView tripsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tripsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.trips_placeholder;
      LinearLayoutCompat tripsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tripsPlaceholder == null) {
        break missingId;
      }

      id = R.id.trips_placeholder_button;
      ADLButton tripsPlaceholderButton = ViewBindings.findChildViewById(rootView, id);
      if (tripsPlaceholderButton == null) {
        break missingId;
      }

      id = R.id.trips_title;
      AppCompatTextView tripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripsTitle == null) {
        break missingId;
      }

      id = R.id.trips_toolbar;
      ModalToolbar tripsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tripsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even after all seven children were found.
      return new FragmentProfileCabsBinding((ConstraintLayout) rootView, tripsAddCabButton,
          tripsCabRecyclerView, tripsNestedScrollView, tripsPlaceholder, tripsPlaceholderButton,
          tripsTitle, tripsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
