/*
 * Inflates the modal_upload_cab layout and keeps typed references to its root ConstraintLayout and
 * six required children: a close image button, an icon, two action buttons, a subtitle and a
 * title. Both inflate overloads end in bind, and bind can also be called on a view that already
 * exists. bind resolves every child by ID before it builds the object, so a returned instance
 * never holds a null field. If any ID is absent, bind throws rather than returning a partial
 * binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalUploadCabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton startScanButton;

  @NonNull
  public final AppCompatButton startUploadButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ModalUploadCabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatImageView icon,
      @NonNull AppCompatButton startScanButton, @NonNull AppCompatButton startUploadButton,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.startScanButton = startScanButton;
    this.startUploadButton = startUploadButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUploadCabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to build LayoutParams from, and
    // the view is not attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalUploadCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams but keeps the
    // return value as the layout root rather than the parent, which is what bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.modal_upload_cab, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalUploadCabBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the unresolved ID,
    // so control reaches the constructor only when all six views were found.
    missingId: {
      id = R.id.upload_cab_close_button;
      // The search covers only the root's descendants, and the view's class must match the
      // declared type or the assignment fails with ClassCastException.
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.upload_cab_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.upload_cab_start_scan_button;
      AppCompatButton startScanButton = ViewBindings.findChildViewById(rootView, id);
      if (startScanButton == null) {
        break missingId;
      }

      id = R.id.upload_cab_start_upload_button;
      AppCompatButton startUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (startUploadButton == null) {
        break missingId;
      }

      id = R.id.upload_cab_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.upload_cab_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, because getRoot() is
      // declared to return that type.
      return new ModalUploadCabBinding((ConstraintLayout) rootView, closeButton, icon,
          startScanButton, startUploadButton, subtitle, title);
    }
    // getResourceName turns the int ID into package:type/entry form, so a missing title would be
    // reported under its upload_cab_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
