/*
 * Binds the layout view_item_parking_lame: a ConstraintLayout root with seven children, including
 * a place count, a name, a title, an icon button, a CircularProgressBar and a separator. A caller
 * gets a binding either from inflate, which inflates the layout, attaches it if asked and then
 * calls bind, or from bind directly on an existing tree. bind looks the seven children up by ID in
 * order and constructs the binding only when all are present.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.parking.CircularProgressBar;

import com.velbefen.flyon.R;

public final class ViewItemParkingLameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availablePlaces;

  /**
   * This is a ConstraintLayout distinct from rootView. Since lookups skip the root itself,
   * parking_lame_container must be on a descendant.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton iconButton;

  @NonNull
  public final AppCompatTextView parkingName;

  /**
   * Typed as CircularProgressBar from ch.norberen.ui.parking, so the view with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Declared as plain View, so any view class with ID parking_lame_separator is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns all eight references without checks. bind reaches this call only once every lookup has
   * returned non-null.
   */
  public ViewItemParkingLameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availablePlaces, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageButton iconButton, @NonNull AppCompatTextView parkingName,
      @NonNull CircularProgressBar progressBar, @NonNull View separator,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.availablePlaces = availablePlaces;
    this.container = container;
    this.iconButton = iconButton;
    this.parkingName = parkingName;
    this.progressBar = progressBar;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemParkingLameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemParkingLameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the result is the layout root and not parent.
    View root = inflater.inflate(R.layout.view_item_parking_lame, parent, false);
    if (attachToParent) {
      // Attaching is done here only when asked, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemParkingLameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The seven IDs are tried in order from parking_lame_available_places to parking_lame_title,
    // each written to id before its lookup. For example, if the first four are found and
    // parking_lame_progress_bar is missing, the message names it and separator and title are never
    // searched.
    missingId: {
      id = R.id.parking_lame_available_places;
      AppCompatTextView availablePlaces = ViewBindings.findChildViewById(rootView, id);
      if (availablePlaces == null) {
        break missingId;
      }

      id = R.id.parking_lame_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.parking_lame_icon_button;
      AppCompatImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.parking_lame_parking_name;
      AppCompatTextView parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      id = R.id.parking_lame_progress_bar;
      // A view with this ID but of another class throws ClassCastException here rather than
      // reaching the missing-view error.
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.parking_lame_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.parking_lame_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all seven children are found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewItemParkingLameBinding((ConstraintLayout) rootView, availablePlaces, container,
          iconButton, parkingName, progressBar, separator, title);
    }
    // getResourceName turns the numeric id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
