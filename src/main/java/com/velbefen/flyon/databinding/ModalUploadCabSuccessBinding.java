/*
 * Binds the modal_upload_cab_success layout: a ConstraintLayout root holding a close button, an
 * icon, a show-cabs button, a subtitle and a title. inflate creates the view hierarchy and then
 * hands it to bind. bind looks up each of the five children by ID in a fixed order and constructs
 * the binding only when all of them are present. Otherwise it throws, and the message names the
 * first absent ID.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalUploadCabSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This close control is a text-capable AppCompatButton, not an image button, so the layout must
   * declare a matching class under upload_success_close_button.
   */
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton showCabsButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ModalUploadCabSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull AppCompatImageView icon,
      @NonNull AppCompatButton showCabsButton, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.showCabsButton = showCabsButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUploadCabSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides later where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalUploadCabSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned view is always the layout's own root,
    // which bind depends on.
    View root = inflater.inflate(R.layout.modal_upload_cab_success, parent, false);
    if (attachToParent) {
      // If parent is null this line throws, so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalUploadCabSuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id still holds the lookup that failed. The lookups run in the order close
    // button, icon, show-cabs button, subtitle, title, so with two views missing only the earlier
    // one is reported.
    missingId: {
      id = R.id.upload_success_close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.upload_success_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.upload_success_show_cabs_button;
      AppCompatButton showCabsButton = ViewBindings.findChildViewById(rootView, id);
      if (showCabsButton == null) {
        break missingId;
      }

      id = R.id.upload_success_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.upload_success_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ModalUploadCabSuccessBinding((ConstraintLayout) rootView, closeButton, icon,
          showCabsButton, subtitle, title);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
