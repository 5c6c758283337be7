/*
 * Binds the modal_prices_alert layout, whose LinearLayoutCompat root holds an account button, a
 * close button and a no-thanks button. Callers get a binding from inflate, which always goes
 * through bind, or by calling bind on an existing view. bind stops at the first missing button and
 * throws instead of returning a partial binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalPricesAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton accountButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatButton noThanksButton;

  public ModalPricesAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton accountButton, @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatButton noThanksButton) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.closeButton = closeButton;
    this.noThanksButton = noThanksButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPricesAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPricesAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout parameters.
    // addView below then attaches it only on request, and needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.modal_prices_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPricesAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The three lookups run in the order account, close, no-thanks. If both account_button and
    // close_button are absent, the exception names account_button alone.
    missingId: {
      id = R.id.account_button;
      AppCompatButton accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      AppCompatButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      // Casting the root means the layout must have a LinearLayoutCompat at its top. Any other
      // root class throws ClassCastException even though every button was found.
      return new ModalPricesAlertBinding((LinearLayoutCompat) rootView, accountButton, closeButton,
          noThanksButton);
    }
    // The numeric id of the failed lookup becomes its full resource name, so the message reads
    // like "Missing required view with ID: com.velbefen.flyon:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
