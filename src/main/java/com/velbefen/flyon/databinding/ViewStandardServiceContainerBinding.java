/*
 * Binds the view_standard_service_container layout, and this binding reads no child views by id,
 * so it holds only its LinearLayoutCompat root. inflate builds that root and bind wraps it after a
 * null check.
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

public final class ViewStandardServiceContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewStandardServiceContainerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStandardServiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStandardServiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is added to it below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_standard_service_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStandardServiceContainerBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is "rootView", before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; the cast is the only check on the view and throws
    // ClassCastException if the root is not a LinearLayoutCompat.
    return new ViewStandardServiceContainerBinding((LinearLayoutCompat) rootView);
  }
}
