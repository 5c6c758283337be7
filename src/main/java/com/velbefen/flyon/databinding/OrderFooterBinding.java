/*
 * Gives typed access to the views of the order_footer layout, so callers need no id lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id, stops at the first one that is absent, and otherwise wraps the
 * root and all seven children in one new, immutable instance. Callers add getRoot's view to a
 * hierarchy and read or change the children through the public fields.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class OrderFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextViewCustom discountText;

  @NonNull
  public final TextViewCustom sousTotalText;

  @NonNull
  public final TextViewCustom totalText;

  @NonNull
  public final TextViewCustom tvaText;

  @NonNull
  public final LinearLayout walletContainer;

  @NonNull
  public final TextViewCustom walletText;

  private OrderFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout discountContainer, @NonNull TextViewCustom discountText,
      @NonNull TextViewCustom sousTotalText, @NonNull TextViewCustom totalText,
      @NonNull TextViewCustom tvaText, @NonNull LinearLayout walletContainer,
      @NonNull TextViewCustom walletText) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.discountText = discountText;
    this.sousTotalText = sousTotalText;
    this.totalText = totalText;
    this.tvaText = tvaText;
    this.walletContainer = walletContainer;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.order_footer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends the block. For example, if
      // discount_container and discount_text are found but sous_total_text is not, id still holds
      // R.id.sous_total_text when the block exits, and the later views are never searched.
      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextViewCustom discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.sous_total_text;
      TextViewCustom sousTotalText = ViewBindings.findChildViewById(rootView, id);
      if (sousTotalText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextViewCustom totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tva_text;
      TextViewCustom tvaText = ViewBindings.findChildViewById(rootView, id);
      if (tvaText == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.wallet_text;
      TextViewCustom walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      return new OrderFooterBinding((RelativeLayout) rootView, discountContainer, discountText,
          sousTotalText, totalText, tvaText, walletContainer, walletText);
    }
    // Reached only through a break; the id left from the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
