/*
 * Holds typed references to the password change screen: two edit fields with their image buttons
 * and titles, four icon views, a toolbar, a validate button and a nested ConstraintLayout, fifteen
 * views in all. Both inflate overloads inflate R.layout.fragment_change_password and pass the
 * result to bind. bind resolves each view by id in a fixed order and throws on the first one it
 * cannot find. The constructor only assigns fields, so an instance is fixed to one view tree, and
 * code that shows or hides these views works on that tree directly.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * bind fills this field by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton passwordCurrentButton;

  @NonNull
  public final AppCompatEditText passwordCurrentEt;

  @NonNull
  public final AppCompatTextView passwordCurrentTitle;

  @NonNull
  public final AppCompatImageButton passwordNewButton;

  @NonNull
  public final AppCompatEditText passwordNewEt;

  @NonNull
  public final AppCompatTextView passwordNewTitle;

  @NonNull
  public final ModalToolbar passwordToolbar;

  @NonNull
  public final AppCompatImageView pwdCharIco;

  @NonNull
  public final AppCompatImageView pwdMajIco;

  @NonNull
  public final AppCompatImageView pwdNumberIco;

  @NonNull
  public final AppCompatImageView pwdSpecialCharIco;

  /**
   * A second ConstraintLayout, separate from rootView. bind finds it by R.id.security_loader
   * somewhere beneath the root, so it must not be the root element itself.
   */
  @NonNull
  public final ConstraintLayout securityLoader;

  @NonNull
  public final AppCompatTextView securityPasswordTitle;

  @NonNull
  public final AppCompatButton securityValidateButton;

  public FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton passwordCurrentButton,
      @NonNull AppCompatEditText passwordCurrentEt,
      @NonNull AppCompatTextView passwordCurrentTitle,
      @NonNull AppCompatImageButton passwordNewButton, @NonNull AppCompatEditText passwordNewEt,
      @NonNull AppCompatTextView passwordNewTitle, @NonNull ModalToolbar passwordToolbar,
      @NonNull AppCompatImageView pwdCharIco, @NonNull AppCompatImageView pwdMajIco,
      @NonNull AppCompatImageView pwdNumberIco, @NonNull AppCompatImageView pwdSpecialCharIco,
      @NonNull ConstraintLayout securityLoader,
      @NonNull AppCompatTextView securityPasswordTitle,
      @NonNull AppCompatButton securityValidateButton) {
    this.rootView = rootView;
    this.passwordCurrentButton = passwordCurrentButton;
    this.passwordCurrentEt = passwordCurrentEt;
    this.passwordCurrentTitle = passwordCurrentTitle;
    this.passwordNewButton = passwordNewButton;
    this.passwordNewEt = passwordNewEt;
    this.passwordNewTitle = passwordNewTitle;
    this.passwordToolbar = passwordToolbar;
    this.pwdCharIco = pwdCharIco;
    this.pwdMajIco = pwdMajIco;
    this.pwdNumberIco = pwdNumberIco;
    this.pwdSpecialCharIco = pwdSpecialCharIco;
    this.securityLoader = securityLoader;
    this.securityPasswordTitle = securityPasswordTitle;
    this.securityValidateButton = securityValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes from the XML therefore have no effect
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. Attaching is
    // done by addView below, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in declaration order, so only the earliest missing view is reported. For
    // example, if both pwd_maj_ico and security_validate_button are absent, the message names
    // pwd_maj_ico, because the break happens before the later lookup runs.
    missingId: {
      id = R.id.password_current_button;
      // findChildViewById is generic, so the declared local type acts as a cast. If the layout
      // puts a different widget class under this id, a ClassCastException is thrown here instead
      // of the missing-view error.
      AppCompatImageButton passwordCurrentButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrentButton == null) {
        break missingId;
      }

      id = R.id.password_current_et;
      AppCompatEditText passwordCurrentEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrentEt == null) {
        break missingId;
      }

      id = R.id.password_current_title;
      AppCompatTextView passwordCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrentTitle == null) {
        break missingId;
      }

      id = R.id.password_new_button;
      AppCompatImageButton passwordNewButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewButton == null) {
        break missingId;
      }

      id = R.id.password_new_et;
      AppCompatEditText passwordNewEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewEt == null) {
        break missingId;
      }

      id = R.id.password_new_title;
      AppCompatTextView passwordNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewTitle == null) {
        break missingId;
      }

      id = R.id.password_toolbar;
      ModalToolbar passwordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passwordToolbar == null) {
        break missingId;
      }

      id = R.id.pwd_char_ico;
      AppCompatImageView pwdCharIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdCharIco == null) {
        break missingId;
      }

      id = R.id.pwd_maj_ico;
      AppCompatImageView pwdMajIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdMajIco == null) {
        break missingId;
      }

      id = R.id.pwd_number_ico;
      AppCompatImageView pwdNumberIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdNumberIco == null) {
        break missingId;
      }

      id = R.id.pwd_special_char_ico;
      AppCompatImageView pwdSpecialCharIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdSpecialCharIco == null) {
        break missingId;
      }

      id = R.id.security_loader;
      ConstraintLayout securityLoader = ViewBindings.findChildViewById(rootView, id);
      if (securityLoader == null) {
        break missingId;
      }

      id = R.id.security_password_title;
      AppCompatTextView securityPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityPasswordTitle == null) {
        break missingId;
      }

      id = R.id.security_validate_button;
      AppCompatButton securityValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (securityValidateButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed. All fifteen child
      // lookups have passed by this point.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, passwordCurrentButton,
          passwordCurrentEt, passwordCurrentTitle, passwordNewButton, passwordNewEt,
          passwordNewTitle, passwordToolbar, pwdCharIco, pwdMajIco, pwdNumberIco, pwdSpecialCharIco,
          securityLoader, securityPasswordTitle, securityValidateButton);
    }
    // id still holds whichever resource failed last, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
