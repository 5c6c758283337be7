/*
 * Binds the layout of a button-like row with an icon and a title inside a `RelativeLayout` root.
 * `bind` looks up three required children in order, `ebillet_button`, `icon_left` and `title_qr`,
 * and throws a NullPointerException with the first missing ID; `inflate` loads the layout and
 * routes its root through the same method.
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

public final class ViewOrderInfoButtonQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own ID under the root, so this is a different view from `rootView` even though
   * both are `RelativeLayout`.
   */
  @NonNull
  public final RelativeLayout ebilletButton;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextViewCustom titleQr;

  private ViewOrderInfoButtonQrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ebilletButton, @NonNull ImageView iconLeft,
      @NonNull TextViewCustom titleQr) {
    this.rootView = rootView;
    this.ebilletButton = ebilletButton;
    this.iconLeft = iconLeft;
    this.titleQr = titleQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderInfoButtonQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderInfoButtonQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout parameters only, and the root is added
    // separately below when asked.
    View root = inflater.inflate(R.layout.view_order_info_button_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderInfoButtonQrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit; because `id` is updated before
    // each search, the throw below always names the view that was missing.
    missingId: {
      id = R.id.ebillet_button;
      RelativeLayout ebilletButton = ViewBindings.findChildViewById(rootView, id);
      if (ebilletButton == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.title_qr;
      TextViewCustom titleQr = ViewBindings.findChildViewById(rootView, id);
      if (titleQr == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a non-`RelativeLayout` root
      // throws ClassCastException here.
      return new ViewOrderInfoButtonQrBinding((RelativeLayout) rootView, ebilletButton, iconLeft,
          titleQr);
    }
    // Converts the failing numeric ID back into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
