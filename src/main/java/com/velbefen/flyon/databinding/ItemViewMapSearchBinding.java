/*
 * Gives typed access to the eighteen inner views of the item_view_map_search layout. They include
 * an AppCompatEditText, several image views, an image button, four MapCategoryView instances,
 * several containers and a RecyclerView. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and pass its root to bind. bind looks up every view under that
 * root in one fixed order and passes all of them to the constructor, so a finished object holds no
 * null field. The first view not found stops the lookup and raises an exception naming its
 * resource id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.map.ui.MapCategoryView;

public final class ItemViewMapSearchBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the given root to LinearLayoutCompat only after all
   * eighteen lookups succeed.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat categoriesContainer;

  @NonNull
  public final AppCompatImageView grabberView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView placeholderSubtitle;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  @NonNull
  public final ConstraintLayout categoryButtonsContainer;

  /**
   * Typed as plain View, so only View members are reachable through this field. Any View subclass
   * under this id is accepted.
   */
  @NonNull
  public final View categoryButtonsBottomMargin;

  /**
   * The four MapCategoryView fields are looked up by id like the others. This class does nothing
   * with them beyond holding the references.
   */
  @NonNull
  public final MapCategoryView commerceCategoryView;

  @NonNull
  public final MapCategoryView foodServiceCategoryView;

  @NonNull
  public final MapCategoryView parkingCategoryView;

  @NonNull
  public final MapCategoryView restroomCategoryView;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatTextView poiHighlighted;

  @NonNull
  public final ConstraintLayout poiPlaceholderContainer;

  @NonNull
  public final AppCompatImageView poiPlaceholderIcon;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView poiRecyclerView;

  @NonNull
  public final ConstraintLayout viewEditContainer;

  public ItemViewMapSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat categoriesContainer, @NonNull AppCompatImageView grabberView,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatTextView placeholderSubtitle, @NonNull AppCompatTextView placeholderTitle,
      @NonNull ConstraintLayout categoryButtonsContainer, @NonNull View categoryButtonsBottomMargin,
      @NonNull MapCategoryView commerceCategoryView,
      @NonNull MapCategoryView foodServiceCategoryView,
      @NonNull MapCategoryView parkingCategoryView,
      @NonNull MapCategoryView restroomCategoryView, @NonNull AppCompatImageButton clearButton,
      @NonNull AppCompatTextView poiHighlighted,
      @NonNull ConstraintLayout poiPlaceholderContainer, @NonNull AppCompatImageView poiPlaceholderIcon,
      @NonNull RecyclerView poiRecyclerView, @NonNull ConstraintLayout viewEditContainer) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
    this.grabberView = grabberView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.categoryButtonsContainer = categoryButtonsContainer;
    this.categoryButtonsBottomMargin = categoryButtonsBottomMargin;
    this.commerceCategoryView = commerceCategoryView;
    this.foodServiceCategoryView = foodServiceCategoryView;
    this.parkingCategoryView = parkingCategoryView;
    this.restroomCategoryView = restroomCategoryView;
    this.clearButton = clearButton;
    this.poiHighlighted = poiHighlighted;
    this.poiPlaceholderContainer = poiPlaceholderContainer;
    this.poiPlaceholderIcon = poiPlaceholderIcon;
    this.poiRecyclerView = poiRecyclerView;
    this.viewEditContainer = viewEditContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated with no container to supply layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Passing true would return parent
    // instead, and bind would then search and cast that view.
    View root = inflater.inflate(R.layout.item_view_map_search, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMapSearchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Every lookup searches the descendants of rootView through ViewBindings.findChildViewById.
    // The block is left at the first null, so the lookups after it never run.
    missingId: {
      id = R.id.indoors_map_search_categories_container;
      LinearLayoutCompat categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.indoors_map_search_grabber_view;
      AppCompatImageView grabberView = ViewBindings.findChildViewById(rootView, id);
      if (grabberView == null) {
        break missingId;
      }

      id = R.id.indoors_map_search_header_search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.indoors_map_search_header_search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.map_poi_placeholder_subtitle;
      AppCompatTextView placeholderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.map_poi_placeholder_title;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.map_search_category_buttons_container;
      ConstraintLayout categoryButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryButtonsContainer == null) {
        break missingId;
      }

      // This lookup accepts any View subclass, matching the field's plain View type.
      id = R.id.map_search_category_buttons_container_bottom_margin;
      View categoryButtonsBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (categoryButtonsBottomMargin == null) {
        break missingId;
      }

      // The four category views are found one by one. Example: a layout lacking the parking one
      // fails at that step with id set to map_search_category_view_parking, after commerce and
      // food service were already found.
      id = R.id.map_search_category_view_commerce;
      MapCategoryView commerceCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (commerceCategoryView == null) {
        break missingId;
      }

      id = R.id.map_search_category_view_food_service;
      MapCategoryView foodServiceCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (foodServiceCategoryView == null) {
        break missingId;
      }

      id = R.id.map_search_category_view_parking;
      MapCategoryView parkingCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (parkingCategoryView == null) {
        break missingId;
      }

      id = R.id.map_search_category_view_restroom;
      MapCategoryView restroomCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (restroomCategoryView == null) {
        break missingId;
      }

      id = R.id.map_search_clear_button;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.map_search_poi_highlighted;
      AppCompatTextView poiHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (poiHighlighted == null) {
        break missingId;
      }

      id = R.id.map_search_poi_placeholder_container;
      ConstraintLayout poiPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.map_search_poi_placeholder_icon;
      AppCompatImageView poiPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiPlaceholderIcon == null) {
        break missingId;
      }

      // The variable is typed as RecyclerView, so the view under this id must be one; otherwise
      // the assignment from the generic lookup throws ClassCastException.
      id = R.id.map_search_poi_recyclerview;
      RecyclerView poiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poiRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_search_view_edit_container;
      ConstraintLayout viewEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEditContainer == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The root cast requires a
      // LinearLayoutCompat.
      return new ItemViewMapSearchBinding((LinearLayoutCompat) rootView, categoriesContainer,
          grabberView, searchEditText, searchIcon, placeholderSubtitle, placeholderTitle,
          categoryButtonsContainer, categoryButtonsBottomMargin, commerceCategoryView,
          foodServiceCategoryView, parkingCategoryView, restroomCategoryView, clearButton,
          poiHighlighted, poiPlaceholderContainer, poiPlaceholderIcon, poiRecyclerView,
          viewEditContainer);
    }
    // getResourceName turns the int id left by the failed step into its full resource name, which
    // is appended to the exception text. It runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
