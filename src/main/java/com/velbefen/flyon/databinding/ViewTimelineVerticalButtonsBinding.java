/*
 * Wraps the view_timeline_vertical_buttons layout, whose root is a LinearLayoutCompat; no child
 * views are exposed, so binding only checks and casts the root.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbefen.flyon.R;

public final class ViewTimelineVerticalButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewTimelineVerticalButtonsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; attaching when asked needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_timeline_vertical_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineVerticalButtonsBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new ViewTimelineVerticalButtonsBinding((LinearLayoutCompat) rootView);
  }
}
