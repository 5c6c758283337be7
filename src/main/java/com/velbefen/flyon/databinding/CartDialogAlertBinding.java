/*
 * Binds the cart_dialog_alert layout, a ConstraintLayout containing a title, body text, an
 * editable field and cancel and validate buttons. Views come from inflate, which delegates to
 * bind, or from bind directly when the caller already has the root. bind checks that each of the
 * five children exists before constructing the binding, so that path never hands the constructor a
 * null.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class CartDialogAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton validateButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns the fields without checking them; code that calls this constructor directly instead of
   * going through bind must supply non-null views itself.
   */
  public CartDialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton validateButton, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cancelButton = cancelButton;
    this.validateButton = validateButton;
    this.editText = editText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; the root is attached
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go body, cancel button, validation button, edit text, title; id is updated before
    // each, so when cart_alert_edit_text is missing the exception reports that ID even though body
    // and both buttons were found.
    missingId: {
      id = R.id.cart_alert_body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cart_alert_dialog_cancellation_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cart_alert_dialog_validation_button;
      AppCompatButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.cart_alert_edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.cart_alert_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CartDialogAlertBinding((ConstraintLayout) rootView, body, cancelButton,
          validateButton, editText, title);
    }
    // Converts the last ID tried into its resource name and throws, so a layout missing any
    // required view fails immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
