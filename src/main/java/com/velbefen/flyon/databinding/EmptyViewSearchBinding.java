/*
 * Binds the empty_view_search layout: a RelativeLayout root, a TextViewCustom and an ImageView.
 * inflate creates the tree and passes it to bind. bind finds the two children by id, uses the root
 * itself as emptyViewSearch, and builds the binding or throws naming the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class EmptyViewSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom emptyText;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout emptyViewSearch;

  @NonNull
  public final ImageView labelBackground;

  private EmptyViewSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom emptyText, @NonNull RelativeLayout emptyViewSearch,
      @NonNull ImageView labelBackground) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyViewSearch = emptyViewSearch;
    this.labelBackground = labelBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; a given parent still provides layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.empty_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.empty_text;
      TextViewCustom emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root of another type throws ClassCastException only
      // when empty_text was found.
      RelativeLayout emptyViewSearch = (RelativeLayout) rootView;

      id = R.id.label_background;
      ImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      return new EmptyViewSearchBinding((RelativeLayout) rootView, emptyText, emptyViewSearch,
          labelBackground);
    }
    // For example, with empty_text present and label_background absent, the message names
    // <package>:id/label_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
