/*
 * Binds R.layout.fragment_biometry_assent to four final view references: an ADLButton, a text
 * view, a progress bar and an image. As in the scan bindings, inflate creates the tree and bind
 * resolves each id in order. bind builds the instance only when all four views exist and throws
 * with the first missing id's name otherwise.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

/**
 * Because the constructor is private, bind is the sole way to obtain an instance, and any instance
 * has all four views set.
 */
public final class FragmentBiometryAssentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ADLButton, so the layout must place that class at this id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ADLButton monaAssentContinueButton;

  @NonNull
  public final AppCompatTextView monaAssentPrivacyButton;

  @NonNull
  public final ProgressBar monaEnrollmentLoadingBar;

  @NonNull
  public final AppCompatImageView monaLogo;

  /**
   * bind supplies the arguments in its lookup order once all four are non-null.
   */
  private FragmentBiometryAssentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton monaAssentContinueButton,
      @NonNull AppCompatTextView monaAssentPrivacyButton,
      @NonNull ProgressBar monaEnrollmentLoadingBar, @NonNull AppCompatImageView monaLogo) {
    this.rootView = rootView;
    this.monaAssentContinueButton = monaAssentContinueButton;
    this.monaAssentPrivacyButton = monaAssentPrivacyButton;
    this.monaEnrollmentLoadingBar = monaEnrollmentLoadingBar;
    this.monaLogo = monaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometryAssentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometryAssentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind searches
    // and casts.
    View root = inflater.inflate(R.layout.fragment_biometry_assent, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometryAssentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if only monaLogo is missing, three lookups succeed and id is R.id.monaLogo
      // when the block is left.
      id = R.id.mona_assent_continue_button;
      ADLButton monaAssentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (monaAssentContinueButton == null) {
        break missingId;
      }

      id = R.id.mona_assent_privacy_button;
      AppCompatTextView monaAssentPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (monaAssentPrivacyButton == null) {
        break missingId;
      }

      id = R.id.mona_enrollment_loading_bar;
      ProgressBar monaEnrollmentLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (monaEnrollmentLoadingBar == null) {
        break missingId;
      }

      id = R.id.monaLogo;
      AppCompatImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
      if (monaLogo == null) {
        break missingId;
      }

      return new FragmentBiometryAssentBinding((ConstraintLayout) rootView,
          monaAssentContinueButton, monaAssentPrivacyButton, monaEnrollmentLoadingBar, monaLogo);
    }
    // Resolves the failing id to its resource name so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
