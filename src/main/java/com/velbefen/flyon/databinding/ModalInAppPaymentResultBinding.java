/*
 * Binds the modal_in_app_payment_result layout, a LinearLayoutCompat root holding an icon, a
 * title, a body text and two ADLButton children, a top one and a bottom one. inflate builds the
 * view tree and passes its root to bind. bind resolves the five children in a fixed order and
 * returns a binding, or throws with the name of the first missing id. The references are final and
 * assigned once in the constructor.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalInAppPaymentResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final ADLButton bottomButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Filled from the constructor parameter topButton, which bind looks up by the id
   * payment_result_top_button; the field name differs from the parameter name.
   */
  @NonNull
  public final ADLButton paymentResultTopButton;

  /**
   * Parameters that share a type, body and title as AppCompatTextView, and bottomButton and
   * topButton as ADLButton, are easy to swap without a compile error, so callers must keep this
   * order.
   */
  public ModalInAppPaymentResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView body, @NonNull ADLButton bottomButton,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title,
      @NonNull ADLButton topButton) {
    this.rootView = rootView;
    this.body = body;
    this.bottomButton = bottomButton;
    this.icon = icon;
    this.title = title;
    this.paymentResultTopButton = topButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalInAppPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalInAppPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is the layout's own top view, shaped by the
    // parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.modal_in_app_payment_result, parent, false);
    // With attachToParent true, a null parent cannot be used because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalInAppPaymentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in constructor order, and id is set before each one so that a break leaves the
      // failed id in it; body is checked first.
      id = R.id.payment_result_body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.payment_result_bottom_button;
      ADLButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.payment_result_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payment_result_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.payment_result_top_button;
      // If the view with this id is not an ADLButton, the typed assignment throws
      // ClassCastException instead of reaching the break.
      ADLButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // The argument order matches the constructor: body, bottomButton, icon, title, topButton. A
      // root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ModalInAppPaymentResultBinding((LinearLayoutCompat) rootView, body, bottomButton,
          icon, title, topButton);
    }
    // Reached only via a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
