/*
 * Binds the views of the fragment_orders layout to typed final fields. inflate builds the tree
 * from R.layout.fragment_orders and calls bind, which resolves four child ids in a fixed order and
 * throws on the first missing one. Otherwise bind hands the views to a constructor that only
 * stores them. getRoot returns the ConstraintLayout root.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from R.id.order_toolbar, while the other three ids start with orders_; bind needs each
   * id exactly as written.
   */
  @NonNull
  public final ModalToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ModalToolbar toolbar,
      @NonNull LinearLayoutCompat emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; if attaching is
    // asked for, it is done by hand next.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id.
    int id;
    missingId: {
      // Example: order_toolbar resolves but orders_empty_view does not. The block then breaks with
      // id equal to R.id.orders_empty_view, and the last two ids are never searched.
      id = R.id.order_toolbar;
      ModalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.orders_empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.orders_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orders_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of another class fails this cast with
      // ClassCastException.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, toolbar, emptyView,
          nestedScrollView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
