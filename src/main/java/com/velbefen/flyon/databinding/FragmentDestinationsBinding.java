/*
 * Holds direct references to the views of the fragment_destinations layout so callers can reach
 * them without repeated id lookups. A caller gets an instance in one of two ways: through inflate,
 * which builds the layout and then binds it, or through bind on a tree that is already inflated
 * and whose root is a MotionLayout. bind looks up eighteen required child ids in a fixed order and
 * stops at the first absent one. Only when all eighteen are found does it call the constructor,
 * which just stores the references in public final fields. getRoot hands the root back to the host
 * to display or attach.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.MainToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class FragmentDestinationsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to MotionLayout, so a layout whose
   * root is another type fails at that cast.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final LinearLayoutCompat appliedFiltersContainer;

  @NonNull
  public final RecyclerView appliedFiltersRecyclerView;

  @NonNull
  public final AppCompatImageView drawableSearchIcon;

  @NonNull
  public final MaterialAutoCompleteTextView editText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final AppCompatTextView expandedTitle;

  @NonNull
  public final AppCompatTextView filteredNumber;

  @NonNull
  public final AppCompatTextView filtersBadge;

  @NonNull
  public final ConstraintLayout filtersContainer;

  @NonNull
  public final AppCompatImageView filtersIcon;

  @NonNull
  public final ConstraintLayout filtersIconContainer;

  @NonNull
  public final AppCompatImageView inputClearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final RecyclerView themeRecyclerView;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat emptyDestinationsContainer;

  @NonNull
  public final LinearLayoutCompat header;

  public FragmentDestinationsBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayoutCompat appliedFiltersContainer,
      @NonNull RecyclerView appliedFiltersRecyclerView,
      @NonNull AppCompatImageView drawableSearchIcon,
      @NonNull MaterialAutoCompleteTextView editText, @NonNull LinearLayout editTextContainer,
      @NonNull AppCompatTextView expandedTitle, @NonNull AppCompatTextView filteredNumber,
      @NonNull AppCompatTextView filtersBadge, @NonNull ConstraintLayout filtersContainer,
      @NonNull AppCompatImageView filtersIcon,
      @NonNull ConstraintLayout filtersIconContainer,
      @NonNull AppCompatImageView inputClearButton, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subtitle, @NonNull RecyclerView themeRecyclerView,
      @NonNull MainToolbar toolbar, @NonNull LinearLayoutCompat emptyDestinationsContainer,
      @NonNull LinearLayoutCompat header) {
    this.rootView = rootView;
    this.appliedFiltersContainer = appliedFiltersContainer;
    this.appliedFiltersRecyclerView = appliedFiltersRecyclerView;
    this.drawableSearchIcon = drawableSearchIcon;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.expandedTitle = expandedTitle;
    this.filteredNumber = filteredNumber;
    this.filtersBadge = filtersBadge;
    this.filtersContainer = filtersContainer;
    this.filtersIcon = filtersIcon;
    this.filtersIconContainer = filtersIconContainer;
    this.inputClearButton = inputClearButton;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.themeRecyclerView = themeRecyclerView;
    this.toolbar = toolbar;
    this.emptyDestinationsContainer = emptyDestinationsContainer;
    this.header = header;
  }

  /**
   * Narrows the ViewBinding return type to MotionLayout, so callers need no cast; it is the same
   * object held in rootView.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that layout params are generated for that container,
   * and attach is always passed as false. Any attaching is done separately by addView.
   * attachToParent true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static FragmentDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id it cannot find under rootView. It
   * throws ClassCastException only if every child is found but rootView is not a MotionLayout.
   */
  @NonNull
  public static FragmentDestinationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the next one, and only the final return leaves the
    // block normally, so reaching the statements after the block always means a lookup failed.
    missingId: {
      // The lookup order decides which id is reported: if both the edit text and the header are
      // absent, the message names destinations_edit_text because it is checked first.
      id = R.id.destinations_applied_filters_container;
      // findChildViewById searches rootView's descendants for the id. A match of the wrong class
      // shows up as ClassCastException at this typed assignment, not as a missing-view error.
      LinearLayoutCompat appliedFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersContainer == null) {
        break missingId;
      }

      id = R.id.destinations_applied_filters_recycler_view;
      RecyclerView appliedFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.destinations_drawable_search;
      AppCompatImageView drawableSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawableSearchIcon == null) {
        break missingId;
      }

      id = R.id.destinations_edit_text;
      MaterialAutoCompleteTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.destinations_edit_text_container;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.destinations_expanded_title;
      AppCompatTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.destinations_filtered_number;
      AppCompatTextView filteredNumber = ViewBindings.findChildViewById(rootView, id);
      if (filteredNumber == null) {
        break missingId;
      }

      id = R.id.destinations_filters_badge;
      AppCompatTextView filtersBadge = ViewBindings.findChildViewById(rootView, id);
      if (filtersBadge == null) {
        break missingId;
      }

      id = R.id.destinations_filters_container;
      ConstraintLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.destinations_filters_icon;
      AppCompatImageView filtersIcon = ViewBindings.findChildViewById(rootView, id);
      if (filtersIcon == null) {
        break missingId;
      }

      id = R.id.destinations_filters_icon_container;
      ConstraintLayout filtersIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersIconContainer == null) {
        break missingId;
      }

      id = R.id.destinations_input_clear_button;
      AppCompatImageView inputClearButton = ViewBindings.findChildViewById(rootView, id);
      if (inputClearButton == null) {
        break missingId;
      }

      id = R.id.destinations_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.destinations_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.destinations_theme_recycler_view;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.destinations_toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.empty_destinations_container;
      LinearLayoutCompat emptyDestinationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyDestinationsContainer == null) {
        break missingId;
      }

      // Last of the eighteen lookups; once it passes, only the MotionLayout cast below can still
      // fail.
      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs after all children are found,
      // so a wrong root type is never reported while a child is also missing.
      return new FragmentDestinationsBinding((MotionLayout) rootView, appliedFiltersContainer,
          appliedFiltersRecyclerView, drawableSearchIcon, editText, editTextContainer, expandedTitle,
          filteredNumber, filtersBadge, filtersContainer, filtersIcon, filtersIconContainer,
          inputClearButton, recyclerView, subtitle, themeRecyclerView, toolbar,
          emptyDestinationsContainer, header);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // that number into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, a missing header yields
    // the prefix followed by the resource name of R.id.header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
