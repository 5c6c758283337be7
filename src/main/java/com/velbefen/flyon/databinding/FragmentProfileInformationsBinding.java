/*
 * Binds the fragment_profile_informations layout to typed fields: a scroll view and toolbar, three
 * ProfileFormEditTextView fields, email title and value text views, phone and prefix views, a
 * progress indicator container, a save button, an information text and three switches. The inflate
 * overloads build the view tree and defer to bind, which resolves all fifteen children by id
 * before calling the constructor. Four fields have names that differ from their ids and
 * constructor parameters, so the constructor is where the two naming schemes meet. If any child is
 * missing, bind ends with a NullPointerException naming that child's id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;
import ch.norberen.ui.ProfileFormEditTextView;
import ch.norberen.ui.ProfileFormPhoneView;
import ch.norberen.ui.ProfileFormPrefixView;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentProfileInformationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView informationScrollView;

  @NonNull
  public final ModalToolbar informationToolbar;

  /**
   * Filled from the profileInformationFormCompanyTextView parameter, which bind finds under
   * R.id.profile_information_form_company_text_view; the field name does not follow the id, so
   * trace it in the layout by that id.
   */
  @NonNull
  public final ProfileFormEditTextView companyText;

  @NonNull
  public final AppCompatTextView profileInformationFormEmailTitle;

  @NonNull
  public final AppCompatTextView profileInformationFormEmailValue;

  /**
   * Holds the view with id profile_information_form_firstname_text_view, passed in as
   * profileInformationFormFirstnameTextView.
   */
  @NonNull
  public final ProfileFormEditTextView firstNameField;

  /**
   * Holds the view with id profile_information_form_lastname_text_view, passed in as
   * profileInformationFormLastnameTextView.
   */
  @NonNull
  public final ProfileFormEditTextView lastNameField;

  @NonNull
  public final ProfileFormPhoneView profileInformationFormPhoneView;

  @NonNull
  public final ProfileFormPrefixView profileInformationFormPrefixView;

  @NonNull
  public final LinearLayoutCompat profileInformationFormProgressIndicator;

  /**
   * Holds the view with id profile_information_form_save_button; like the name fields, its field
   * name differs from its id and constructor parameter.
   */
  @NonNull
  public final ADLButton saveButton;

  @NonNull
  public final AppCompatTextView profileInformationSwitchInformation;

  /**
   * The three SwitchCompat fields match the last three lookups in bind; this class only exposes
   * them and never reads or sets their checked state.
   */
  @NonNull
  public final SwitchCompat registerAdlSwitch;

  @NonNull
  public final SwitchCompat registerMailSwitch;

  @NonNull
  public final SwitchCompat registerSmsSwitch;

  /**
   * Parameter order must match the argument order in bind: three parameters are
   * ProfileFormEditTextView, three are AppCompatTextView and three are SwitchCompat, so swapping
   * two of the same type still compiles but binds the wrong view to a field.
   */
  public FragmentProfileInformationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView informationScrollView, @NonNull ModalToolbar informationToolbar,
      @NonNull ProfileFormEditTextView profileInformationFormCompanyTextView,
      @NonNull AppCompatTextView profileInformationFormEmailTitle,
      @NonNull AppCompatTextView profileInformationFormEmailValue,
      @NonNull ProfileFormEditTextView profileInformationFormFirstnameTextView,
      @NonNull ProfileFormEditTextView profileInformationFormLastnameTextView,
      @NonNull ProfileFormPhoneView profileInformationFormPhoneView,
      @NonNull ProfileFormPrefixView profileInformationFormPrefixView,
      @NonNull LinearLayoutCompat profileInformationFormProgressIndicator,
      @NonNull ADLButton profileInformationFormSaveButton,
      @NonNull AppCompatTextView profileInformationSwitchInformation,
      @NonNull SwitchCompat registerAdlSwitch, @NonNull SwitchCompat registerMailSwitch,
      @NonNull SwitchCompat registerSmsSwitch) {
    this.rootView = rootView;
    this.informationScrollView = informationScrollView;
    this.informationToolbar = informationToolbar;
    // The fields are renamed here: the long parameter names follow the layout ids, and the shorter
    // field names are what callers use.
    this.companyText = profileInformationFormCompanyTextView;
    this.profileInformationFormEmailTitle = profileInformationFormEmailTitle;
    this.profileInformationFormEmailValue = profileInformationFormEmailValue;
    this.firstNameField = profileInformationFormFirstnameTextView;
    this.lastNameField = profileInformationFormLastnameTextView;
    this.profileInformationFormPhoneView = profileInformationFormPhoneView;
    this.profileInformationFormPrefixView = profileInformationFormPrefixView;
    this.profileInformationFormProgressIndicator = profileInformationFormProgressIndicator;
    this.saveButton = profileInformationFormSaveButton;
    this.profileInformationSwitchInformation = profileInformationSwitchInformation;
    this.registerAdlSwitch = registerAdlSwitch;
    this.registerMailSwitch = registerMailSwitch;
    this.registerSmsSwitch = registerSmsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied by the inflater; the caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when requested, is the addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_profile_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInformationsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // If the scroll view, toolbar and company view are found but
    // profile_information_form_email_title is not, id holds that title's id at the break and the
    // remaining eleven lookups are skipped.
    missingId: {
      id = R.id.information_scroll_view;
      NestedScrollView informationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (informationScrollView == null) {
        break missingId;
      }

      id = R.id.information_toolbar;
      ModalToolbar informationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (informationToolbar == null) {
        break missingId;
      }

      id = R.id.profile_information_form_company_text_view;
      ProfileFormEditTextView profileInformationFormCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormCompanyTextView == null) {
        break missingId;
      }

      id = R.id.profile_information_form_email_title;
      AppCompatTextView profileInformationFormEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormEmailTitle == null) {
        break missingId;
      }

      id = R.id.profile_information_form_email_value;
      AppCompatTextView profileInformationFormEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormEmailValue == null) {
        break missingId;
      }

      id = R.id.profile_information_form_firstname_text_view;
      ProfileFormEditTextView profileInformationFormFirstnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormFirstnameTextView == null) {
        break missingId;
      }

      id = R.id.profile_information_form_lastname_text_view;
      ProfileFormEditTextView profileInformationFormLastnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormLastnameTextView == null) {
        break missingId;
      }

      id = R.id.profile_information_form_phone_view;
      ProfileFormPhoneView profileInformationFormPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormPhoneView == null) {
        break missingId;
      }

      id = R.id.profile_information_form_prefix_view;
      ProfileFormPrefixView profileInformationFormPrefixView = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormPrefixView == null) {
        break missingId;
      }

      id = R.id.profile_information_form_progress_indicator;
      LinearLayoutCompat profileInformationFormProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormProgressIndicator == null) {
        break missingId;
      }

      id = R.id.profile_information_form_save_button;
      ADLButton profileInformationFormSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationFormSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_information_switch_information;
      AppCompatTextView profileInformationSwitchInformation = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationSwitchInformation == null) {
        break missingId;
      }

      id = R.id.register_adl_switch;
      SwitchCompat registerAdlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerAdlSwitch == null) {
        break missingId;
      }

      id = R.id.register_mail_switch;
      SwitchCompat registerMailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerMailSwitch == null) {
        break missingId;
      }

      id = R.id.register_sms_switch;
      SwitchCompat registerSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerSmsSwitch == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element, and the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentProfileInformationsBinding((ConstraintLayout) rootView,
          informationScrollView, informationToolbar, profileInformationFormCompanyTextView,
          profileInformationFormEmailTitle, profileInformationFormEmailValue,
          profileInformationFormFirstnameTextView, profileInformationFormLastnameTextView,
          profileInformationFormPhoneView, profileInformationFormPrefixView,
          profileInformationFormProgressIndicator, profileInformationFormSaveButton,
          profileInformationSwitchInformation, registerAdlSwitch, registerMailSwitch,
          registerSmsSwitch);
    }
    // The message carries the full resource name of the first missing child rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
