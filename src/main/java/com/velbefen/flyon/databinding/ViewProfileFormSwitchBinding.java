/*
 * Binds the view_profile_form_switch layout, whose ConstraintLayout root holds a container, an
 * icon image, a separator, a SwitchMaterial and a text view. The inflate overloads create the root
 * from R.layout.view_profile_form_switch and hand it to bind. bind resolves the five children in a
 * fixed order and stops at the first one that is absent. Each child is exposed as a final field,
 * so callers can set text, icon and switch state without further lookups.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewProfileFormSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat switchContainer;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Stores the references as given, with no lookup or null check of its own; bind is the path that
   * checks them against the layout.
   */
  public ViewProfileFormSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat switchContainer, @NonNull AppCompatImageView iconImageView,
      @NonNull View separator, @NonNull SwitchMaterial switchView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.switchContainer = switchContainer;
    this.iconImageView = iconImageView;
    this.separator = separator;
    this.switchView = switchView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFormSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFormSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens separately
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_form_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFormSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, icon, separator, switch, text; the first null sends
    // control to the throw, so later views are not checked.
    missingId: {
      id = R.id.view_profile_form_switch_container;
      LinearLayoutCompat switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.view_profile_form_switch_icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.view_profile_form_switch_separator;
      // separator is typed as plain View, so any widget carrying this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.view_profile_form_switch_switch;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.view_profile_form_switch_text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new ViewProfileFormSwitchBinding((ConstraintLayout) rootView, switchContainer,
          iconImageView, separator, switchView, textView);
    }
    // Example: with the switch absent, id equals R.id.view_profile_form_switch_switch, so the
    // exception message ends in id/view_profile_form_switch_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
