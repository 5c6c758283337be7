/*
 * Gives typed access to the sixteen views of the fragment_login layout: the root plus fifteen
 * children, including two LoginEditText fields, a ModalToolbar and several buttons and text views.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * on a view inflated elsewhere. bind looks up the fifteen children in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. On success
 * every field is non-null for the life of the binding, because the fields are final and set once
 * in the constructor.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.account.ui.LoginEditText;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton loginConnexionButton;

  /**
   * Filled from the id login_email_et; the password field below uses login_password_et the same
   * way.
   */
  @NonNull
  public final LoginEditText loginEmailEditText;

  @NonNull
  public final CardView loginErrorInfo;

  @NonNull
  public final AppCompatTextView loginErrorInfoText;

  @NonNull
  public final AppCompatTextView loginForgetPasswordButton;

  @NonNull
  public final AppCompatButton loginNewAccountButton;

  @NonNull
  public final AppCompatTextView loginOrTv;

  @NonNull
  public final LoginEditText loginPasswordEditText;

  /**
   * Typed as CardView even though its name suggests a progress bar, so the view with id
   * login_progress_bar must be a CardView or subclass for bind to succeed.
   */
  @NonNull
  public final CardView loginProgressBar;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final AppCompatTextView loginTitle;

  /**
   * ModalToolbar and LoginEditText are app view types; bind needs only that views with these ids
   * exist and have these types.
   */
  @NonNull
  public final ModalToolbar loginToolbar;

  @NonNull
  public final AppCompatTextView loginWarningLoginKo;

  @NonNull
  public final AppCompatImageView monaLogo;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Takes all fifteen children already resolved and does no null or type checks, so callers
   * outside bind must uphold the non-null contract themselves.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton loginConnexionButton, @NonNull LoginEditText loginEmailEditText,
      @NonNull CardView loginErrorInfo, @NonNull AppCompatTextView loginErrorInfoText,
      @NonNull AppCompatTextView loginForgetPasswordButton,
      @NonNull AppCompatButton loginNewAccountButton, @NonNull AppCompatTextView loginOrTv,
      @NonNull LoginEditText loginPasswordEditText, @NonNull CardView loginProgressBar,
      @NonNull AppCompatTextView loginText, @NonNull AppCompatTextView loginTitle,
      @NonNull ModalToolbar loginToolbar, @NonNull AppCompatTextView loginWarningLoginKo,
      @NonNull AppCompatImageView monaLogo, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.loginConnexionButton = loginConnexionButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginErrorInfo = loginErrorInfo;
    this.loginErrorInfoText = loginErrorInfoText;
    this.loginForgetPasswordButton = loginForgetPasswordButton;
    this.loginNewAccountButton = loginNewAccountButton;
    this.loginOrTv = loginOrTv;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginProgressBar = loginProgressBar;
    this.loginText = loginText;
    this.loginTitle = loginTitle;
    this.loginToolbar = loginToolbar;
    this.loginWarningLoginKo = loginWarningLoginKo;
    this.monaLogo = monaLogo;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since false leaves attaching to the addView call below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    missingId: {
      // Each id is set just before its lookup, so on a break id holds exactly the missing one.
      // Assigning a found view to a local of a narrower type, such as AppCompatButton, throws
      // ClassCastException if the layout declares a different widget for that id.
      id = R.id.login_connexion_button;
      AppCompatButton loginConnexionButton = ViewBindings.findChildViewById(rootView, id);
      if (loginConnexionButton == null) {
        break missingId;
      }

      id = R.id.login_email_et;
      LoginEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.login_error_info;
      CardView loginErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorInfo == null) {
        break missingId;
      }

      id = R.id.login_error_info_text;
      AppCompatTextView loginErrorInfoText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorInfoText == null) {
        break missingId;
      }

      id = R.id.login_forget_password_button;
      AppCompatTextView loginForgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_new_account_button;
      AppCompatButton loginNewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNewAccountButton == null) {
        break missingId;
      }

      id = R.id.login_or_tv;
      AppCompatTextView loginOrTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOrTv == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      LoginEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      CardView loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_text;
      AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // If login_toolbar is absent, the thirteen checks before it pass, the break leaves id equal
      // to R.id.login_toolbar, and the message names that resource; lookups after it are never
      // tried.
      id = R.id.login_toolbar;
      ModalToolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.login_warning_login_ko;
      AppCompatTextView loginWarningLoginKo = ViewBindings.findChildViewById(rootView, id);
      if (loginWarningLoginKo == null) {
        break missingId;
      }

      id = R.id.monaLogo;
      AppCompatImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
      if (monaLogo == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null, so the constructor never receives a
      // null child.
      return new FragmentLoginBinding((ConstraintLayout) rootView, loginConnexionButton,
          loginEmailEditText, loginErrorInfo, loginErrorInfoText, loginForgetPasswordButton,
          loginNewAccountButton, loginOrTv, loginPasswordEditText, loginProgressBar, loginText,
          loginTitle, loginToolbar, loginWarningLoginKo, monaLogo, topContainer);
    }
    // Runs only after a break; the resource name makes the message readable instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
