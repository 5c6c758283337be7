/*
 * Binds the in-app products layout, whose root is a LinearLayoutCompat, to ten required child
 * views. These include two ADLButtons, a ShapeableImageView header, a RecyclerView and two
 * ConstraintLayout children. Inflating through either overload ends in bind, which looks up each
 * child in a fixed order and builds the binding only when all are present. The first absent view
 * stops the search and is reported by resource name in a NullPointerException. The binding itself
 * holds only final references to the views it found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentInAppProductsBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, not a ConstraintLayout as in the other bindings, and
   * bind casts to that type when constructing.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ADLButton servicesInAppProductsCartButton;

  @NonNull
  public final ConstraintLayout servicesInAppProductsCartLoader;

  @NonNull
  public final AppCompatTextView servicesInAppProductsDescriptionTextView;

  /**
   * This field drops the services_in_app_products prefix used by the other fields. The constructor
   * parameter and the looked-up id keep the longer name
   * services_in_app_products_direct_buy_button.
   */
  @NonNull
  public final ADLButton directBuyButton;

  @NonNull
  public final ShapeableImageView servicesInAppProductsHeaderImageView;

  /**
   * This is a ConstraintLayout despite the progress bar name, like the cart loader above it.
   */
  @NonNull
  public final ConstraintLayout servicesInAppProductsProgressBar;

  @NonNull
  public final RecyclerView servicesInAppProductsRecyclerView;

  @NonNull
  public final LinearLayoutCompat servicesInAppProductsSingleItemLayout;

  @NonNull
  public final AppCompatTextView servicesInAppProductsSubtitleTextView;

  @NonNull
  public final AppCompatTextView servicesInAppProductsTitleTextView;

  /**
   * Parameters arrive in the same order bind resolves them. Swapping two of the same type, such as
   * the two ADLButtons or the three text views, would still compile but wire fields to the wrong
   * views.
   */
  public FragmentInAppProductsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ADLButton servicesInAppProductsCartButton,
      @NonNull ConstraintLayout servicesInAppProductsCartLoader,
      @NonNull AppCompatTextView servicesInAppProductsDescriptionTextView,
      @NonNull ADLButton servicesInAppProductsDirectBuyButton,
      @NonNull ShapeableImageView servicesInAppProductsHeaderImageView,
      @NonNull ConstraintLayout servicesInAppProductsProgressBar,
      @NonNull RecyclerView servicesInAppProductsRecyclerView,
      @NonNull LinearLayoutCompat servicesInAppProductsSingleItemLayout,
      @NonNull AppCompatTextView servicesInAppProductsSubtitleTextView,
      @NonNull AppCompatTextView servicesInAppProductsTitleTextView) {
    this.rootView = rootView;
    this.servicesInAppProductsCartButton = servicesInAppProductsCartButton;
    this.servicesInAppProductsCartLoader = servicesInAppProductsCartLoader;
    this.servicesInAppProductsDescriptionTextView = servicesInAppProductsDescriptionTextView;
    // Assigned from the longer-named parameter into directBuyButton, so callers reading the field
    // must use the short name.
    this.directBuyButton = servicesInAppProductsDirectBuyButton;
    this.servicesInAppProductsHeaderImageView = servicesInAppProductsHeaderImageView;
    this.servicesInAppProductsProgressBar = servicesInAppProductsProgressBar;
    this.servicesInAppProductsRecyclerView = servicesInAppProductsRecyclerView;
    this.servicesInAppProductsSingleItemLayout = servicesInAppProductsSingleItemLayout;
    this.servicesInAppProductsSubtitleTextView = servicesInAppProductsSubtitleTextView;
    this.servicesInAppProductsTitleTextView = servicesInAppProductsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. Adding happens
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_in_app_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppProductsBinding bind(@NonNull View rootView) {
    // id records each lookup before it runs, so after a break it identifies the first view that
    // was not found.
    int id;
    missingId: {
      // Lookups follow field order. For example, if the description text view and the recycler
      // view are both missing, the exception names the description id, because it is checked third
      // and the recycler view seventh.
      id = R.id.services_in_app_products_cart_button;
      ADLButton servicesInAppProductsCartButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsCartButton == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_cart_loader;
      ConstraintLayout servicesInAppProductsCartLoader = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsCartLoader == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_description_text_view;
      AppCompatTextView servicesInAppProductsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_direct_buy_button;
      ADLButton servicesInAppProductsDirectBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsDirectBuyButton == null) {
        break missingId;
      }

      // The result must be a ShapeableImageView or a subclass of it. Another class under this id
      // throws ClassCastException at this assignment rather than breaking out.
      id = R.id.services_in_app_products_header_image_view;
      ShapeableImageView servicesInAppProductsHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsHeaderImageView == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_progress_bar;
      ConstraintLayout servicesInAppProductsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsProgressBar == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_recycler_view;
      RecyclerView servicesInAppProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_single_item_layout;
      LinearLayoutCompat servicesInAppProductsSingleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsSingleItemLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_subtitle_text_view;
      AppCompatTextView servicesInAppProductsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_products_title_text_view;
      AppCompatTextView servicesInAppProductsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppProductsTitleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayoutCompat fails
      // here with a ClassCastException.
      return new FragmentInAppProductsBinding((LinearLayoutCompat) rootView,
          servicesInAppProductsCartButton, servicesInAppProductsCartLoader,
          servicesInAppProductsDescriptionTextView, servicesInAppProductsDirectBuyButton,
          servicesInAppProductsHeaderImageView, servicesInAppProductsProgressBar,
          servicesInAppProductsRecyclerView, servicesInAppProductsSingleItemLayout,
          servicesInAppProductsSubtitleTextView, servicesInAppProductsTitleTextView);
    }
    // Turns the recorded numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
