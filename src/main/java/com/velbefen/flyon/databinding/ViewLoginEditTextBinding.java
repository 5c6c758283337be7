/*
 * Binds the login input layout: an edit text, a leading icon, an alert icon and a password toggle
 * button, all inside a ConstraintLayout root. inflate builds the layout and passes the root to
 * bind. bind finds the four children by id and throws with the first missing id, so every field of
 * a returned holder is set. The toggle is exposed as loginEditTextPasswordToggle, though it enters
 * bind and the constructor under the name passwordToggle.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewLoginEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageButton loginEditTextPasswordToggle;

  /**
   * The constructor parameter passwordToggle is stored in the loginEditTextPasswordToggle field,
   * so a caller reads the toggle under the longer name.
   */
  public ViewLoginEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView alertIcon,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageButton passwordToggle) {
    this.rootView = rootView;
    this.editText = editText;
    this.alertIcon = alertIcon;
    this.icon = icon;
    this.loginEditTextPasswordToggle = passwordToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation. When attachToParent is true, the
    // root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_login_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order and share one id variable. A break leaves the id that failed:
    // if the edit text and alert icon exist but the leading icon does not, it is
    // R.id.login_edit_text_icon.
    missingId: {
      id = R.id.login_edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // alertIcon and icon are both AppCompatImageView and differ only by id. Swapping these two
      // ids would still bind without error.
      id = R.id.login_edit_text_alert;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.login_edit_text_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login_edit_text_password_toggle;
      AppCompatImageButton passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ViewLoginEditTextBinding((ConstraintLayout) rootView, editText, alertIcon, icon,
          passwordToggle);
    }
    // The resource name turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
