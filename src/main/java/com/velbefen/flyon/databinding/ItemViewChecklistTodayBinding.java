/*
 * Inflates the item_view_checklist_today layout and exposes its ConstraintLayout root plus nine
 * child views as public final fields. Either inflate overload leads into bind. bind finds each
 * child beneath the root in a fixed order and only then builds the binding through the
 * constructor. Nothing beyond these view references is kept. A missing child stops binding with a
 * NullPointerException naming the absent id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;
import ch.norberen.ui.otherservice.OtherServiceContainerView;

import com.velbefen.flyon.R;

public final class ItemViewChecklistTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved through R.id.checklist_preparation_margin_bottom, the same id the preparation binding
   * requires, so both layouts must declare a view with that id.
   */
  @NonNull
  public final View checklistPreparationMarginBottom;

  @NonNull
  public final LinearLayoutCompat checklistTodayContentContainer;

  @NonNull
  public final AppCompatImageView checklistTodayImage;

  @NonNull
  public final AppCompatImageView checklistTodayItemIcon;

  @NonNull
  public final ADLButton checklistTodayLuggageNoButton;

  @NonNull
  public final ADLButton checklistTodayLuggageYesButton;

  @NonNull
  public final ADLButton checklistTodayMapButton;

  /**
   * OtherServiceContainerView from ch.norberen.ui; bind only locates it and does not configure it.
   */
  @NonNull
  public final OtherServiceContainerView checklistTodayServiceSixContainer;

  @NonNull
  public final ADLButton checklistTodayToTimelineButton;

  /**
   * The four ADLButton and two AppCompatImageView parameters can be swapped without a compile
   * error, so direct callers must follow the order that bind passes.
   */
  public ItemViewChecklistTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checklistPreparationMarginBottom,
      @NonNull LinearLayoutCompat checklistTodayContentContainer,
      @NonNull AppCompatImageView checklistTodayImage,
      @NonNull AppCompatImageView checklistTodayItemIcon,
      @NonNull ADLButton checklistTodayLuggageNoButton,
      @NonNull ADLButton checklistTodayLuggageYesButton, @NonNull ADLButton checklistTodayMapButton,
      @NonNull OtherServiceContainerView checklistTodayServiceSixContainer,
      @NonNull ADLButton checklistTodayToTimelineButton) {
    this.rootView = rootView;
    this.checklistPreparationMarginBottom = checklistPreparationMarginBottom;
    this.checklistTodayContentContainer = checklistTodayContentContainer;
    this.checklistTodayImage = checklistTodayImage;
    this.checklistTodayItemIcon = checklistTodayItemIcon;
    this.checklistTodayLuggageNoButton = checklistTodayLuggageNoButton;
    this.checklistTodayLuggageYesButton = checklistTodayLuggageYesButton;
    this.checklistTodayMapButton = checklistTodayMapButton;
    this.checklistTodayServiceSixContainer = checklistTodayServiceSixContainer;
    this.checklistTodayToTimelineButton = checklistTodayToTimelineButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewChecklistTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewChecklistTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_view_checklist_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewChecklistTodayBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checklist_preparation_margin_bottom;
      // Plain View target, so any view class with this id passes; only a missing view makes the
      // binding fail.
      View checklistPreparationMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationMarginBottom == null) {
        break missingId;
      }

      id = R.id.checklist_today_content_container;
      LinearLayoutCompat checklistTodayContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayContentContainer == null) {
        break missingId;
      }

      id = R.id.checklist_today_image;
      AppCompatImageView checklistTodayImage = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayImage == null) {
        break missingId;
      }

      id = R.id.checklist_today_item_icon;
      AppCompatImageView checklistTodayItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayItemIcon == null) {
        break missingId;
      }

      // If both luggage buttons were missing, the break here reports
      // checklist_today_luggage_no_button, and the yes-button lookup never runs.
      id = R.id.checklist_today_luggage_no_button;
      ADLButton checklistTodayLuggageNoButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayLuggageNoButton == null) {
        break missingId;
      }

      id = R.id.checklist_today_luggage_yes_button;
      ADLButton checklistTodayLuggageYesButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayLuggageYesButton == null) {
        break missingId;
      }

      id = R.id.checklist_today_map_button;
      ADLButton checklistTodayMapButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayMapButton == null) {
        break missingId;
      }

      id = R.id.checklist_today_service_six_container;
      OtherServiceContainerView checklistTodayServiceSixContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayServiceSixContainer == null) {
        break missingId;
      }

      id = R.id.checklist_today_to_timeline_button;
      ADLButton checklistTodayToTimelineButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistTodayToTimelineButton == null) {
        break missingId;
      }

      // All nine children were found to get here. The root cast still throws ClassCastException
      // when the layout root is not a ConstraintLayout.
      return new ItemViewChecklistTodayBinding((ConstraintLayout) rootView,
          checklistPreparationMarginBottom, checklistTodayContentContainer, checklistTodayImage,
          checklistTodayItemIcon, checklistTodayLuggageNoButton, checklistTodayLuggageYesButton,
          checklistTodayMapButton, checklistTodayServiceSixContainer,
          checklistTodayToTimelineButton);
    }
    // Only reached via a break, with id holding the failed lookup's resource, which is turned into
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
