/*
 * Binds view_profile_form_phone, which has a LinearLayoutCompat root with a title text view, a
 * CountryCodePicker and an edit text. inflate creates the layout and passes its root to bind. bind
 * resolves the three children in a fixed order and throws NullPointerException naming the first
 * one missing.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.hbb20.CountryCodePicker;

public final class ViewProfileFormPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the title, picker and edit text in the order bind finds them, which is the reverse of
   * the field declarations.
   */
  public ViewProfileFormPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView title, @NonNull CountryCodePicker countryPicker,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
    this.countryPicker = countryPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFormPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFormPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams, and attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.view_profile_form_phone, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFormPhoneBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This id's register_edit_phone_ prefix differs from the view_profile_form_phone_ prefix of
      // the next two. A missing title is therefore reported as register_edit_phone_title.
      id = R.id.register_edit_phone_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_profile_form_phone_country_picker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.view_profile_form_phone_edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. A non-LinearLayoutCompat root
      // throws ClassCastException here.
      return new ViewProfileFormPhoneBinding((LinearLayoutCompat) rootView, title, countryPicker,
          editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing picker, the message is "Missing required view with ID:
    // com.velbefen.flyon:id/view_profile_form_phone_country_picker".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
