/*
 * Wraps the list_order_info_items layout, whose root is a LinearLayout, and exposes eight of its
 * descendants as typed fields. inflate creates the views, optionally attaches them to a parent,
 * and delegates to bind. bind checks the required ids one after another and builds the binding
 * only when all of them resolve. A missing view stops construction with an exception naming that
 * view's resource.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

/**
 * Holds views only; it keeps no data and does not listen to any of the views it references.
 */
public final class ListOrderInfoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonQrContainer;

  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final LinearLayout extraInfoContainer;

  @NonNull
  public final ImageView imgOrderInfo;

  @NonNull
  public final TextViewCustom quantityText;

  @NonNull
  public final TextViewCustom titleInfo;

  @NonNull
  public final TextViewCustom totalText;

  /**
   * Private, so the one route to an instance is bind, and every field it sets has already passed a
   * null check there.
   */
  private ListOrderInfoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonQrContainer, @NonNull RelativeLayout cancelButton,
      @NonNull LinearLayout extraContainer, @NonNull LinearLayout extraInfoContainer,
      @NonNull ImageView imgOrderInfo, @NonNull TextViewCustom quantityText,
      @NonNull TextViewCustom titleInfo, @NonNull TextViewCustom totalText) {
    this.rootView = rootView;
    this.buttonQrContainer = buttonQrContainer;
    this.cancelButton = cancelButton;
    this.extraContainer = extraContainer;
    this.extraInfoContainer = extraInfoContainer;
    this.imgOrderInfo = imgOrderInfo;
    this.quantityText = quantityText;
    this.titleInfo = titleInfo;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderInfoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderInfoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false here so that adding the view and binding its children stay
    // separate steps. A true attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_order_info_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderInfoItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one breaks here, so only the earliest
    // missing id is ever reported even when several are absent.
    missingId: {
      id = R.id.button_qr_container;
      // findChildViewById searches beneath rootView, so these views may sit at any depth under the
      // root.
      LinearLayout buttonQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      RelativeLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.extra_container;
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.extra_info_container;
      LinearLayout extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainer == null) {
        break missingId;
      }

      id = R.id.img_order_info;
      ImageView imgOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderInfo == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextViewCustom quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextViewCustom titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextViewCustom totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root that is not a
      // LinearLayout therefore fails with a ClassCastException rather than the missing-view error.
      return new ListOrderInfoItemsBinding((LinearLayout) rootView, buttonQrContainer, cancelButton,
          extraContainer, extraInfoContainer, imgOrderInfo, quantityText, titleInfo, totalText);
    }
    // Example: if button_qr_container and total_text are both missing, the first check already
    // breaks, id is R.id.button_qr_container, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
