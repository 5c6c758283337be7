/*
 * Binds the order list screen. inflate produces the layout and passes its root to bind, which
 * casts the root to LinearLayout, then finds the toolbar and the RecyclerView below it. If either
 * is absent, bind throws with the resource name of the first one missing. The root is stored both
 * as rootView and as activityAbout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView recyclerListOrder;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityAbout,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView recyclerListOrder) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.myToolbar = myToolbar;
    this.recyclerListOrder = recyclerListOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens below. For that reason parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The same object as the root, not a child lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout activityAbout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_list_order;
      RecyclerView recyclerListOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListOrder == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, activityAbout, myToolbar,
          recyclerListOrder);
    }
    // id holds whichever lookup failed. The toolbar is checked before the list, so if both are
    // absent the message names my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
