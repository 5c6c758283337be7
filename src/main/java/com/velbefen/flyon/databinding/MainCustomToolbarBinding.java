/*
 * Binds the main_custom_toolbar layout, whose only exposed view is its Toolbar root. inflate
 * builds and optionally attaches the tree, and bind wraps the root directly, without searching for
 * any child.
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

public final class MainCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar myToolbar;

  private MainCustomToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCustomToolbarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    // Without it, the cast below would let null through and build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar field and rootView are the same object, so getRoot and myToolbar return one
    // view. A non-Toolbar root fails here with a ClassCastException.
    Toolbar myToolbar = (Toolbar) rootView;

    return new MainCustomToolbarBinding((Toolbar) rootView, myToolbar);
  }
}
