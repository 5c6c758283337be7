/*
 * Binds the views of the fragment_order_detail layout to typed final fields. inflate builds the
 * tree from R.layout.fragment_order_detail and calls bind, which resolves eight child ids under
 * the root in a fixed order and throws on the first missing one. Otherwise bind passes all the
 * views to a constructor that only stores them. The root is a ConstraintLayout, and getRoot
 * returns it.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the order_detail_ prefix of their ids; for example, footerContainer comes
   * from R.id.order_detail_footer_container.
   */
  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final AppCompatTextView headerDateTextView;

  @NonNull
  public final AppCompatTextView headerOrderNumTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * recyclerView and addressesRecyclerView share a type and come from order_detail_recycler_view
   * and order_detail_recycler_view_addresses. Swapping those ids in bind would swap the two lists
   * with no error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  /**
   * Typed as ADLButton; the view under R.id.order_detail_show_orders_button must be that class or
   * a subclass, or bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final ADLButton showOrdersButton;

  @NonNull
  public final ModalToolbar toolbar;

  /**
   * Stores the references unchecked; only bind guarantees that they are non-null.
   */
  public FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerContainer, @NonNull AppCompatTextView headerDateTextView,
      @NonNull AppCompatTextView headerOrderNumTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView addressesRecyclerView,
      @NonNull ADLButton showOrdersButton, @NonNull ModalToolbar toolbar) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.headerDateTextView = headerDateTextView;
    this.headerOrderNumTextView = headerOrderNumTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.addressesRecyclerView = addressesRecyclerView;
    this.showOrdersButton = showOrdersButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated root is returned rather than parent. parent only
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id.
    int id;
    missingId: {
      // Example: the footer container and both header text views resolve but
      // order_detail_nested_scroll_view does not. The fourth check then breaks with that id, and
      // the last four ids are never searched.
      id = R.id.order_detail_footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_header_date_text_view;
      AppCompatTextView headerDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerDateTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_header_order_num_text_view;
      AppCompatTextView headerOrderNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderNumTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_detail_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.order_detail_recycler_view_addresses;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_detail_show_orders_button;
      ADLButton showOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (showOrdersButton == null) {
        break missingId;
      }

      id = R.id.order_detail_toolbar;
      ModalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, footerContainer,
          headerDateTextView, headerOrderNumTextView, nestedScrollView, recyclerView,
          addressesRecyclerView, showOrdersButton, toolbar);
    }
    // getResourceName gives the id's name in package:type/entry form, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
