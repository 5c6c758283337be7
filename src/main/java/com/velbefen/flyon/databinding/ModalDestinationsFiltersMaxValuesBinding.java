/*
 * Binds the modal_destinations_filters_max_values layout: a ConstraintLayout root and nine child
 * views found by id, including two NumberPicker widgets and a title and confirm text. Creation
 * runs from inflate to bind, and bind throws with the resource name of the first id it cannot
 * find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalDestinationsFiltersMaxValuesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView despite its name. The layout may declare any AppCompatTextView
   * subclass under confirm_button.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final View divider;

  /**
   * The framework android.widget.NumberPicker, not an AppCompat widget. secondPicker has the same
   * type.
   */
  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayoutCompat pickers;

  @NonNull
  public final NumberPicker secondPicker;

  /**
   * Typed as plain View, so any widget class under selected_value_background passes the lookup.
   */
  @NonNull
  public final View selectedValueBackground;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout wheelContainer;

  /**
   * Stores the ten references without checks. bind is what guarantees they are non-null.
   */
  public ModalDestinationsFiltersMaxValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull View divider,
      @NonNull NumberPicker firstPicker, @NonNull RelativeLayout header,
      @NonNull LinearLayoutCompat pickers, @NonNull NumberPicker secondPicker,
      @NonNull View selectedValueBackground, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout wheelContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.firstPicker = firstPicker;
    this.header = header;
    this.pickers = pickers;
    this.secondPicker = secondPicker;
    this.selectedValueBackground = selectedValueBackground;
    this.title = title;
    this.wheelContainer = wheelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDestinationsFiltersMaxValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDestinationsFiltersMaxValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as the layout's own view because attachToRoot is false. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.modal_destinations_filters_max_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDestinationsFiltersMaxValuesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null check breaks out of this labeled block to the throw at the end, and the label
    // does not clash with the local String of the same name.
    missingId: {
      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_picker;
      NumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayoutCompat pickers = ViewBindings.findChildViewById(rootView, id);
      if (pickers == null) {
        break missingId;
      }

      id = R.id.second_picker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.selected_value_background;
      View selectedValueBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedValueBackground == null) {
        break missingId;
      }

      // title, header and divider are short id names that other layouts can reuse.
      // findChildViewById searches only under rootView, so such reuse does not mix views across
      // layouts.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_container;
      ConstraintLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new ModalDestinationsFiltersMaxValuesBinding((ConstraintLayout) rootView, confirmButton,
          divider, firstPicker, header, pickers, secondPicker, selectedValueBackground, title,
          wheelContainer);
    }
    // Example: if second_picker is absent, the five earlier lookups succeed, id holds
    // second_picker's id, and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
