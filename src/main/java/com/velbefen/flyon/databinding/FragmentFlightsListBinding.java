/*
 * Binds the fragment_flights_list layout, a ConstraintLayout root that holds a text field with its
 * clean button and overlay, a calendar button, tabs, a scroll container with a RecyclerView, a
 * loader, a no-result placeholder and two see-tomorrow buttons. A caller either inflates the
 * layout through inflate or passes an existing tree to bind. bind resolves fourteen ids in order
 * and either builds the binding or throws for the first absent one. Every field is public and
 * final and is set once by the constructor, and getRoot returns the root as a ConstraintLayout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.flights.ui.FlightsTabLayout;
import com.velbefen.flyon.flights.ui.SearchFlightGestureDetectorView;

public final class FragmentFlightsListBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to ConstraintLayout, so the layout's root must be that
   * type or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView calendarButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageButton editTextCleanButton;

  @NonNull
  public final RelativeLayout editTextContainer;

  @NonNull
  public final AppCompatTextView editTextOverlay;

  @NonNull
  public final NestedScrollView listContainer;

  @NonNull
  public final LinearLayoutCompat loader;

  @NonNull
  public final ConstraintLayout noResultPlaceholder;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton seeTomorrowButton;

  /**
   * Has its own id, separate from seeTomorrowButton, and bind requires both to be present.
   */
  @NonNull
  public final AppCompatButton seeTomorrowButtonPlaceholder;

  @NonNull
  public final FlightsTabLayout tabs;

  /**
   * Same view class as the gesture detector on the flights screen, bound here under
   * flights_top_view_swipe_listener.
   */
  @NonNull
  public final SearchFlightGestureDetectorView topViewSwipeListener;

  public FragmentFlightsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calendarButton, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageButton editTextCleanButton,
      @NonNull RelativeLayout editTextContainer, @NonNull AppCompatTextView editTextOverlay,
      @NonNull NestedScrollView listContainer, @NonNull LinearLayoutCompat loader,
      @NonNull ConstraintLayout noResultPlaceholder, @NonNull AppCompatTextView placeholderTitle,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton seeTomorrowButton,
      @NonNull AppCompatButton seeTomorrowButtonPlaceholder, @NonNull FlightsTabLayout tabs,
      @NonNull SearchFlightGestureDetectorView topViewSwipeListener) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.editText = editText;
    this.editTextCleanButton = editTextCleanButton;
    this.editTextContainer = editTextContainer;
    this.editTextOverlay = editTextOverlay;
    this.listContainer = listContainer;
    this.loader = loader;
    this.noResultPlaceholder = noResultPlaceholder;
    this.placeholderTitle = placeholderTitle;
    this.recyclerView = recyclerView;
    this.seeTomorrowButton = seeTomorrowButton;
    this.seeTomorrowButtonPlaceholder = seeTomorrowButtonPlaceholder;
    this.tabs = tabs;
    this.topViewSwipeListener = topViewSwipeListener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static FragmentFlightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the generated layout params only. It is attached through addView when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flights_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first id not found under rootView,
   * or ClassCastException if all are found but the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentFlightsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order sets which id is reported: if the calendar button and the tabs are both absent,
      // the error names flights_list_calendar_button.
      id = R.id.flights_list_calendar_button;
      AppCompatTextView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.flights_list_edit_text;
      // Typed as AppCompatEditText; if the view at this id is another class, the mismatch appears
      // as ClassCastException here rather than as a missing-view error.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flights_list_edit_text_clean_button;
      AppCompatImageButton editTextCleanButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextCleanButton == null) {
        break missingId;
      }

      id = R.id.flights_list_edit_text_container;
      RelativeLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.flights_list_edit_text_overlay;
      AppCompatTextView editTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editTextOverlay == null) {
        break missingId;
      }

      id = R.id.flights_list_list_container;
      NestedScrollView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.flights_list_loader;
      LinearLayoutCompat loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.flights_list_no_result_placeholder;
      ConstraintLayout noResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noResultPlaceholder == null) {
        break missingId;
      }

      id = R.id.flights_list_placeholder_title;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.flights_list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.flights_list_see_tomorrow_button;
      AppCompatButton seeTomorrowButton = ViewBindings.findChildViewById(rootView, id);
      if (seeTomorrowButton == null) {
        break missingId;
      }

      id = R.id.flights_list_see_tomorrow_button_placeholder;
      AppCompatButton seeTomorrowButtonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (seeTomorrowButtonPlaceholder == null) {
        break missingId;
      }

      id = R.id.flights_list_tabs;
      FlightsTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Last of the fourteen lookups; once it passes, only the root cast can still fail.
      id = R.id.flights_top_view_swipe_listener;
      SearchFlightGestureDetectorView topViewSwipeListener = ViewBindings.findChildViewById(rootView, id);
      if (topViewSwipeListener == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrong root type is never reported
      // while a child is also missing.
      return new FragmentFlightsListBinding((ConstraintLayout) rootView, calendarButton, editText,
          editTextCleanButton, editTextContainer, editTextOverlay, listContainer, loader,
          noResultPlaceholder, placeholderTitle, recyclerView, seeTomorrowButton,
          seeTomorrowButtonPlaceholder, tabs, topViewSwipeListener);
    }
    // id keeps the value set just before the failed lookup, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
