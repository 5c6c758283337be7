/*
 * Binds the views of the modal_biometry_finished layout to typed, non-null fields: a button, an
 * icon, two information texts, a progress bar, a subtitle and a title. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required id under the root and creates the instance through the
 * private constructor, or throws if any id is absent, so callers never get a partly filled
 * binding.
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

public final class ModalBiometryFinishedBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADLButton biometryFinishedButton;

  @NonNull
  public final AppCompatImageView biometryFinishedIcon;

  @NonNull
  public final AppCompatTextView biometryFinishedInformationOne;

  @NonNull
  public final AppCompatTextView biometryFinishedInformationTwo;

  @NonNull
  public final ProgressBar biometryFinishedProgressBar;

  @NonNull
  public final AppCompatTextView biometryFinishedSubtitle;

  @NonNull
  public final AppCompatTextView biometryFinishedTitle;

  /**
   * Reached only from bind, after every lookup has returned a view, so each field is set exactly
   * once and is never null.
   */
  private ModalBiometryFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton biometryFinishedButton, @NonNull AppCompatImageView biometryFinishedIcon,
      @NonNull AppCompatTextView biometryFinishedInformationOne,
      @NonNull AppCompatTextView biometryFinishedInformationTwo,
      @NonNull ProgressBar biometryFinishedProgressBar,
      @NonNull AppCompatTextView biometryFinishedSubtitle,
      @NonNull AppCompatTextView biometryFinishedTitle) {
    this.rootView = rootView;
    this.biometryFinishedButton = biometryFinishedButton;
    this.biometryFinishedIcon = biometryFinishedIcon;
    this.biometryFinishedInformationOne = biometryFinishedInformationOne;
    this.biometryFinishedInformationTwo = biometryFinishedInformationTwo;
    this.biometryFinishedProgressBar = biometryFinishedProgressBar;
    this.biometryFinishedSubtitle = biometryFinishedSubtitle;
    this.biometryFinishedTitle = biometryFinishedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBiometryFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBiometryFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.modal_biometry_finished, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBiometryFinishedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and reaching
    // the error path. id is reassigned before each lookup, so it always names the view that just
    // failed. For example, with both the icon and the title absent, only the icon id is reported,
    // because lookups stop at the first miss.
    missingId: {
      id = R.id.biometry_finished_button;
      ADLButton biometryFinishedButton = ViewBindings.findChildViewById(rootView, id);
      if (biometryFinishedButton == null) {
        break missingId;
      }

      id = R.id.biometry_finished_icon;
      AppCompatImageView biometryFinishedIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometryFinishedIcon == null) {
        break missingId;
      }

      id = R.id.biometry_finished_information_one;
      AppCompatTextView biometryFinishedInformationOne = ViewBindings.findChildViewById(rootView, id);
      if (biometryFinishedInformationOne == null) {
        break missingId;
      }

      id = R.id.biometry_finished_information_two;
      AppCompatTextView biometryFinishedInformationTwo = ViewBindings.findChildViewById(rootView, id);
      if (biometryFinishedInformationTwo == null) {
        break missingId;
      }

      id = R.id.biometry_finished_progress_bar;
      ProgressBar biometryFinishedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (biometryFinishedProgressBar == null) {
        break missingId;
      }

      id = R.id.biometry_finished_subtitle;
      AppCompatTextView biometryFinishedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (biometryFinishedSubtitle == null) {
        break missingId;
      }

      id = R.id.biometry_finished_title;
      AppCompatTextView biometryFinishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (biometryFinishedTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ModalBiometryFinishedBinding((ConstraintLayout) rootView, biometryFinishedButton,
          biometryFinishedIcon, biometryFinishedInformationOne, biometryFinishedInformationTwo,
          biometryFinishedProgressBar, biometryFinishedSubtitle, biometryFinishedTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
