/*
 * Binds header_order to typed fields; its root is a RelativeLayout holding a status icon, an order
 * number, an order date, a separator image and a status text. Both inflate overloads route into
 * bind. bind resolves five children in a fixed order and builds the holder only when every one is
 * present; otherwise it throws, naming the first one missing.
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

public final class HeaderOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icoStatus;

  @NonNull
  public final TextViewCustom numberOrder;

  @NonNull
  public final TextViewCustom orderDate;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextViewCustom statusText;

  private HeaderOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icoStatus,
      @NonNull TextViewCustom numberOrder, @NonNull TextViewCustom orderDate,
      @NonNull ImageView separator, @NonNull TextViewCustom statusText) {
    this.rootView = rootView;
    this.icoStatus = icoStatus;
    this.numberOrder = numberOrder;
    this.orderDate = orderDate;
    this.separator = separator;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind, and the manual addView then attaches it.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Five sequential checks share one exit. For example, with order_date and status_text both
    // absent, id is order_date when the block breaks, so the message names order_date and
    // status_text is never looked up.
    missingId: {
      id = R.id.ico_status;
      ImageView icoStatus = ViewBindings.findChildViewById(rootView, id);
      if (icoStatus == null) {
        break missingId;
      }

      id = R.id.number_order;
      TextViewCustom numberOrder = ViewBindings.findChildViewById(rootView, id);
      if (numberOrder == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextViewCustom orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextViewCustom statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a root other than a RelativeLayout
      // then throws ClassCastException.
      return new HeaderOrderBinding((RelativeLayout) rootView, icoStatus, numberOrder, orderDate,
          separator, statusText);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.velbefen.flyon:id/status_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so code
    // that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
