/*
 * Binds the fragment_login_welcome layout: a ConstraintLayout root with two buttons, a close image
 * button, a logo and two text views. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up the six children in declaration order and builds the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentLoginWelcomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the six child fields are views that bind found below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton loginWelcomeButton;

  @NonNull
  public final AppCompatImageButton loginWelcomeCloseButton;

  @NonNull
  public final AppCompatTextView loginWelcomeDescription;

  @NonNull
  public final AppCompatButton loginWelcomeLegacyButton;

  @NonNull
  public final AppCompatImageView loginWelcomeLogo;

  @NonNull
  public final AppCompatTextView loginWelcomeTitle;

  /**
   * Assigns the views without validation; bind is what ensures each argument is present and of the
   * declared type.
   */
  public FragmentLoginWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton loginWelcomeButton,
      @NonNull AppCompatImageButton loginWelcomeCloseButton,
      @NonNull AppCompatTextView loginWelcomeDescription,
      @NonNull AppCompatButton loginWelcomeLegacyButton,
      @NonNull AppCompatImageView loginWelcomeLogo, @NonNull AppCompatTextView loginWelcomeTitle) {
    this.rootView = rootView;
    this.loginWelcomeButton = loginWelcomeButton;
    this.loginWelcomeCloseButton = loginWelcomeCloseButton;
    this.loginWelcomeDescription = loginWelcomeDescription;
    this.loginWelcomeLegacyButton = loginWelcomeLegacyButton;
    this.loginWelcomeLogo = loginWelcomeLogo;
    this.loginWelcomeTitle = loginWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWelcomeBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failing id is available for the error message.
    int id;
    missingId: {
      // id is updated before every lookup, so a break reports exactly the first missing view. For
      // example, a missing login_welcome_logo leaves id at that value after four successful
      // lookups, and the title lookup is skipped.
      id = R.id.login_welcome_button;
      AppCompatButton loginWelcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeButton == null) {
        break missingId;
      }

      id = R.id.login_welcome_close_button;
      AppCompatImageButton loginWelcomeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeCloseButton == null) {
        break missingId;
      }

      id = R.id.login_welcome_description;
      AppCompatTextView loginWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.login_welcome_legacy_button;
      AppCompatButton loginWelcomeLegacyButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeLegacyButton == null) {
        break missingId;
      }

      id = R.id.login_welcome_logo;
      AppCompatImageView loginWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.login_welcome_title;
      AppCompatTextView loginWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLoginWelcomeBinding((ConstraintLayout) rootView, loginWelcomeButton,
          loginWelcomeCloseButton, loginWelcomeDescription, loginWelcomeLegacyButton,
          loginWelcomeLogo, loginWelcomeTitle);
    }
    // Turns the integer id into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
