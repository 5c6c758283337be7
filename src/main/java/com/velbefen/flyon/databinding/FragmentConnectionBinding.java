/*
 * Holds typed references to the sign-in screen: a toolbar, three RelativeLayout buttons, a logo,
 * three text views, a CardView and a top container. The inflate overloads inflate
 * R.layout.fragment_connection and pass the root to bind. bind checks that ten ids exist below the
 * root, casts the root to ConstraintLayout and builds the instance. A missing id ends in a
 * NullPointerException that names the resource.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentConnectionBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which must be a ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ModalToolbar connectionToolbar;

  /**
   * Declared as a RelativeLayout, so the layout element under this id must be a RelativeLayout or
   * a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout facebookSignInButton;

  @NonNull
  public final RelativeLayout googleSignInButton;

  @NonNull
  public final RelativeLayout monaConnexionButton;

  @NonNull
  public final AppCompatImageView monaLogo;

  @NonNull
  public final AppCompatTextView monaOrTv;

  @NonNull
  public final AppCompatTextView monaSocialLoginText;

  @NonNull
  public final AppCompatTextView monaSocialLoginTitle;

  /**
   * A CardView found by id below the root. Callers get the reference from here rather than looking
   * it up again.
   */
  @NonNull
  public final CardView socialLoginLoader;

  @NonNull
  public final RelativeLayout topContainer;

  public FragmentConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModalToolbar connectionToolbar, @NonNull RelativeLayout facebookSignInButton,
      @NonNull RelativeLayout googleSignInButton, @NonNull RelativeLayout monaConnexionButton,
      @NonNull AppCompatImageView monaLogo, @NonNull AppCompatTextView monaOrTv,
      @NonNull AppCompatTextView monaSocialLoginText,
      @NonNull AppCompatTextView monaSocialLoginTitle, @NonNull CardView socialLoginLoader,
      @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.connectionToolbar = connectionToolbar;
    this.facebookSignInButton = facebookSignInButton;
    this.googleSignInButton = googleSignInButton;
    this.monaConnexionButton = monaConnexionButton;
    this.monaLogo = monaLogo;
    this.monaOrTv = monaOrTv;
    this.monaSocialLoginText = monaSocialLoginText;
    this.monaSocialLoginTitle = monaSocialLoginTitle;
    this.socialLoginLoader = socialLoginLoader;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching. Layout params from the root's XML attributes are
    // not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root, which bind needs.
    // The manual addView that follows requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks out of this block to the throw below, skipping the return. Reaching
    // the return means all ten views were found.
    missingId: {
      id = R.id.connection_toolbar;
      ModalToolbar connectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (connectionToolbar == null) {
        break missingId;
      }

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
      RelativeLayout monaConnexionButton = ViewBindings.findChildViewById(rootView, id);
      if (monaConnexionButton == null) {
        break missingId;
      }

      // This resource name is camelCase, unlike the other ids, so the XML id must be exactly
      // monaLogo for the lookup to succeed.
      id = R.id.monaLogo;
      AppCompatImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
      if (monaLogo == null) {
        break missingId;
      }

      id = R.id.mona_or_tv;
      AppCompatTextView monaOrTv = ViewBindings.findChildViewById(rootView, id);
      if (monaOrTv == null) {
        break missingId;
      }

      id = R.id.mona_social_login_text;
      AppCompatTextView monaSocialLoginText = ViewBindings.findChildViewById(rootView, id);
      if (monaSocialLoginText == null) {
        break missingId;
      }

      id = R.id.mona_social_login_title;
      AppCompatTextView monaSocialLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaSocialLoginTitle == null) {
        break missingId;
      }

      id = R.id.social_login_loader;
      CardView socialLoginLoader = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginLoader == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type. Any other root class throws
      // ClassCastException here.
      return new FragmentConnectionBinding((ConstraintLayout) rootView, connectionToolbar,
          facebookSignInButton, googleSignInButton, monaConnexionButton, monaLogo, monaOrTv,
          monaSocialLoginText, monaSocialLoginTitle, socialLoginLoader, topContainer);
    }
    // For example, if top_container is the only missing id, every earlier lookup succeeds, id ends
    // as R.id.top_container, and the message reports that name with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
