/*
 * Binds the default_item_list_settings layout, a RelativeLayout root with a single custom title
 * text view. inflate inflates the layout, and bind finds the title and builds the binding.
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

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class DefaultItemListSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom title;

  public DefaultItemListSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultItemListSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultItemListSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; attachment to it happens
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.default_item_list_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultItemListSettingsBinding bind(@NonNull View rootView) {
    // With just one required view there is no labelled block: a missing title_settings throws
    // right away with its resource name in the message.
    int id = R.id.title_settings;
    TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a RelativeLayout root, otherwise the cast throws ClassCastException.
    return new DefaultItemListSettingsBinding((RelativeLayout) rootView, title);
  }
}
