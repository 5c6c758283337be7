/*
 * Binds the views of the activity_mona_connexion layout to typed final fields. That layout's root
 * is a ConstraintLayout holding email and password inputs, connection and new-account buttons, a
 * visibility toggle, a warning text and a CardView kept as monaConnexionProgressBar. Callers go
 * through inflate, which inflates the layout and hands the root to bind, or they call bind
 * directly on a view they already hold. bind looks up fourteen children in a fixed order. It
 * either returns a fully populated instance or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * Instances are immutable: the constructor is private and only bind creates one, after every
 * lookup has returned a view.
 */
public final class ActivityMonaConnexionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout the back control is a LinearLayout, while the same mona_back_button id is an
   * ImageView in the finish layout, so code shared between screens cannot assume one type.
   */
  @NonNull
  public final LinearLayout monaBackButton;

  @NonNull
  public final Button monaConnexionButton;

  /**
   * Typed as CardView, so callers get card methods here, not ProgressBar ones.
   */
  @NonNull
  public final CardView monaConnexionProgressBar;

  @NonNull
  public final TextView monaConnexionText;

  @NonNull
  public final TextView monaConnexionTitle;

  @NonNull
  public final EditText monaEmailEt;

  @NonNull
  public final TextView monaForgetPasswordButton;

  @NonNull
  public final ImageView monaLogo;

  @NonNull
  public final Button monaNewAccountButton;

  @NonNull
  public final TextView monaOrTv;

  @NonNull
  public final RelativeLayout monaPasswordContainer;

  @NonNull
  public final EditText monaPasswordEt;

  @NonNull
  public final ImageButton monaVisibilityButton;

  @NonNull
  public final TextView monaWarningLoginKo;

  private ActivityMonaConnexionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout monaBackButton, @NonNull Button monaConnexionButton,
      @NonNull CardView monaConnexionProgressBar, @NonNull TextView monaConnexionText,
      @NonNull TextView monaConnexionTitle, @NonNull EditText monaEmailEt,
      @NonNull TextView monaForgetPasswordButton, @NonNull ImageView monaLogo,
      @NonNull Button monaNewAccountButton, @NonNull TextView monaOrTv,
      @NonNull RelativeLayout monaPasswordContainer, @NonNull EditText monaPasswordEt,
      @NonNull ImageButton monaVisibilityButton, @NonNull TextView monaWarningLoginKo) {
    this.rootView = rootView;
    this.monaBackButton = monaBackButton;
    this.monaConnexionButton = monaConnexionButton;
    this.monaConnexionProgressBar = monaConnexionProgressBar;
    this.monaConnexionText = monaConnexionText;
    this.monaConnexionTitle = monaConnexionTitle;
    this.monaEmailEt = monaEmailEt;
    this.monaForgetPasswordButton = monaForgetPasswordButton;
    this.monaLogo = monaLogo;
    this.monaNewAccountButton = monaNewAccountButton;
    this.monaOrTv = monaOrTv;
    this.monaPasswordContainer = monaPasswordContainer;
    this.monaPasswordEt = monaPasswordEt;
    this.monaVisibilityButton = monaVisibilityButton;
    this.monaWarningLoginKo = monaWarningLoginKo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaConnexionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: no container layout params are applied, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaConnexionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_mona_connexion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaConnexionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves id pointing at the missing view. If
      // both mona_email_et and mona_password_et are absent, only mona_email_et is reported,
      // because it is checked first.
      id = R.id.mona_back_button;
      LinearLayout monaBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaBackButton == null) {
        break missingId;
      }

      id = R.id.mona_connexion_button;
      // A view found under this id but of another class fails this assignment with
      // ClassCastException instead of taking the missing-view path.
      Button monaConnexionButton = ViewBindings.findChildViewById(rootView, id);
      if (monaConnexionButton == null) {
        break missingId;
      }

      id = R.id.mona_connexion_progress_bar;
      CardView monaConnexionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (monaConnexionProgressBar == null) {
        break missingId;
      }

      id = R.id.mona_connexion_text;
      TextView monaConnexionText = ViewBindings.findChildViewById(rootView, id);
      if (monaConnexionText == null) {
        break missingId;
      }

      id = R.id.mona_connexion_title;
      TextView monaConnexionTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaConnexionTitle == null) {
        break missingId;
      }

      id = R.id.mona_email_et;
      EditText monaEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (monaEmailEt == null) {
        break missingId;
      }

      id = R.id.mona_forget_password_button;
      TextView monaForgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (monaForgetPasswordButton == null) {
        break missingId;
      }

      // This lookup uses the camel-case id monaLogo, unlike the underscore ids around it, so the
      // layout must keep that exact spelling for bind to find it.
      id = R.id.monaLogo;
      ImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
      if (monaLogo == null) {
        break missingId;
      }

      id = R.id.mona_new_account_button;
      Button monaNewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (monaNewAccountButton == null) {
        break missingId;
      }

      id = R.id.mona_or_tv;
      TextView monaOrTv = ViewBindings.findChildViewById(rootView, id);
      if (monaOrTv == null) {
        break missingId;
      }

      id = R.id.mona_password_container;
      RelativeLayout monaPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaPasswordContainer == null) {
        break missingId;
      }

      id = R.id.mona_password_et;
      EditText monaPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (monaPasswordEt == null) {
        break missingId;
      }

      id = R.id.mona_visibility_button;
      ImageButton monaVisibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (monaVisibilityButton == null) {
        break missingId;
      }

      id = R.id.mona_warning_login_ko;
      TextView monaWarningLoginKo = ViewBindings.findChildViewById(rootView, id);
      if (monaWarningLoginKo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // therefore passes all fourteen checks and then throws ClassCastException.
      return new ActivityMonaConnexionBinding((ConstraintLayout) rootView, monaBackButton,
          monaConnexionButton, monaConnexionProgressBar, monaConnexionText, monaConnexionTitle,
          monaEmailEt, monaForgetPasswordButton, monaLogo, monaNewAccountButton, monaOrTv,
          monaPasswordContainer, monaPasswordEt, monaVisibilityButton, monaWarningLoginKo);
    }
    // Reached only through a break; resolves the numeric id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
