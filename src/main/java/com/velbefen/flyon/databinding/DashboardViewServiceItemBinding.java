/*
 * Binds the dashboard_view_service_item layout, a ConstraintLayout root that doubles as the item
 * layout, with an image and a text child. inflate delegates to bind, which verifies both children
 * before returning a binding whose fields stay fixed afterwards.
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

public final class DashboardViewServiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public DashboardViewServiceItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DashboardViewServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only if asked, so a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dashboard_view_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for itemLayout: it is the root cast to ConstraintLayout, so both fields refer to
      // the same view.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // service_image is searched first; if it is absent, id keeps its value and the block is left
      // before service_text is tried.
      id = R.id.service_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new DashboardViewServiceItemBinding((ConstraintLayout) rootView, itemLayout, image,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
