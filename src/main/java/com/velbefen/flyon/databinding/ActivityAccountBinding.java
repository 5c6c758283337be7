/*
 * Holds typed references to the views of the account screen, whose root is a CoordinatorLayout.
 * Both inflate overloads create the layout and pass it to bind. bind searches for seven children
 * in a fixed order and builds the object only when all of them are found; the first absent ID ends
 * the search and goes into the exception message. The root also serves as the CoordinatorLayout01
 * field, so getRoot and that field return the same view.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout CoordinatorLayout01;

  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final RelativeLayout buttonSubs;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView recyclerListOrder;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout subContainer;

  @NonNull
  public final TextViewCustom textName;

  /**
   * Stores every argument as it is, with no lookup or check here; being private, it is reached
   * only through bind after each view has been found.
   */
  private ActivityAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout CoordinatorLayout01, @NonNull LinearLayout activityAbout,
      @NonNull RelativeLayout buttonSubs, @NonNull Toolbar myToolbar,
      @NonNull RecyclerView recyclerListOrder, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout subContainer, @NonNull TextViewCustom textName) {
    this.rootView = rootView;
    this.CoordinatorLayout01 = CoordinatorLayout01;
    this.activityAbout = activityAbout;
    this.buttonSubs = buttonSubs;
    this.myToolbar = myToolbar;
    this.recyclerListOrder = recyclerListOrder;
    this.refresh = refresh;
    this.subContainer = subContainer;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes the returned view the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the throw
    // below; returning from inside it is the only success path.
    missingId: {
      CoordinatorLayout CoordinatorLayout01 = (CoordinatorLayout) rootView;

      // Each lookup sets id before it searches, so the checks and the error message stay in step.
      id = R.id.activity_about;
      LinearLayout activityAbout = ViewBindings.findChildViewById(rootView, id);
      if (activityAbout == null) {
        break missingId;
      }

      id = R.id.button_subs;
      RelativeLayout buttonSubs = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubs == null) {
        break missingId;
      }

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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sub_container;
      RelativeLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextViewCustom textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ActivityAccountBinding((CoordinatorLayout) rootView, CoordinatorLayout01,
          activityAbout, buttonSubs, myToolbar, recyclerListOrder, refresh, subContainer, textName);
    }
    // Example: if every view except text_name is found, the six earlier checks pass, id is still
    // R.id.text_name, and the message ends with that ID's full package:id/text_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No null is actually dereferenced here; the exception carries the resource name rather than
    // the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
