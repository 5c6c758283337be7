/*
 * Ties the views of the fragment_register layout to typed, final fields, so callers reach each
 * widget without their own findViewById calls. Both inflate overloads inflate
 * R.layout.fragment_register and pass the root to bind. bind looks up all 36 child IDs in field
 * order and checks that each is present. When every lookup succeeds, bind casts the root to
 * ConstraintLayout and calls the constructor, which only stores the references. The first ID that
 * is not found ends the lookups with a NullPointerException naming it. Because the fields are
 * final, a binding always refers to the one view tree it was built from.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;
import com.hbb20.CountryCodePicker;

/**
 * Implements ViewBinding so that getRoot exposes the layout's root view. Every field is public and
 * final and is set once by the constructor.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it is given, so the layout's outermost view must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the next three image views are filled from the IDs pwd_char_ico, pwd_maj_ico,
   * pwd_number_ico and pwd_special_char_ico, in that order.
   */
  @NonNull
  public final AppCompatImageView pwdCharIco;

  @NonNull
  public final AppCompatImageView pwdMajIco;

  @NonNull
  public final AppCompatImageView pwdNumberIco;

  @NonNull
  public final AppCompatImageView pwdSpecialCharIco;

  /**
   * Held as SwitchCompat, as are registerMailSwitch and registerSmsSwitch. If the view under
   * register_adl_switch is of another class, bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat registerAdlSwitch;

  @NonNull
  public final AppCompatTextView registerCommunicationInformation;

  /**
   * Typed as CountryCodePicker from the imported com.hbb20 package, so the view under
   * register_country_picker must be that class or a subclass of it.
   */
  @NonNull
  public final CountryCodePicker registerCountryPicker;

  /**
   * Typed as plain View, so a view of any kind under register_country_picker_separator satisfies
   * bind.
   */
  @NonNull
  public final View registerCountryPickerSeparator;

  @NonNull
  public final AppCompatEditText registerEditMailEt;

  @NonNull
  public final AppCompatTextView registerEditMailTitle;

  @NonNull
  public final AppCompatImageView registerEditMailWarning;

  @NonNull
  public final AppCompatEditText registerEditNameEt;

  @NonNull
  public final AppCompatTextView registerEditNameTitle;

  @NonNull
  public final AppCompatTextView registerEditPhoneTitle;

  @NonNull
  public final AppCompatImageView registerEditPhoneWarning;

  /**
   * Filled from register_edit_surname_edit_text. That ID does not end in _et like the IDs of the
   * other edit fields, so renaming either one means updating the lookup in bind.
   */
  @NonNull
  public final AppCompatEditText registerEditSurnameEt;

  @NonNull
  public final AppCompatTextView registerEditSurnameTitle;

  @NonNull
  public final AppCompatTextView registerEmailErrorText;

  /**
   * Held as a CardView, as is registerProgressBar, so the layout must declare a CardView or a
   * subclass of it at register_error_info.
   */
  @NonNull
  public final CardView registerErrorInfo;

  @NonNull
  public final AppCompatTextView registerErrorInfoText;

  @NonNull
  public final SwitchCompat registerMailSwitch;

  /**
   * Held as a RelativeLayout, as is registerMisterButton, so both IDs must name RelativeLayout
   * containers rather than Button widgets.
   */
  @NonNull
  public final RelativeLayout registerMissButton;

  @NonNull
  public final AppCompatImageView registerMissCheck;

  @NonNull
  public final RelativeLayout registerMisterButton;

  @NonNull
  public final AppCompatImageView registerMisterCheck;

  @NonNull
  public final AppCompatEditText registerPasswordEt;

  @NonNull
  public final AppCompatTextView registerPasswordTitle;

  @NonNull
  public final AppCompatEditText registerPhoneEt;

  /**
   * Typed as CardView rather than a progress widget, so the view at register_progress_bar must be
   * a CardView or a subclass of it.
   */
  @NonNull
  public final CardView registerProgressBar;

  @NonNull
  public final NestedScrollView registerScrollView;

  @NonNull
  public final AppCompatImageButton registerShowPasswordButton;

  @NonNull
  public final SwitchCompat registerSmsSwitch;

  @NonNull
  public final AppCompatTextView registerSubtitle;

  @NonNull
  public final AppCompatTextView registerTitle;

  /**
   * Uses this app's ModalToolbar class, and bind checks that the view at register_toolbar is of
   * that type.
   */
  @NonNull
  public final ModalToolbar registerToolbar;

  @NonNull
  public final AppCompatButton registerValidationButton;

  public FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pwdCharIco, @NonNull AppCompatImageView pwdMajIco,
      @NonNull AppCompatImageView pwdNumberIco, @NonNull AppCompatImageView pwdSpecialCharIco,
      @NonNull SwitchCompat registerAdlSwitch,
      @NonNull AppCompatTextView registerCommunicationInformation,
      @NonNull CountryCodePicker registerCountryPicker, @NonNull View registerCountryPickerSeparator,
      @NonNull AppCompatEditText registerEditMailEt,
      @NonNull AppCompatTextView registerEditMailTitle,
      @NonNull AppCompatImageView registerEditMailWarning,
      @NonNull AppCompatEditText registerEditNameEt,
      @NonNull AppCompatTextView registerEditNameTitle,
      @NonNull AppCompatTextView registerEditPhoneTitle,
      @NonNull AppCompatImageView registerEditPhoneWarning,
      @NonNull AppCompatEditText registerEditSurnameEt,
      @NonNull AppCompatTextView registerEditSurnameTitle,
      @NonNull AppCompatTextView registerEmailErrorText, @NonNull CardView registerErrorInfo,
      @NonNull AppCompatTextView registerErrorInfoText, @NonNull SwitchCompat registerMailSwitch,
      @NonNull RelativeLayout registerMissButton, @NonNull AppCompatImageView registerMissCheck,
      @NonNull RelativeLayout registerMisterButton, @NonNull AppCompatImageView registerMisterCheck,
      @NonNull AppCompatEditText registerPasswordEt,
      @NonNull AppCompatTextView registerPasswordTitle, @NonNull AppCompatEditText registerPhoneEt,
      @NonNull CardView registerProgressBar, @NonNull NestedScrollView registerScrollView,
      @NonNull AppCompatImageButton registerShowPasswordButton,
      @NonNull SwitchCompat registerSmsSwitch, @NonNull AppCompatTextView registerSubtitle,
      @NonNull AppCompatTextView registerTitle, @NonNull ModalToolbar registerToolbar,
      @NonNull AppCompatButton registerValidationButton) {
    this.rootView = rootView;
    this.pwdCharIco = pwdCharIco;
    this.pwdMajIco = pwdMajIco;
    this.pwdNumberIco = pwdNumberIco;
    this.pwdSpecialCharIco = pwdSpecialCharIco;
    this.registerAdlSwitch = registerAdlSwitch;
    this.registerCommunicationInformation = registerCommunicationInformation;
    this.registerCountryPicker = registerCountryPicker;
    this.registerCountryPickerSeparator = registerCountryPickerSeparator;
    this.registerEditMailEt = registerEditMailEt;
    this.registerEditMailTitle = registerEditMailTitle;
    this.registerEditMailWarning = registerEditMailWarning;
    this.registerEditNameEt = registerEditNameEt;
    this.registerEditNameTitle = registerEditNameTitle;
    this.registerEditPhoneTitle = registerEditPhoneTitle;
    this.registerEditPhoneWarning = registerEditPhoneWarning;
    this.registerEditSurnameEt = registerEditSurnameEt;
    this.registerEditSurnameTitle = registerEditSurnameTitle;
    this.registerEmailErrorText = registerEmailErrorText;
    this.registerErrorInfo = registerErrorInfo;
    this.registerErrorInfoText = registerErrorInfoText;
    this.registerMailSwitch = registerMailSwitch;
    this.registerMissButton = registerMissButton;
    this.registerMissCheck = registerMissCheck;
    this.registerMisterButton = registerMisterButton;
    this.registerMisterCheck = registerMisterCheck;
    this.registerPasswordEt = registerPasswordEt;
    this.registerPasswordTitle = registerPasswordTitle;
    this.registerPhoneEt = registerPhoneEt;
    this.registerProgressBar = registerProgressBar;
    this.registerScrollView = registerScrollView;
    this.registerShowPasswordButton = registerShowPasswordButton;
    this.registerSmsSwitch = registerSmsSwitch;
    this.registerSubtitle = registerSubtitle;
    this.registerTitle = registerTitle;
    this.registerToolbar = registerToolbar;
    this.registerValidationButton = registerValidationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes cannot be turned into layout params, and
    // the view is never attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asks to attach, so the inflater returns the
    // layout's own root rather than parent. parent is still passed so that the root's layout
    // params are built from it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attaching only after inflation keeps root pointing at the layout's root view, which is what
    // bind below expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before looking it up, so after a break id names the view that
    // was not found. For example, if register_title and register_toolbar are both missing, only
    // register_title is reported, because its check comes first.
    missingId: {
      id = R.id.pwd_char_ico;
      // findChildViewById returns null when no view under rootView has the ID. The result is cast
      // to the declared local type, so a view of another class throws a ClassCastException at this
      // assignment rather than yielding null.
      AppCompatImageView pwdCharIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdCharIco == null) {
        break missingId;
      }

      id = R.id.pwd_maj_ico;
      AppCompatImageView pwdMajIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdMajIco == null) {
        break missingId;
      }

      id = R.id.pwd_number_ico;
      AppCompatImageView pwdNumberIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdNumberIco == null) {
        break missingId;
      }

      id = R.id.pwd_special_char_ico;
      AppCompatImageView pwdSpecialCharIco = ViewBindings.findChildViewById(rootView, id);
      if (pwdSpecialCharIco == null) {
        break missingId;
      }

      id = R.id.register_adl_switch;
      SwitchCompat registerAdlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerAdlSwitch == null) {
        break missingId;
      }

      id = R.id.register_communication_information;
      AppCompatTextView registerCommunicationInformation = ViewBindings.findChildViewById(rootView, id);
      if (registerCommunicationInformation == null) {
        break missingId;
      }

      id = R.id.register_country_picker;
      CountryCodePicker registerCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryPicker == null) {
        break missingId;
      }

      id = R.id.register_country_picker_separator;
      View registerCountryPickerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryPickerSeparator == null) {
        break missingId;
      }

      id = R.id.register_edit_mail_et;
      AppCompatEditText registerEditMailEt = ViewBindings.findChildViewById(rootView, id);
      if (registerEditMailEt == null) {
        break missingId;
      }

      id = R.id.register_edit_mail_title;
      AppCompatTextView registerEditMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEditMailTitle == null) {
        break missingId;
      }

      id = R.id.register_edit_mail_warning;
      AppCompatImageView registerEditMailWarning = ViewBindings.findChildViewById(rootView, id);
      if (registerEditMailWarning == null) {
        break missingId;
      }

      id = R.id.register_edit_name_et;
      AppCompatEditText registerEditNameEt = ViewBindings.findChildViewById(rootView, id);
      if (registerEditNameEt == null) {
        break missingId;
      }

      id = R.id.register_edit_name_title;
      AppCompatTextView registerEditNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEditNameTitle == null) {
        break missingId;
      }

      id = R.id.register_edit_phone_title;
      AppCompatTextView registerEditPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEditPhoneTitle == null) {
        break missingId;
      }

      id = R.id.register_edit_phone_warning;
      AppCompatImageView registerEditPhoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (registerEditPhoneWarning == null) {
        break missingId;
      }

      // The ID name here differs from the field name registerEditSurnameEt, so this line must be
      // kept in step with the layout's ID rather than with the field.
      id = R.id.register_edit_surname_edit_text;
      AppCompatEditText registerEditSurnameEt = ViewBindings.findChildViewById(rootView, id);
      if (registerEditSurnameEt == null) {
        break missingId;
      }

      id = R.id.register_edit_surname_title;
      AppCompatTextView registerEditSurnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEditSurnameTitle == null) {
        break missingId;
      }

      id = R.id.register_email_error_text;
      AppCompatTextView registerEmailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailErrorText == null) {
        break missingId;
      }

      id = R.id.register_error_info;
      CardView registerErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerErrorInfo == null) {
        break missingId;
      }

      id = R.id.register_error_info_text;
      AppCompatTextView registerErrorInfoText = ViewBindings.findChildViewById(rootView, id);
      if (registerErrorInfoText == null) {
        break missingId;
      }

      id = R.id.register_mail_switch;
      SwitchCompat registerMailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerMailSwitch == null) {
        break missingId;
      }

      id = R.id.register_miss_button;
      RelativeLayout registerMissButton = ViewBindings.findChildViewById(rootView, id);
      if (registerMissButton == null) {
        break missingId;
      }

      id = R.id.register_miss_check;
      AppCompatImageView registerMissCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerMissCheck == null) {
        break missingId;
      }

      id = R.id.register_mister_button;
      RelativeLayout registerMisterButton = ViewBindings.findChildViewById(rootView, id);
      if (registerMisterButton == null) {
        break missingId;
      }

      id = R.id.register_mister_check;
      AppCompatImageView registerMisterCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerMisterCheck == null) {
        break missingId;
      }

      id = R.id.register_password_et;
      AppCompatEditText registerPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEt == null) {
        break missingId;
      }

      id = R.id.register_password_title;
      AppCompatTextView registerPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordTitle == null) {
        break missingId;
      }

      id = R.id.register_phone_et;
      AppCompatEditText registerPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEt == null) {
        break missingId;
      }

      id = R.id.register_progress_bar;
      CardView registerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registerProgressBar == null) {
        break missingId;
      }

      id = R.id.register_scroll_view;
      // Uses the androidx NestedScrollView, so a platform ScrollView declared at
      // register_scroll_view would fail this assignment.
      NestedScrollView registerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (registerScrollView == null) {
        break missingId;
      }

      id = R.id.register_show_password_button;
      AppCompatImageButton registerShowPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (registerShowPasswordButton == null) {
        break missingId;
      }

      id = R.id.register_sms_switch;
      SwitchCompat registerSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerSmsSwitch == null) {
        break missingId;
      }

      id = R.id.register_subtitle;
      AppCompatTextView registerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (registerSubtitle == null) {
        break missingId;
      }

      id = R.id.register_title;
      AppCompatTextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.register_toolbar;
      ModalToolbar registerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolbar == null) {
        break missingId;
      }

      id = R.id.register_validation_button;
      AppCompatButton registerValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (registerValidationButton == null) {
        break missingId;
      }

      // Reached only when all 36 lookups found a view. The cast of rootView comes last, so a root
      // of the wrong type throws a ClassCastException only after every child check has passed.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, pwdCharIco, pwdMajIco,
          pwdNumberIco, pwdSpecialCharIco, registerAdlSwitch, registerCommunicationInformation,
          registerCountryPicker, registerCountryPickerSeparator, registerEditMailEt,
          registerEditMailTitle, registerEditMailWarning, registerEditNameEt, registerEditNameTitle,
          registerEditPhoneTitle, registerEditPhoneWarning, registerEditSurnameEt,
          registerEditSurnameTitle, registerEmailErrorText, registerErrorInfo, registerErrorInfoText,
          registerMailSwitch, registerMissButton, registerMissCheck, registerMisterButton,
          registerMisterCheck, registerPasswordEt, registerPasswordTitle, registerPhoneEt,
          registerProgressBar, registerScrollView, registerShowPasswordButton, registerSmsSwitch,
          registerSubtitle, registerTitle, registerToolbar, registerValidationButton);
    }
    // id still holds the value set just before the failed lookup. The message therefore carries
    // that view's full resource name, e.g. com.velbefen.flyon:id/register_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an exception
    // naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
