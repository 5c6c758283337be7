/*
 * Binds the modal_register_information layout, whose LinearLayoutCompat root holds a close button
 * and conditions and policies buttons. Every inflate path ends in bind, which is also usable on an
 * existing view. bind builds the object only if all three buttons are found, and otherwise throws
 * with the name of the first missing one.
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

public final class ModalRegisterInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatButton conditionsButton;

  @NonNull
  public final AppCompatButton policiesButton;

  public ModalRegisterInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatButton conditionsButton,
      @NonNull AppCompatButton policiesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.conditionsButton = conditionsButton;
    this.policiesButton = policiesButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRegisterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRegisterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters from that
    // parent. The branch below adds it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_register_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRegisterInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups go close, conditions, policies. A layout missing both
    // register_info_conditions_button and register_info_policies_button gets an exception for the
    // conditions button only.
    missingId: {
      id = R.id.register_info_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.register_info_conditions_button;
      AppCompatButton conditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionsButton == null) {
        break missingId;
      }

      id = R.id.register_info_policies_button;
      AppCompatButton policiesButton = ViewBindings.findChildViewById(rootView, id);
      if (policiesButton == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayoutCompat at the top of the layout. Another root
      // class throws ClassCastException even after all three buttons were found.
      return new ModalRegisterInformationBinding((LinearLayoutCompat) rootView, closeButton,
          conditionsButton, policiesButton);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name, such
    // as com.velbefen.flyon:id/register_info_close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
