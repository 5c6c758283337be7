/*
 * Holds direct references to the views of one cart line layout. inflate inflates
 * item_in_app_cart_item and picks the root view. The private constructor looks up each child once
 * by id. Callers then set text and click handlers through these public fields instead of calling
 * findViewById again.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbefen.flyon.R;

/**
 * Binding for item_in_app_cart_item: one cart line with icon, name, unit price and quantity buttons.
 */
public final class ItemInAppCartItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  private final LinearLayoutCompat rootView;
  public final LinearLayoutCompat servicesInAppCartItemContainer;
  public final AppCompatImageView servicesInAppCartItemIcon;
  public final AppCompatTextView servicesInAppCartItemName;
  public final AppCompatTextView servicesInAppCartItemPrice;
  public final AppCompatTextView servicesInAppCartItemQuantity;
  public final AppCompatButton servicesInAppCartItemRemoveButton;
  public final AppCompatButton servicesInAppCartItemAddButton;
  public final View servicesInAppCartItemBottomMargin;

  private ItemInAppCartItemBinding(@NonNull View root) {
    // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    rootView = (LinearLayoutCompat) root;
    // findViewById returns null for an id not present under root, and that null is stored in the
    // field unchecked.
    servicesInAppCartItemContainer = root.findViewById(R.id.services_in_app_cart_item_container);
    servicesInAppCartItemIcon = root.findViewById(R.id.services_in_app_cart_item_icon);
    servicesInAppCartItemName = root.findViewById(R.id.services_in_app_cart_item_name);
    servicesInAppCartItemPrice = root.findViewById(R.id.services_in_app_cart_item_price);
    servicesInAppCartItemQuantity = root.findViewById(R.id.services_in_app_cart_item_quantity);
    servicesInAppCartItemRemoveButton = root.findViewById(R.id.services_in_app_cart_item_remove_button);
    servicesInAppCartItemAddButton = root.findViewById(R.id.services_in_app_cart_item_add_button);
    servicesInAppCartItemBottomMargin = root.findViewById(R.id.services_in_app_cart_item_bottom_margin);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced below.
   */
  @NonNull
  public static ItemInAppCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_app_cart_item, parent, attachToParent);
    // When attached, inflate returns parent instead of the new view, so the view just added is
    // taken as parent's last child.
    return new ItemInAppCartItemBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }
}
