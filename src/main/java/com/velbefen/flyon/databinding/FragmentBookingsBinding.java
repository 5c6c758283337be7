/*
 * Holds typed references to the bookings screen's root and its six named child views, so callers
 * skip repeated lookups. Both inflate overloads inflate R.layout.fragment_bookings and pass the
 * result to bind. bind finds each child by id and builds the instance, and it can also be called
 * directly on a view inflated elsewhere. All references are final and set once, so an instance
 * belongs to exactly one view tree.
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

public final class FragmentBookingsBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton bookingsDiscoverButton;

  @NonNull
  public final LinearLayoutCompat bookingsEmptyView;

  @NonNull
  public final RecyclerView bookingsRecyclerView;

  @NonNull
  public final NestedScrollView bookingsScrollView;

  @NonNull
  public final AppCompatTextView bookingsTitle;

  @NonNull
  public final ModalToolbar bookingsToolbar;

  public FragmentBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton bookingsDiscoverButton, @NonNull LinearLayoutCompat bookingsEmptyView,
      @NonNull RecyclerView bookingsRecyclerView, @NonNull NestedScrollView bookingsScrollView,
      @NonNull AppCompatTextView bookingsTitle, @NonNull ModalToolbar bookingsToolbar) {
    this.rootView = rootView;
    this.bookingsDiscoverButton = bookingsDiscoverButton;
    this.bookingsEmptyView = bookingsEmptyView;
    this.bookingsRecyclerView = bookingsRecyclerView;
    this.bookingsScrollView = bookingsScrollView;
    this.bookingsTitle = bookingsTitle;
    this.bookingsToolbar = bookingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are ignored until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks straight to the throw with id still set to that lookup's resource.
    // The return inside runs only when all six views are found.
    missingId: {
      id = R.id.bookings_discover_button;
      ADLButton bookingsDiscoverButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingsDiscoverButton == null) {
        break missingId;
      }

      id = R.id.bookings_empty_view;
      LinearLayoutCompat bookingsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsEmptyView == null) {
        break missingId;
      }

      id = R.id.bookings_recycler_view;
      RecyclerView bookingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.bookings_scroll_view;
      NestedScrollView bookingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsScrollView == null) {
        break missingId;
      }

      id = R.id.bookings_title;
      AppCompatTextView bookingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingsTitle == null) {
        break missingId;
      }

      id = R.id.bookings_toolbar;
      ModalToolbar bookingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingsToolbar == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new FragmentBookingsBinding((ConstraintLayout) rootView, bookingsDiscoverButton,
          bookingsEmptyView, bookingsRecyclerView, bookingsScrollView, bookingsTitle,
          bookingsToolbar);
    }
    // getResourceName turns the numeric id into its qualified name, so a missing bookings_title
    // ends the message with the package name followed by ":id/bookings_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
