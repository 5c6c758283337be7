/*
 * Binding for the splash layout, which exposes only its ConstraintLayout root; there are no child
 * views to look up, so bind just wraps the root.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbefen.flyon.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // This is an explicit null check, because with no child lookups nothing else touches rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ActivitySplashScreenBinding((ConstraintLayout) rootView);
  }
}
