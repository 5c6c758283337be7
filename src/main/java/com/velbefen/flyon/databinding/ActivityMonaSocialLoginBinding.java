/*
 * Turns the activity_mona_social_login layout into a ViewBinding with nine required child views
 * plus its ConstraintLayout root. The inflate overloads build the tree and always pass its root to
 * bind. bind resolves each child by id in a fixed order and creates the binding only when all nine
 * are found. The first absent id aborts the lookup and is reported in a NullPointerException. The
 * fields are final and public, so screen code reads the views straight from the binding and never
 * calls findViewById itself.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityMonaSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout facebookSignInButton;

  @NonNull
  public final RelativeLayout googleSignInButton;

  @NonNull
  public final AppCompatButton monaConnexionButton;

  @NonNull
  public final ImageView monaLogo;

  @NonNull
  public final TextView monaOrTv;

  @NonNull
  public final ImageView monaSocialLoginBackButton;

  @NonNull
  public final TextView monaSocialLoginText;

  @NonNull
  public final TextView monaSocialLoginTitle;

  @NonNull
  public final CardView socialLoginLoader;

  /**
   * The ten parameters come in the same order as the lookups in bind. Adding a view to the layout
   * means adding a field, a parameter here and a lookup step, all kept in line with one another.
   */
  private ActivityMonaSocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout facebookSignInButton, @NonNull RelativeLayout googleSignInButton,
      @NonNull AppCompatButton monaConnexionButton, @NonNull ImageView monaLogo,
      @NonNull TextView monaOrTv, @NonNull ImageView monaSocialLoginBackButton,
      @NonNull TextView monaSocialLoginText, @NonNull TextView monaSocialLoginTitle,
      @NonNull CardView socialLoginLoader) {
    this.rootView = rootView;
    this.facebookSignInButton = facebookSignInButton;
    this.googleSignInButton = googleSignInButton;
    this.monaConnexionButton = monaConnexionButton;
    this.monaLogo = monaLogo;
    this.monaOrTv = monaOrTv;
    this.monaSocialLoginBackButton = monaSocialLoginBackButton;
    this.monaSocialLoginText = monaSocialLoginText;
    this.monaSocialLoginTitle = monaSocialLoginTitle;
    this.socialLoginLoader = socialLoginLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent to size the root against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; false is passed so that attaching happens
    // only through the explicit addView below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_mona_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaSocialLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides what gets reported. If both facebook_sign_in_button and
      // social_login_loader are absent, the message names facebook_sign_in_button, because that
      // check runs first and breaks out.
      id = R.id.facebook_sign_in_button;
      RelativeLayout facebookSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      RelativeLayout googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.mona_connexion_button;
      AppCompatButton monaConnexionButton = ViewBindings.findChildViewById(rootView, id);
      if (monaConnexionButton == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel case in the layout, and R.id.monaLogo mirrors it
      // exactly. Renaming the id in the layout changes this constant and breaks the line.
      id = R.id.monaLogo;
      ImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
      if (monaLogo == null) {
        break missingId;
      }

      id = R.id.mona_or_tv;
      TextView monaOrTv = ViewBindings.findChildViewById(rootView, id);
      if (monaOrTv == null) {
        break missingId;
      }

      id = R.id.mona_social_login_back_button;
      ImageView monaSocialLoginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaSocialLoginBackButton == null) {
        break missingId;
      }

      id = R.id.mona_social_login_text;
      TextView monaSocialLoginText = ViewBindings.findChildViewById(rootView, id);
      if (monaSocialLoginText == null) {
        break missingId;
      }

      id = R.id.mona_social_login_title;
      TextView monaSocialLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaSocialLoginTitle == null) {
        break missingId;
      }

      id = R.id.social_login_loader;
      CardView socialLoginLoader = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginLoader == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast assumes the layout root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMonaSocialLoginBinding((ConstraintLayout) rootView, facebookSignInButton,
          googleSignInButton, monaConnexionButton, monaLogo, monaOrTv, monaSocialLoginBackButton,
          monaSocialLoginText, monaSocialLoginTitle, socialLoginLoader);
    }
    // id still holds the constant assigned just before the failed lookup. Resolving it to its
    // resource name gives a readable message such as one ending in id/google_sign_in_button rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
