/*
 * Binds the condition screen: an accept button, a web view and an included toolbar, which gets its
 * own nested binding. bind checks the button, then the toolbar container, then the web view, and
 * throws naming the first absent ID. No field holds the root apart from the one getRoot returns.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button conditionAcceptButton;

  /**
   * A nested binding for the included toolbar rather than a raw view; the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final MainCustomToolbarBinding conditionToolbar;

  @NonNull
  public final WebView conditionWebView;

  private ActivityConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button conditionAcceptButton, @NonNull MainCustomToolbarBinding conditionToolbar,
      @NonNull WebView conditionWebView) {
    this.rootView = rootView;
    this.conditionAcceptButton = conditionAcceptButton;
    this.conditionToolbar = conditionToolbar;
    this.conditionWebView = conditionWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionBinding bind(@NonNull View rootView) {
    // Holds the ID searched for last, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.condition_accept_button;
      Button conditionAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionAcceptButton == null) {
        break missingId;
      }

      id = R.id.condition_toolbar;
      View conditionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conditionToolbar == null) {
        break missingId;
      }
      // Runs before the web view lookup, so whatever MainCustomToolbarBinding.bind does with the
      // toolbar happens even when the web view turns out to be missing.
      MainCustomToolbarBinding binding_conditionToolbar = MainCustomToolbarBinding.bind(conditionToolbar);

      id = R.id.condition_web_view;
      WebView conditionWebView = ViewBindings.findChildViewById(rootView, id);
      if (conditionWebView == null) {
        break missingId;
      }

      // The root is cast only here, since no field names it, so a root that is not a
      // ConstraintLayout fails only after all children have been found.
      return new ActivityConditionBinding((ConstraintLayout) rootView, conditionAcceptButton,
          binding_conditionToolbar, conditionWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
