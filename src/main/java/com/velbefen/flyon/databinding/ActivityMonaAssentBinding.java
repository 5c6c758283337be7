/*
 * Gives typed access to a ConstraintLayout screen with a back image, a checkbox, a continue
 * container, a privacy button, a logo, a text view and loading indicators. The inflate methods
 * create the layout unattached, add it to the parent only on request, then call bind. bind looks
 * up nine child views by id in a fixed order, and only if all nine are found does it build the
 * binding. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * same views for its whole life.
 */
public final class ActivityMonaAssentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView monaAssentBackButton;

  @NonNull
  public final AppCompatCheckBox monaAssentCheckbox;

  @NonNull
  public final RelativeLayout monaAssentContinueButton;

  @NonNull
  public final Button monaAssentPrivacyButton;

  @NonNull
  public final ProgressBar monaEnrollmentLoadingBar;

  /**
   * This field is typed as a plain View, so bind accepts any view type with this id, unlike the
   * other fields, which need their exact widget type.
   */
  @NonNull
  public final View monaEnrollmentProgressBar;

  @NonNull
  public final RelativeLayout monaEnrollmentProgressBarContainer;

  @NonNull
  public final ImageView monaLogo;

  @NonNull
  public final TextView monaNewAccountCheckboxText;

  /**
   * Private, so the only way to get an instance is through bind, which checks first that every
   * argument was found.
   */
  private ActivityMonaAssentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView monaAssentBackButton, @NonNull AppCompatCheckBox monaAssentCheckbox,
      @NonNull RelativeLayout monaAssentContinueButton, @NonNull Button monaAssentPrivacyButton,
      @NonNull ProgressBar monaEnrollmentLoadingBar, @NonNull View monaEnrollmentProgressBar,
      @NonNull RelativeLayout monaEnrollmentProgressBarContainer, @NonNull ImageView monaLogo,
      @NonNull TextView monaNewAccountCheckboxText) {
    this.rootView = rootView;
    this.monaAssentBackButton = monaAssentBackButton;
    this.monaAssentCheckbox = monaAssentCheckbox;
    this.monaAssentContinueButton = monaAssentContinueButton;
    this.monaAssentPrivacyButton = monaAssentPrivacyButton;
    this.monaEnrollmentLoadingBar = monaEnrollmentLoadingBar;
    this.monaEnrollmentProgressBar = monaEnrollmentProgressBar;
    this.monaEnrollmentProgressBarContainer = monaEnrollmentProgressBarContainer;
    this.monaLogo = monaLogo;
    this.monaNewAccountCheckboxText = monaNewAccountCheckboxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaAssentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means no parent is needed, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaAssentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that inflate returns the layout's own root and not the
    // parent; the root is added to the parent afterwards when requested.
    View root = inflater.inflate(R.layout.activity_mona_assent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaAssentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.mona_assent_back_button;
      ImageView monaAssentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaAssentBackButton == null) {
        break missingId;
      }

      id = R.id.mona_assent_checkbox;
      AppCompatCheckBox monaAssentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (monaAssentCheckbox == null) {
        break missingId;
      }

      id = R.id.mona_assent_continue_button;
      RelativeLayout monaAssentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (monaAssentContinueButton == null) {
        break missingId;
      }

      id = R.id.mona_assent_privacy_button;
      Button monaAssentPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (monaAssentPrivacyButton == null) {
        break missingId;
      }

      id = R.id.mona_enrollment_loading_bar;
      ProgressBar monaEnrollmentLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (monaEnrollmentLoadingBar == null) {
        break missingId;
      }

      id = R.id.mona_enrollment_progress_bar;
      // findChildViewById is generic, so assigning to View accepts any matching view type for this
      // id.
      View monaEnrollmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (monaEnrollmentProgressBar == null) {
        break missingId;
      }

      id = R.id.mona_enrollment_progress_bar_container;
      RelativeLayout monaEnrollmentProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaEnrollmentProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.monaLogo;
      ImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
      if (monaLogo == null) {
        break missingId;
      }

      id = R.id.mona_new_account_checkbox_text;
      TextView monaNewAccountCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (monaNewAccountCheckboxText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with another root type throws
      // ClassCastException even when all nine children exist.
      return new ActivityMonaAssentBinding((ConstraintLayout) rootView, monaAssentBackButton,
          monaAssentCheckbox, monaAssentContinueButton, monaAssentPrivacyButton,
          monaEnrollmentLoadingBar, monaEnrollmentProgressBar, monaEnrollmentProgressBarContainer,
          monaLogo, monaNewAccountCheckboxText);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
