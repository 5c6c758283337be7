/*
 * Provides typed access to the modal_preparation_checklist layout, whose root is a
 * CoordinatorLayout holding a list, a scroll container, an arrow image and two plain TextView
 * labels. The inflate overloads produce the tree and pass it to bind. bind verifies six required
 * descendants in order and returns a binding only if all exist, otherwise throwing with the first
 * missing id's resource name. Callers then use the fields, for example the RecyclerView, to
 * populate the modal.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * The only state is the set of final view references, fixed when bind builds the object.
 */
public final class ModalPreparationChecklistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView checklistRecyclerView;

  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final ImageView modalDocArrowDown;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView prepModalChecklistSubtitle;

  @NonNull
  public final TextView prepModalChecklistTitle;

  /**
   * Private, so every instance passes through bind's checks and holds no null view.
   */
  private ModalPreparationChecklistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView checklistRecyclerView, @NonNull LinearLayout fullview,
      @NonNull ImageView modalDocArrowDown, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView prepModalChecklistSubtitle, @NonNull TextView prepModalChecklistTitle) {
    this.rootView = rootView;
    this.checklistRecyclerView = checklistRecyclerView;
    this.fullview = fullview;
    this.modalDocArrowDown = modalDocArrowDown;
    this.nestedScrollview = nestedScrollview;
    this.prepModalChecklistSubtitle = prepModalChecklistSubtitle;
    this.prepModalChecklistTitle = prepModalChecklistTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPreparationChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPreparationChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that a parent's layout parameters can be applied without adding the
    // view. The later addView call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.modal_preparation_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPreparationChecklistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the error path knows exactly which view
    // was absent.
    missingId: {
      id = R.id.checklist_recycler_view;
      RecyclerView checklistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checklistRecyclerView == null) {
        break missingId;
      }

      id = R.id.fullview;
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      id = R.id.modal_doc_arrow_down;
      ImageView modalDocArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (modalDocArrowDown == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      // The scroll container is required like the other views; a layout without this id stops
      // binding at this step.
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.prep_modal_checklist_subtitle;
      TextView prepModalChecklistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalChecklistSubtitle == null) {
        break missingId;
      }

      id = R.id.prep_modal_checklist_title;
      TextView prepModalChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalChecklistTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after the six lookups succeed, so a different
      // root type throws a ClassCastException at this point.
      return new ModalPreparationChecklistBinding((CoordinatorLayout) rootView,
          checklistRecyclerView, fullview, modalDocArrowDown, nestedScrollview,
          prepModalChecklistSubtitle, prepModalChecklistTitle);
    }
    // Example: if checklist_recycler_view resolves but fullview does not, id is R.id.fullview at
    // the break, and the message ends with its resource name, in the form package:id/fullview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
