/*
 * Binds the views of the fragment_profile_address layout, whose root is a LinearLayoutCompat, to
 * typed final fields. The two inflate methods inflate the layout and pass its root to bind, which
 * a caller can also use directly on an already inflated tree. bind looks up twenty-four child ids
 * in a fixed order and hands them, with the root, to the constructor. It throws a
 * NullPointerException naming the first id it cannot find. Several fields have shorter names than
 * the ids they are read from, and the constructor is where each field is matched to its id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ProfileFormCountryPickerView;
import ch.norberen.ui.ProfileFormEditTextView;
import ch.norberen.ui.ProfileFormPrefixView;
import ch.norberen.ui.ProfileFormSwitchView;

import com.velbefen.flyon.R;

/**
 * Holds only view references; every field is final and set once by the constructor.
 */
public final class FragmentProfileAddressBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayoutCompat, so the layout's root element must be of that
   * class or bind fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addressDeleteButton;

  /**
   * Read from the id profile_address_back_button. The field drops the profile_address_ prefix, as
   * do backButtonText, collapsedTitle and expandedTitle.
   */
  @NonNull
  public final LinearLayoutCompat backButton;

  @NonNull
  public final AppCompatTextView backButtonText;

  @NonNull
  public final AppCompatTextView collapsedTitle;

  @NonNull
  public final AppCompatTextView expandedTitle;

  @NonNull
  public final ProfileFormSwitchView profileAddressFormBillingSwitchView;

  /**
   * The city, company, firstname, lastname, postcode, street1 and street2 fields come from ids of
   * the form profile_address_form_..._text_view; for example, cityTextView is read from
   * profile_address_form_city_text_view.
   */
  @NonNull
  public final ProfileFormEditTextView cityTextView;

  @NonNull
  public final ProfileFormEditTextView companyTextView;

  @NonNull
  public final ProfileFormCountryPickerView profileAddressFormCountryPickerView;

  @NonNull
  public final ProfileFormEditTextView firstnameTextView;

  @NonNull
  public final ProfileFormEditTextView lastnameTextView;

  @NonNull
  public final ProfileFormEditTextView postcodeTextView;

  @NonNull
  public final ProfileFormPrefixView profileAddressFormPrefixView;

  /**
   * Typed AppCompatTextView. bind reads it from profile_address_form_save_button and checks only
   * that the view is present and of that class.
   */
  @NonNull
  public final AppCompatTextView profileAddressFormSaveButton;

  /**
   * Filled from profile_address_form_save_button_container; the field name leaves out the
   * profile_address_form_ part.
   */
  @NonNull
  public final ConstraintLayout saveButtonContainer;

  @NonNull
  public final ProfileFormSwitchView profileAddressFormShippingSwitchView;

  @NonNull
  public final ProfileFormEditTextView street1TextView;

  @NonNull
  public final ProfileFormEditTextView street2TextView;

  /**
   * Typed ProgressBar, so the view under profile_address_loader_view must be a ProgressBar or a
   * subclass of it.
   */
  @NonNull
  public final ProgressBar profileAddressLoaderView;

  @NonNull
  public final ProfileFormSwitchView profileAddressSaveInBookSwitchView;

  @NonNull
  public final NestedScrollView profileAddressScrollView;

  @NonNull
  public final ConstraintLayout profileAddressToolbar;

  /**
   * Both toolbar fields are plain View, so bind accepts any view class under those ids and checks
   * only that they exist.
   */
  @NonNull
  public final View profileAddressToolbarBackground;

  @NonNull
  public final View profileAddressToolbarSeparator;

  public FragmentProfileAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addressDeleteButton, @NonNull LinearLayoutCompat backButton,
      @NonNull AppCompatTextView backButtonText, @NonNull AppCompatTextView collapsedTitle,
      @NonNull AppCompatTextView expandedTitle,
      @NonNull ProfileFormSwitchView profileAddressFormBillingSwitchView,
      @NonNull ProfileFormEditTextView profileAddressFormCityTextView,
      @NonNull ProfileFormEditTextView profileAddressFormCompanyTextView,
      @NonNull ProfileFormCountryPickerView profileAddressFormCountryPickerView,
      @NonNull ProfileFormEditTextView profileAddressFormFirstnameTextView,
      @NonNull ProfileFormEditTextView profileAddressFormLastnameTextView,
      @NonNull ProfileFormEditTextView profileAddressFormPostcodeTextView,
      @NonNull ProfileFormPrefixView profileAddressFormPrefixView,
      @NonNull AppCompatTextView profileAddressFormSaveButton,
      @NonNull ConstraintLayout profileAddressFormSaveButtonContainer,
      @NonNull ProfileFormSwitchView profileAddressFormShippingSwitchView,
      @NonNull ProfileFormEditTextView profileAddressFormStreet1TextView,
      @NonNull ProfileFormEditTextView profileAddressFormStreet2TextView,
      @NonNull ProgressBar profileAddressLoaderView,
      @NonNull ProfileFormSwitchView profileAddressSaveInBookSwitchView,
      @NonNull NestedScrollView profileAddressScrollView,
      @NonNull ConstraintLayout profileAddressToolbar,
      @NonNull View profileAddressToolbarBackground, @NonNull View profileAddressToolbarSeparator) {
    this.rootView = rootView;
    this.addressDeleteButton = addressDeleteButton;
    this.backButton = backButton;
    this.backButtonText = backButtonText;
    this.collapsedTitle = collapsedTitle;
    this.expandedTitle = expandedTitle;
    this.profileAddressFormBillingSwitchView = profileAddressFormBillingSwitchView;
    // The assignments from here rename as they store: the city, company, firstname, lastname and
    // postcode parameters go into shorter fields, as do the save button container and the two
    // street parameters below.
    this.cityTextView = profileAddressFormCityTextView;
    this.companyTextView = profileAddressFormCompanyTextView;
    this.profileAddressFormCountryPickerView = profileAddressFormCountryPickerView;
    this.firstnameTextView = profileAddressFormFirstnameTextView;
    this.lastnameTextView = profileAddressFormLastnameTextView;
    this.postcodeTextView = profileAddressFormPostcodeTextView;
    this.profileAddressFormPrefixView = profileAddressFormPrefixView;
    this.profileAddressFormSaveButton = profileAddressFormSaveButton;
    this.saveButtonContainer = profileAddressFormSaveButtonContainer;
    this.profileAddressFormShippingSwitchView = profileAddressFormShippingSwitchView;
    this.street1TextView = profileAddressFormStreet1TextView;
    this.street2TextView = profileAddressFormStreet2TextView;
    this.profileAddressLoaderView = profileAddressLoaderView;
    this.profileAddressSaveInBookSwitchView = profileAddressSaveInBookSwitchView;
    this.profileAddressScrollView = profileAddressScrollView;
    this.profileAddressToolbar = profileAddressToolbar;
    this.profileAddressToolbarBackground = profileAddressToolbarBackground;
    this.profileAddressToolbarSeparator = profileAddressToolbarSeparator;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, so the root's XML layout params are not resolved against
   * any parent.
   */
  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate returns the parent when it attaches, while bind
    // needs the layout's own root. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_profile_address, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-four children in declaration order and returns the binding only when every
   * one is found.
   */
  @NonNull
  public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The return inside the block is its only success exit. Falling out through a break skips it
    // and reaches the error code below.
    missingId: {
      // This first id has no profile_address_ prefix, unlike the twenty-three ids looked up after
      // it.
      id = R.id.address_delete_button;
      AppCompatTextView addressDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addressDeleteButton == null) {
        break missingId;
      }

      id = R.id.profile_address_back_button;
      LinearLayoutCompat backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.profile_address_back_button_text;
      AppCompatTextView backButtonText = ViewBindings.findChildViewById(rootView, id);
      if (backButtonText == null) {
        break missingId;
      }

      id = R.id.profile_address_collapsed_title;
      AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.profile_address_expanded_title;
      AppCompatTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.profile_address_form_billing_switch_view;
      // The generic result is cast to ProfileFormSwitchView on assignment. A view of another class
      // under this id therefore fails with a ClassCastException instead of the missing-view
      // message.
      ProfileFormSwitchView profileAddressFormBillingSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormBillingSwitchView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_city_text_view;
      ProfileFormEditTextView profileAddressFormCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormCityTextView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_company_text_view;
      ProfileFormEditTextView profileAddressFormCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormCompanyTextView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_country_picker_view;
      ProfileFormCountryPickerView profileAddressFormCountryPickerView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormCountryPickerView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_firstname_text_view;
      ProfileFormEditTextView profileAddressFormFirstnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormFirstnameTextView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_lastname_text_view;
      ProfileFormEditTextView profileAddressFormLastnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormLastnameTextView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_postcode_text_view;
      ProfileFormEditTextView profileAddressFormPostcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormPostcodeTextView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_prefix_view;
      ProfileFormPrefixView profileAddressFormPrefixView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormPrefixView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_save_button;
      AppCompatTextView profileAddressFormSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_address_form_save_button_container;
      ConstraintLayout profileAddressFormSaveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormSaveButtonContainer == null) {
        break missingId;
      }

      id = R.id.profile_address_form_shipping_switch_view;
      ProfileFormSwitchView profileAddressFormShippingSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormShippingSwitchView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_street1_text_view;
      ProfileFormEditTextView profileAddressFormStreet1TextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormStreet1TextView == null) {
        break missingId;
      }

      id = R.id.profile_address_form_street2_text_view;
      ProfileFormEditTextView profileAddressFormStreet2TextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressFormStreet2TextView == null) {
        break missingId;
      }

      // Example: if profile_address_loader_view is absent, the eighteen lookups before it succeed.
      // id holds this id when findChildViewById returns null, so the error message names it.
      id = R.id.profile_address_loader_view;
      ProgressBar profileAddressLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressLoaderView == null) {
        break missingId;
      }

      id = R.id.profile_address_save_in_book_switch_view;
      ProfileFormSwitchView profileAddressSaveInBookSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressSaveInBookSwitchView == null) {
        break missingId;
      }

      id = R.id.profile_address_scroll_view;
      NestedScrollView profileAddressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressScrollView == null) {
        break missingId;
      }

      id = R.id.profile_address_toolbar;
      ConstraintLayout profileAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressToolbar == null) {
        break missingId;
      }

      id = R.id.profile_address_toolbar_background;
      View profileAddressToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressToolbarBackground == null) {
        break missingId;
      }

      // Final lookup; past this check all twenty-four locals are non-null.
      id = R.id.profile_address_toolbar_separator;
      View profileAddressToolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressToolbarSeparator == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many of them share
      // ProfileFormEditTextView, so swapping two would still compile but could, for example, bind
      // the city field to the company view.
      return new FragmentProfileAddressBinding((LinearLayoutCompat) rootView, addressDeleteButton,
          backButton, backButtonText, collapsedTitle, expandedTitle,
          profileAddressFormBillingSwitchView, profileAddressFormCityTextView,
          profileAddressFormCompanyTextView, profileAddressFormCountryPickerView,
          profileAddressFormFirstnameTextView, profileAddressFormLastnameTextView,
          profileAddressFormPostcodeTextView, profileAddressFormPrefixView,
          profileAddressFormSaveButton, profileAddressFormSaveButtonContainer,
          profileAddressFormShippingSwitchView, profileAddressFormStreet1TextView,
          profileAddressFormStreet2TextView, profileAddressLoaderView,
          profileAddressSaveInBookSwitchView, profileAddressScrollView, profileAddressToolbar,
          profileAddressToolbarBackground, profileAddressToolbarSeparator);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows the
    // readable id rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise: a caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
