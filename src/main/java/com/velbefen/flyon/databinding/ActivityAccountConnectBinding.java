/*
 * Gives the account-connect layout's two custom edit fields, connect button, retrieve text,
 * toolbar and root as typed fields. Both inflate overloads end in bind. bind walks the five child
 * IDs in declaration order and either returns a complete binding or throws, naming the first ID
 * that is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.EditTextCustom;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ActivityAccountConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final RelativeLayout buttonConnect;

  @NonNull
  public final EditTextCustom editEmailAdresse;

  @NonNull
  public final EditTextCustom editPassword;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextViewCustom retrieveAccount;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityAccountConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAbout, @NonNull RelativeLayout buttonConnect,
      @NonNull EditTextCustom editEmailAdresse, @NonNull EditTextCustom editPassword,
      @NonNull Toolbar myToolbar, @NonNull TextViewCustom retrieveAccount) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.buttonConnect = buttonConnect;
    this.editEmailAdresse = editEmailAdresse;
    this.editPassword = editPassword;
    this.myToolbar = myToolbar;
    this.retrieveAccount = retrieveAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as activityAbout without any lookup, because it is the outermost view.
      LinearLayout activityAbout = (LinearLayout) rootView;

      // The order of these checks decides which ID is reported when several are missing. With both
      // edit fields absent, only edit_email_adresse is named, because its check comes first.
      id = R.id.button_connect;
      RelativeLayout buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.edit_email_adresse;
      EditTextCustom editEmailAdresse = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAdresse == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditTextCustom editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.retrieve_account;
      TextViewCustom retrieveAccount = ViewBindings.findChildViewById(rootView, id);
      if (retrieveAccount == null) {
        break missingId;
      }

      return new ActivityAccountConnectBinding((LinearLayout) rootView, activityAbout,
          buttonConnect, editEmailAdresse, editPassword, myToolbar, retrieveAccount);
    }
    // getResourceName turns the numeric ID back into its package:id/name form for the message; it
    // can itself throw Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
