/*
 * Binds view_profile_form_country_picker, which has a LinearLayout root with a background
 * container, a top-margin view, a title text view and a CountryCodePicker. inflate creates the
 * layout and passes its root to bind. bind resolves the four children by id and throws
 * NullPointerException naming the first one missing, so a binding that bind returns has all its
 * fields set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.hbb20.CountryCodePicker;

public final class ViewProfileFormCountryPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat backgroundContainer;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final View marginTop;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameter order (container, margin, title, picker) differs from the field declaration
   * order and instead matches the order in which bind looks the views up. Callers building a
   * binding by hand must follow it.
   */
  public ViewProfileFormCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat backgroundContainer, @NonNull View marginTop,
      @NonNull AppCompatTextView title, @NonNull CountryCodePicker countryPicker) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.countryPicker = countryPicker;
    this.marginTop = marginTop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFormCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFormCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams, and attaching happens in the
    // explicit addView below.
    View root = inflater.inflate(R.layout.view_profile_form_country_picker, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFormCountryPickerBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.form_country_picker_background_container;
      LinearLayoutCompat backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.form_country_picker_margin_top;
      View marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.form_country_picker_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The picker's id lacks the form_country_picker_ prefix that the other three use. A missing
      // picker is reported as view_profile_form_country_picker.
      id = R.id.view_profile_form_country_picker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after all four
      // children are found.
      return new ViewProfileFormCountryPickerBinding((LinearLayout) rootView, backgroundContainer,
          marginTop, title, countryPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing title, the message is "Missing required view with ID:
    // com.velbefen.flyon:id/form_country_picker_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
