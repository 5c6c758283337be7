/*
 * Binds the slide_mona_validation_biometry layout: a ConstraintLayout root with a logo, an image,
 * a progress bar, help text, and a RelativeLayout that holds three name text views (a title, given
 * names and surnames). Callers use either inflate overload, or bind on an existing view. bind
 * looks up all eight children by ID in a fixed order, constructs the binding only when every one
 * is present, and otherwise throws with the name of the first missing ID. Every field holds a
 * plain framework widget type.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class SlideMonaValidationBiometryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The container is bound in addition to the three name views, so code can act on the group as a
   * whole, for example changing its visibility.
   */
  @NonNull
  public final RelativeLayout cabNamesContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field and the next two are found by searching from the root rather than from
   * cabNamesContainer; the shown code does not require them to sit inside that container.
   */
  @NonNull
  public final TextView validationCabNamesGivenNames;

  @NonNull
  public final TextView validationCabNamesSurnames;

  @NonNull
  public final TextView validationCabNamesTitle;

  public SlideMonaValidationBiometryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cabNamesContainer, @NonNull TextView helpText,
      @NonNull ImageView imageView, @NonNull ImageView logo, @NonNull ProgressBar progressBar,
      @NonNull TextView validationCabNamesGivenNames, @NonNull TextView validationCabNamesSurnames,
      @NonNull TextView validationCabNamesTitle) {
    this.rootView = rootView;
    this.cabNamesContainer = cabNamesContainer;
    this.helpText = helpText;
    this.imageView = imageView;
    this.logo = logo;
    this.progressBar = progressBar;
    this.validationCabNamesGivenNames = validationCabNamesGivenNames;
    this.validationCabNamesSurnames = validationCabNamesSurnames;
    this.validationCabNamesTitle = validationCabNamesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMonaValidationBiometryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMonaValidationBiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the slide's root, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.slide_mona_validation_biometry, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMonaValidationBiometryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // There are eight lookups in this order: container, help text, imageView, logo, progressBar,
    // then the given names, surnames and title views. A break at any of them leaves id on that
    // step, and only the first gap is reported.
    missingId: {
      id = R.id.cab_names_container;
      RelativeLayout cabNamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cabNamesContainer == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // The IDs imageView and progressBar are camel-case while the others are snake-case; the
      // lookup uses them exactly as they are declared in R.id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This must be a ProgressBar or a subclass of it, otherwise the assignment throws
      // ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.validation_cab_names_given_names;
      TextView validationCabNamesGivenNames = ViewBindings.findChildViewById(rootView, id);
      if (validationCabNamesGivenNames == null) {
        break missingId;
      }

      id = R.id.validation_cab_names_surnames;
      TextView validationCabNamesSurnames = ViewBindings.findChildViewById(rootView, id);
      if (validationCabNamesSurnames == null) {
        break missingId;
      }

      id = R.id.validation_cab_names_title;
      TextView validationCabNamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (validationCabNamesTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; arguments are passed in the constructor's parameter
      // order, which matches the order of the lookups.
      return new SlideMonaValidationBiometryBinding((ConstraintLayout) rootView, cabNamesContainer,
          helpText, imageView, logo, progressBar, validationCabNamesGivenNames,
          validationCabNamesSurnames, validationCabNamesTitle);
    }
    // Resolved only on the failure path, this turns the int ID into a readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
