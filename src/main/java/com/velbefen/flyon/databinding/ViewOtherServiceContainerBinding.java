/*
 * Wraps the LinearLayoutCompat root of view_other_service_container and holds no child view
 * references. Both inflate overloads inflate the layout and pass its root to bind, which only
 * checks for null and casts.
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

public final class ViewOtherServiceContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewOtherServiceContainerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherServiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherServiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_other_service_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherServiceContainerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, because a null rootView would
    // pass the cast and give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new ViewOtherServiceContainerBinding((LinearLayoutCompat) rootView);
  }
}
