/*
 * Gives typed, direct access to the views of the modal_flight_search layout, whose root is a
 * MotionLayout. The layout holds a search field with its container, overlay and clear button,
 * calendar, close and scan controls, tabs, a list, a loader, an empty placeholder and a button
 * labelled see tomorrow. inflate builds the tree and passes its root to bind. bind checks sixteen
 * child ids in a fixed order and either returns a binding holding them all or throws, naming the
 * first id that was absent. All fields are final and set once in the constructor.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.flights.ui.FlightsTabLayout;

public final class ModalFlightSearchBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to MotionLayout; getRoot returns it.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatTextView calendarButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageButton editTextCleanButton;

  @NonNull
  public final RelativeLayout editTextContainer;

  @NonNull
  public final AppCompatTextView editTextOverlay;

  @NonNull
  public final ConstraintLayout emptyPlaceholder;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView placeholderDescription;

  @NonNull
  public final AppCompatImageView placeholderIcon;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton scanButton;

  @NonNull
  public final AppCompatButton seeTomorrowButton;

  @NonNull
  public final FlightsTabLayout tabs;

  /**
   * Declared as plain View, so a view of any class with this id is accepted; every other child
   * must match its declared class or a subclass.
   */
  @NonNull
  public final View topSeparator;

  /**
   * Assigns the seventeen references as given, with no lookup or check; only bind guarantees that
   * they all exist and belong to one tree.
   */
  public ModalFlightSearchBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatTextView calendarButton, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageButton editTextCleanButton,
      @NonNull RelativeLayout editTextContainer, @NonNull AppCompatTextView editTextOverlay,
      @NonNull ConstraintLayout emptyPlaceholder, @NonNull ProgressBar loader,
      @NonNull AppCompatTextView placeholderDescription, @NonNull AppCompatImageView placeholderIcon,
      @NonNull AppCompatTextView placeholderTitle, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageButton scanButton, @NonNull AppCompatButton seeTomorrowButton,
      @NonNull FlightsTabLayout tabs, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.closeButton = closeButton;
    this.editText = editText;
    this.editTextCleanButton = editTextCleanButton;
    this.editTextContainer = editTextContainer;
    this.editTextOverlay = editTextOverlay;
    this.emptyPlaceholder = emptyPlaceholder;
    this.loader = loader;
    this.placeholderDescription = placeholderDescription;
    this.placeholderIcon = placeholderIcon;
    this.placeholderTitle = placeholderTitle;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.seeTomorrowButton = seeTomorrowButton;
    this.tabs = tabs;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own top view; a non-null
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.modal_flight_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalFlightSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in the order of the constructor parameters, so when several views are absent
    // only the first in that order is reported.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.search_modal_calendar_button;
      // If the view with this id exists but is not an AppCompatTextView, the typed assignment
      // throws ClassCastException rather than taking the break.
      AppCompatTextView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.search_modal_close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.search_modal_edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_modal_edit_text_clean_button;
      AppCompatImageButton editTextCleanButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextCleanButton == null) {
        break missingId;
      }

      id = R.id.search_modal_edit_text_container;
      RelativeLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.search_modal_edit_text_overlay;
      AppCompatTextView editTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editTextOverlay == null) {
        break missingId;
      }

      id = R.id.search_modal_empty_placeholder;
      ConstraintLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.search_modal_loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.search_modal_placeholder_description;
      AppCompatTextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.search_modal_placeholder_icon;
      AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.search_modal_placeholder_title;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.search_modal_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_modal_scan_button;
      AppCompatImageButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.search_modal_see_tomorrow_button;
      AppCompatButton seeTomorrowButton = ViewBindings.findChildViewById(rootView, id);
      if (seeTomorrowButton == null) {
        break missingId;
      }

      id = R.id.search_modal_tabs;
      // FlightsTabLayout is a class of this app; the view with this id must be that class or a
      // subclass.
      FlightsTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.search_modal_top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // Several parameters share a type, for example calendarButton, editTextOverlay,
      // placeholderDescription and placeholderTitle are all AppCompatTextView. Swapping two of
      // them would still compile but would wire the wrong views, so the argument order must match
      // the constructor exactly. A root that is not a MotionLayout throws ClassCastException here.
      return new ModalFlightSearchBinding((MotionLayout) rootView, calendarButton, closeButton,
          editText, editTextCleanButton, editTextContainer, editTextOverlay, emptyPlaceholder,
          loader, placeholderDescription, placeholderIcon, placeholderTitle, recyclerView,
          scanButton, seeTomorrowButton, tabs, topSeparator);
    }
    // Reached only through a break; getResourceName gives the readable form of the failed id for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
