/*
 * Wraps the settings screen layout so callers get typed references to its views instead of looking
 * ids up themselves. Both inflate methods inflate the layout and hand its root to bind. bind casts
 * the root, looks up thirty required child views and either throws on the first absent one or
 * passes all of them, with the root, to the private constructor. Every public field is final and
 * set once, so an instance stays tied to the one view tree it was built from. The root is a
 * RelativeLayout and also fills the activitySettings field.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ActivityNewSettingsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind stores this same object here and in
   * activitySettings.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child. bind fills it by casting the root, so it is always identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final ImageView arrowPrivacyPolicy;

  @NonNull
  public final LinearLayout copiright;

  @NonNull
  public final TextViewCustom infoCopyright;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout newSettingsAccountLame;

  @NonNull
  public final RelativeLayout newSettingsBiometryProfileLame;

  @NonNull
  public final RelativeLayout newSettingsContactLame;

  @NonNull
  public final RelativeLayout newSettingsCookiesLame;

  /**
   * The seven divider fields are typed only as View, so callers can change visibility or layout
   * but get no widget-specific methods without a cast.
   */
  @NonNull
  public final View newSettingsDividerAppSoundLame;

  @NonNull
  public final View newSettingsDividerBiometryProfileLame;

  @NonNull
  public final View newSettingsDividerContactLame;

  @NonNull
  public final View newSettingsDividerCookiesLame;

  @NonNull
  public final View newSettingsDividerFollowUsLame;

  @NonNull
  public final View newSettingsDividerPrivacyPolicyLame;

  @NonNull
  public final View newSettingsDividerTermsLame;

  @NonNull
  public final RelativeLayout newSettingsFaqLame;

  @NonNull
  public final RelativeLayout newSettingsFollowUsLame;

  @NonNull
  public final RelativeLayout newSettingsPrivacyPolicyLame;

  @NonNull
  public final RelativeLayout newSettingsTermsLame;

  /**
   * Typed as ScrollView both here and in bind, so the layout must hold a ScrollView under this id.
   */
  @NonNull
  public final ScrollView recyclerSettings;

  /**
   * Both switches are exposed as SwitchCompat, so checked state and listeners are reachable
   * without casting.
   */
  @NonNull
  public final SwitchCompat switchNotifFlight;

  @NonNull
  public final SwitchCompat switchNotifSoundFlight;

  @NonNull
  public final TextViewCustom titleBiometryProfile;

  @NonNull
  public final TextViewCustom titleConnection;

  @NonNull
  public final TextViewCustom titleContact;

  @NonNull
  public final TextViewCustom titleCookies;

  @NonNull
  public final TextViewCustom titleFaq;

  @NonNull
  public final TextViewCustom titleFollowUs;

  @NonNull
  public final TextViewCustom titlePrivacyPolicy;

  @NonNull
  public final TextViewCustom titleTerms;

  /**
   * Private, so instances come only from bind, which has checked that every argument exists. It
   * only stores references and performs no lookups or checks of its own.
   */
  private ActivityNewSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySettings, @NonNull ImageView arrowPrivacyPolicy,
      @NonNull LinearLayout copiright, @NonNull TextViewCustom infoCopyright,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout newSettingsAccountLame,
      @NonNull RelativeLayout newSettingsBiometryProfileLame,
      @NonNull RelativeLayout newSettingsContactLame, @NonNull RelativeLayout newSettingsCookiesLame,
      @NonNull View newSettingsDividerAppSoundLame,
      @NonNull View newSettingsDividerBiometryProfileLame,
      @NonNull View newSettingsDividerContactLame, @NonNull View newSettingsDividerCookiesLame,
      @NonNull View newSettingsDividerFollowUsLame,
      @NonNull View newSettingsDividerPrivacyPolicyLame, @NonNull View newSettingsDividerTermsLame,
      @NonNull RelativeLayout newSettingsFaqLame, @NonNull RelativeLayout newSettingsFollowUsLame,
      @NonNull RelativeLayout newSettingsPrivacyPolicyLame,
      @NonNull RelativeLayout newSettingsTermsLame, @NonNull ScrollView recyclerSettings,
      @NonNull SwitchCompat switchNotifFlight, @NonNull SwitchCompat switchNotifSoundFlight,
      @NonNull TextViewCustom titleBiometryProfile, @NonNull TextViewCustom titleConnection,
      @NonNull TextViewCustom titleContact, @NonNull TextViewCustom titleCookies,
      @NonNull TextViewCustom titleFaq, @NonNull TextViewCustom titleFollowUs,
      @NonNull TextViewCustom titlePrivacyPolicy, @NonNull TextViewCustom titleTerms) {
    this.rootView = rootView;
    this.activitySettings = activitySettings;
    this.arrowPrivacyPolicy = arrowPrivacyPolicy;
    this.copiright = copiright;
    this.infoCopyright = infoCopyright;
    this.myToolbar = myToolbar;
    this.newSettingsAccountLame = newSettingsAccountLame;
    this.newSettingsBiometryProfileLame = newSettingsBiometryProfileLame;
    this.newSettingsContactLame = newSettingsContactLame;
    this.newSettingsCookiesLame = newSettingsCookiesLame;
    this.newSettingsDividerAppSoundLame = newSettingsDividerAppSoundLame;
    this.newSettingsDividerBiometryProfileLame = newSettingsDividerBiometryProfileLame;
    this.newSettingsDividerContactLame = newSettingsDividerContactLame;
    this.newSettingsDividerCookiesLame = newSettingsDividerCookiesLame;
    this.newSettingsDividerFollowUsLame = newSettingsDividerFollowUsLame;
    this.newSettingsDividerPrivacyPolicyLame = newSettingsDividerPrivacyPolicyLame;
    this.newSettingsDividerTermsLame = newSettingsDividerTermsLame;
    this.newSettingsFaqLame = newSettingsFaqLame;
    this.newSettingsFollowUsLame = newSettingsFollowUsLame;
    this.newSettingsPrivacyPolicyLame = newSettingsPrivacyPolicyLame;
    this.newSettingsTermsLame = newSettingsTermsLame;
    this.recyclerSettings = recyclerSettings;
    this.switchNotifFlight = switchNotifFlight;
    this.switchNotifSoundFlight = switchNotifSoundFlight;
    this.titleBiometryProfile = titleBiometryProfile;
    this.titleConnection = titleConnection;
    this.titleContact = titleContact;
    this.titleCookies = titleCookies;
    this.titleFaq = titleFaq;
    this.titleFollowUs = titleFollowUs;
    this.titlePrivacyPolicy = titlePrivacyPolicy;
    this.titleTerms = titleTerms;
  }

  /**
   * Returns the layout's top view, which is the view a caller installs as content or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the inflater has nothing to build the root's
   * LayoutParams from and nothing is attached.
   */
  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // false, so the returned view is always the layout root and never the parent. Attaching is
    // done below by hand, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a child view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failure a single exit. id is reassigned before each lookup, so
    // at a break it holds exactly the id that was not found. Lookups run in alphabetical order of
    // id name, so when several views are absent, the earliest in that order is the one reported.
    missingId: {
      // This casts the root itself rather than searching below it. A root that is not a
      // RelativeLayout throws ClassCastException here, before any lookup runs.
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      id = R.id.arrow_privacy_policy;
      // findChildViewById searches below the root and returns null when no view carries the id.
      // Assigning its generic result to a typed local also casts it, so a view of the wrong class
      // throws ClassCastException here instead of producing the missing-view message.
      ImageView arrowPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.copiright;
      LinearLayout copiright = ViewBindings.findChildViewById(rootView, id);
      if (copiright == null) {
        break missingId;
      }

      id = R.id.info_copyright;
      TextViewCustom infoCopyright = ViewBindings.findChildViewById(rootView, id);
      if (infoCopyright == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.new_settings_account_lame;
      RelativeLayout newSettingsAccountLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsAccountLame == null) {
        break missingId;
      }

      id = R.id.new_settings_biometry_profile_lame;
      RelativeLayout newSettingsBiometryProfileLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsBiometryProfileLame == null) {
        break missingId;
      }

      id = R.id.new_settings_contact_lame;
      RelativeLayout newSettingsContactLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsContactLame == null) {
        break missingId;
      }

      id = R.id.new_settings_cookies_lame;
      RelativeLayout newSettingsCookiesLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsCookiesLame == null) {
        break missingId;
      }

      id = R.id.new_settings_divider_app_sound_lame;
      View newSettingsDividerAppSoundLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsDividerAppSoundLame == null) {
        break missingId;
      }

      id = R.id.new_settings_divider_biometry_profile_lame;
      View newSettingsDividerBiometryProfileLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsDividerBiometryProfileLame == null) {
        break missingId;
      }

      id = R.id.new_settings_divider_contact_lame;
      View newSettingsDividerContactLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsDividerContactLame == null) {
        break missingId;
      }

      id = R.id.new_settings_divider_cookies_lame;
      View newSettingsDividerCookiesLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsDividerCookiesLame == null) {
        break missingId;
      }

      id = R.id.new_settings_divider_follow_us_lame;
      View newSettingsDividerFollowUsLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsDividerFollowUsLame == null) {
        break missingId;
      }

      id = R.id.new_settings_divider_privacy_policy_lame;
      View newSettingsDividerPrivacyPolicyLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsDividerPrivacyPolicyLame == null) {
        break missingId;
      }

      id = R.id.new_settings_divider_terms_lame;
      View newSettingsDividerTermsLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsDividerTermsLame == null) {
        break missingId;
      }

      id = R.id.new_settings_faq_lame;
      RelativeLayout newSettingsFaqLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsFaqLame == null) {
        break missingId;
      }

      id = R.id.new_settings_follow_us_lame;
      RelativeLayout newSettingsFollowUsLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsFollowUsLame == null) {
        break missingId;
      }

      id = R.id.new_settings_privacy_policy_lame;
      RelativeLayout newSettingsPrivacyPolicyLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsPrivacyPolicyLame == null) {
        break missingId;
      }

      id = R.id.new_settings_terms_lame;
      RelativeLayout newSettingsTermsLame = ViewBindings.findChildViewById(rootView, id);
      if (newSettingsTermsLame == null) {
        break missingId;
      }

      id = R.id.recycler_settings;
      ScrollView recyclerSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettings == null) {
        break missingId;
      }

      id = R.id.switch_notif_flight;
      SwitchCompat switchNotifFlight = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifFlight == null) {
        break missingId;
      }

      id = R.id.switch_notif_sound_flight;
      SwitchCompat switchNotifSoundFlight = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifSoundFlight == null) {
        break missingId;
      }

      id = R.id.title_biometry_profile;
      TextViewCustom titleBiometryProfile = ViewBindings.findChildViewById(rootView, id);
      if (titleBiometryProfile == null) {
        break missingId;
      }

      id = R.id.title_connection;
      TextViewCustom titleConnection = ViewBindings.findChildViewById(rootView, id);
      if (titleConnection == null) {
        break missingId;
      }

      id = R.id.title_contact;
      TextViewCustom titleContact = ViewBindings.findChildViewById(rootView, id);
      if (titleContact == null) {
        break missingId;
      }

      id = R.id.title_cookies;
      TextViewCustom titleCookies = ViewBindings.findChildViewById(rootView, id);
      if (titleCookies == null) {
        break missingId;
      }

      id = R.id.title_faq;
      TextViewCustom titleFaq = ViewBindings.findChildViewById(rootView, id);
      if (titleFaq == null) {
        break missingId;
      }

      id = R.id.title_follow_us;
      TextViewCustom titleFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowUs == null) {
        break missingId;
      }

      id = R.id.title_privacy_policy;
      TextViewCustom titlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.title_terms;
      TextViewCustom titleTerms = ViewBindings.findChildViewById(rootView, id);
      if (titleTerms == null) {
        break missingId;
      }

      // Reached only after all thirty lookups have succeeded, so no field of the new instance is
      // null. The root is passed twice: once as rootView and once as activitySettings.
      return new ActivityNewSettingsBinding((RelativeLayout) rootView, activitySettings,
          arrowPrivacyPolicy, copiright, infoCopyright, myToolbar, newSettingsAccountLame,
          newSettingsBiometryProfileLame, newSettingsContactLame, newSettingsCookiesLame,
          newSettingsDividerAppSoundLame, newSettingsDividerBiometryProfileLame,
          newSettingsDividerContactLame, newSettingsDividerCookiesLame,
          newSettingsDividerFollowUsLame, newSettingsDividerPrivacyPolicyLame,
          newSettingsDividerTermsLame, newSettingsFaqLame, newSettingsFollowUsLame,
          newSettingsPrivacyPolicyLame, newSettingsTermsLame, recyclerSettings,
          switchNotifFlight, switchNotifSoundFlight, titleBiometryProfile, titleConnection,
          titleContact, titleCookies, titleFaq, titleFollowUs, titlePrivacyPolicy, titleTerms);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form. For
    // example, if my_toolbar is the first absent view, id still holds R.id.my_toolbar at the break
    // and the message ends with that name under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either sets every field or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
