/*
 * Binds the dashboard_view_order_item layout, whose root ConstraintLayout also serves as the item
 * layout and contains an image and a text view. inflate creates the view and delegates to bind,
 * which resolves the two children and builds the binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class DashboardViewOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public DashboardViewOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardViewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_view_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLayout is the root view itself, cast rather than looked up, so it and rootView are the
      // same object and it can never trigger the missing-view error; a root of another type fails
      // here with ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // order_image is checked before order_text, so when both are missing only order_image is
      // reported.
      id = R.id.order_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DashboardViewOrderItemBinding((ConstraintLayout) rootView, itemLayout, image, text
      );
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
