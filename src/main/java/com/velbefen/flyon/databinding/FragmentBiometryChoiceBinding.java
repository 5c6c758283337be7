/*
 * Binds the fragment_biometry_choice layout, whose root is a ConstraintLayout, to seven typed
 * child fields: a LinearLayout container, four ImageViews and two RelativeLayouts. inflate turns
 * the layout resource into a view tree and passes it to bind. bind looks up each child by ID in a
 * fixed order and builds the instance only when all seven are present. Otherwise it throws with
 * the readable name of the first ID not found, so a layout change that drops or renames one of
 * these IDs fails at bind time instead of later.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * An instance holds only references to views that already exist. Its fields are assigned once in
 * the private constructor and never change.
 */
public final class FragmentBiometryChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final ImageView monaCabIcon;

  @NonNull
  public final ImageView monaConnectIcon;

  @NonNull
  public final ImageView monaFaceIcon;

  @NonNull
  public final ImageView monaLogo;

  /**
   * The two RelativeLayouts are typed by their layout class only. Any click handling is set up by
   * whoever holds the binding.
   */
  @NonNull
  public final RelativeLayout withBiometryContinueButton;

  @NonNull
  public final RelativeLayout withoutBiometryContinueButton;

  private FragmentBiometryChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull ImageView monaCabIcon,
      @NonNull ImageView monaConnectIcon, @NonNull ImageView monaFaceIcon,
      @NonNull ImageView monaLogo, @NonNull RelativeLayout withBiometryContinueButton,
      @NonNull RelativeLayout withoutBiometryContinueButton) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.monaCabIcon = monaCabIcon;
    this.monaConnectIcon = monaConnectIcon;
    this.monaFaceIcon = monaFaceIcon;
    this.monaLogo = monaLogo;
    this.withBiometryContinueButton = withBiometryContinueButton;
    this.withoutBiometryContinueButton = withoutBiometryContinueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static FragmentBiometryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams for the root. attachToRoot is false,
    // so the inflater returns the root itself, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_biometry_choice, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is then called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometryChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The int id is declared outside the labelled block so that it is still in scope after a
    // break. It keeps the last ID tried, which is the one whose lookup returned null.
    missingId: {
      id = R.id.bottomButtonsContainer;
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.monaCabIcon;
      ImageView monaCabIcon = ViewBindings.findChildViewById(rootView, id);
      if (monaCabIcon == null) {
        break missingId;
      }

      id = R.id.monaConnectIcon;
      ImageView monaConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (monaConnectIcon == null) {
        break missingId;
      }

      id = R.id.monaFaceIcon;
      ImageView monaFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (monaFaceIcon == null) {
        break missingId;
      }

      id = R.id.monaLogo;
      ImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
      if (monaLogo == null) {
        break missingId;
      }

      id = R.id.withBiometryContinueButton;
      RelativeLayout withBiometryContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (withBiometryContinueButton == null) {
        break missingId;
      }

      id = R.id.withoutBiometryContinueButton;
      RelativeLayout withoutBiometryContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (withoutBiometryContinueButton == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null. The root cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentBiometryChoiceBinding((ConstraintLayout) rootView, bottomButtonsContainer,
          monaCabIcon, monaConnectIcon, monaFaceIcon, monaLogo, withBiometryContinueButton,
          withoutBiometryContinueButton);
    }
    // getResourceName yields a name of the form package:id/entry. A missing monaLogo, for example,
    // is reported by its full resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
