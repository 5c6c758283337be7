/*
 * Binds fragment_web to typed fields; the layout is a RelativeLayout root containing a
 * NestedWebView and a placeholder RelativeLayout. Both inflate overloads delegate to bind. bind
 * resolves the two children in order and either builds the holder or throws with the resource name
 * of the first missing one.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.NestedWebView;

import com.velbefen.flyon.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedWebView clickableWebview;

  /**
   * A RelativeLayout child distinct from the root; bind finds it by placeholder_view below the
   * root.
   */
  @NonNull
  public final RelativeLayout placeholderView;

  private FragmentWebBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedWebView clickableWebview, @NonNull RelativeLayout placeholderView) {
    this.rootView = rootView;
    this.clickableWebview = clickableWebview;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands bind the layout root rather than the parent, and attaching
    // is done afterwards. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // If clickable_webview is missing, placeholder_view is never checked, so fixing one missing id
    // can reveal another on the next run.
    missingId: {
      id = R.id.clickable_webview;
      NestedWebView clickableWebview = ViewBindings.findChildViewById(rootView, id);
      if (clickableWebview == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      RelativeLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after both
      // lookups succeed.
      return new FragmentWebBinding((RelativeLayout) rootView, clickableWebview, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
