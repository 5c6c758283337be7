/*
 * Wraps the toolbar layout, whose root view is itself the Toolbar, so `rootView` and `myToolbar`
 * always refer to the same object; `inflate` loads the layout and passes its root to `bind`, which
 * casts it and builds the binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velbefen.flyon.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar myToolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
  }

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // happens separately below, so passing true for `attachToParent` requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the toolbar; a root of any other type throws
    // ClassCastException here.
    Toolbar myToolbar = (Toolbar) rootView;

    return new ToolbarBinding((Toolbar) rootView, myToolbar);
  }
}
