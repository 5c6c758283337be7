/*
 * Binds the four required child views of the fragment_subscriptions layout to final fields: a
 * nested scroll view, a recycler view, a title text view and a ModalToolbar. The inflate overloads
 * inflate the layout and defer to bind. bind looks up each ID in turn, then casts the root to
 * ConstraintLayout and calls the constructor. The first ID that is not found stops the lookups
 * with a NullPointerException.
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

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the cast to ConstraintLayout, so the layout's outermost
   * view must be of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView subscriptionsNestedScrollView;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  @NonNull
  public final AppCompatTextView subscriptionsTitle;

  @NonNull
  public final ModalToolbar subscriptionsToolbar;

  /**
   * Stores the root and the four child references without checks; only bind confirms that they
   * exist.
   */
  public FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView subscriptionsNestedScrollView,
      @NonNull RecyclerView subscriptionsRecyclerView, @NonNull AppCompatTextView subscriptionsTitle,
      @NonNull ModalToolbar subscriptionsToolbar) {
    this.rootView = rootView;
    this.subscriptionsNestedScrollView = subscriptionsNestedScrollView;
    this.subscriptionsRecyclerView = subscriptionsRecyclerView;
    this.subscriptionsTitle = subscriptionsTitle;
    this.subscriptionsToolbar = subscriptionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout's own root. When attachToParent is
    // true, the root is added to parent next, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if this ID and later ones are all missing, only
      // subscriptions_nested_scroll_view is named in the error.
      id = R.id.subscriptions_nested_scroll_view;
      NestedScrollView subscriptionsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.subscriptions_recycler_view;
      RecyclerView subscriptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptions_title;
      AppCompatTextView subscriptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTitle == null) {
        break missingId;
      }

      id = R.id.subscriptions_toolbar;
      ModalToolbar subscriptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsToolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView,
          subscriptionsNestedScrollView, subscriptionsRecyclerView, subscriptionsTitle,
          subscriptionsToolbar);
    }
    // id holds the last ID assigned before the break, and getResourceName turns it into a full
    // name such as com.velbefen.flyon:id/subscriptions_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
