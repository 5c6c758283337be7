/*
 * Binds item_account_not_connected to typed fields; its root is a ConstraintLayout with a connect
 * button and a user-account image. Inflation passes through bind. bind checks button_connect and
 * then picto_user_account, and returns the holder only when both exist; otherwise it throws with
 * the resource name of the first one missing.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemAccountNotConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonConnect;

  @NonNull
  public final ImageView pictoUserAccount;

  private ItemAccountNotConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonConnect, @NonNull ImageView pictoUserAccount) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.pictoUserAccount = pictoUserAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root, and attaching happens by hand.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_not_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNotConnectedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // If button_connect is missing, the break happens before picto_user_account is looked up, so
    // only button_connect appears in the message.
    missingId: {
      id = R.id.button_connect;
      RelativeLayout buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.picto_user_account;
      ImageView pictoUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (pictoUserAccount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemAccountNotConnectedBinding((ConstraintLayout) rootView, buttonConnect,
          pictoUserAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
