/*
 * Binds the views of the modal_biometry_scan_cab layout to typed, non-null fields. These are a
 * bottom spacer view, an icon, an information text, three buttons, a subtitle and a title. The
 * inflate overloads create the tree and delegate to bind, which is the only path to the private
 * constructor. bind resolves the eight ids in a fixed order and throws on the first one it cannot
 * find. An instance therefore always holds all eight views, and getRoot hands back the
 * ConstraintLayout they were found under.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalBiometryScanCabBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View biometryUploadCabBottomMargin;

  @NonNull
  public final AppCompatImageView biometryUploadCabIcon;

  @NonNull
  public final AppCompatTextView biometryUploadCabInformation;

  @NonNull
  public final ADLButton biometryUploadCabLaterButton;

  @NonNull
  public final ADLButton biometryUploadCabStartScanButton;

  @NonNull
  public final ADLButton biometryUploadCabStartUploadButton;

  @NonNull
  public final AppCompatTextView biometryUploadCabSubtitle;

  @NonNull
  public final AppCompatTextView biometryUploadCabTitle;

  /**
   * Private, so every instance comes from bind with all nine references already checked as
   * non-null.
   */
  private ModalBiometryScanCabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View biometryUploadCabBottomMargin,
      @NonNull AppCompatImageView biometryUploadCabIcon,
      @NonNull AppCompatTextView biometryUploadCabInformation,
      @NonNull ADLButton biometryUploadCabLaterButton,
      @NonNull ADLButton biometryUploadCabStartScanButton,
      @NonNull ADLButton biometryUploadCabStartUploadButton,
      @NonNull AppCompatTextView biometryUploadCabSubtitle,
      @NonNull AppCompatTextView biometryUploadCabTitle) {
    this.rootView = rootView;
    this.biometryUploadCabBottomMargin = biometryUploadCabBottomMargin;
    this.biometryUploadCabIcon = biometryUploadCabIcon;
    this.biometryUploadCabInformation = biometryUploadCabInformation;
    this.biometryUploadCabLaterButton = biometryUploadCabLaterButton;
    this.biometryUploadCabStartScanButton = biometryUploadCabStartScanButton;
    this.biometryUploadCabStartUploadButton = biometryUploadCabStartUploadButton;
    this.biometryUploadCabSubtitle = biometryUploadCabSubtitle;
    this.biometryUploadCabTitle = biometryUploadCabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBiometryScanCabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root is left detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBiometryScanCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the container shape the
    // layout parameters without adding the view yet.
    View root = inflater.inflate(R.layout.modal_biometry_scan_cab, parent, false);
    // Adding the root manually after inflation keeps attachment under the caller's control. This
    // flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBiometryScanCabBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still holds the id that was not
    // found. The error path below relies on that.
    missingId: {
      // The bottom margin is checked first, so a layout missing it and any later view reports the
      // bottom margin id.
      id = R.id.biometry_upload_cab_bottom_margin;
      View biometryUploadCabBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabBottomMargin == null) {
        break missingId;
      }

      id = R.id.biometry_upload_cab_icon;
      AppCompatImageView biometryUploadCabIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabIcon == null) {
        break missingId;
      }

      id = R.id.biometry_upload_cab_information;
      AppCompatTextView biometryUploadCabInformation = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabInformation == null) {
        break missingId;
      }

      id = R.id.biometry_upload_cab_later_button;
      ADLButton biometryUploadCabLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabLaterButton == null) {
        break missingId;
      }

      id = R.id.biometry_upload_cab_start_scan_button;
      ADLButton biometryUploadCabStartScanButton = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabStartScanButton == null) {
        break missingId;
      }

      id = R.id.biometry_upload_cab_start_upload_button;
      ADLButton biometryUploadCabStartUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabStartUploadButton == null) {
        break missingId;
      }

      id = R.id.biometry_upload_cab_subtitle;
      AppCompatTextView biometryUploadCabSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabSubtitle == null) {
        break missingId;
      }

      id = R.id.biometry_upload_cab_title;
      AppCompatTextView biometryUploadCabTitle = ViewBindings.findChildViewById(rootView, id);
      if (biometryUploadCabTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ModalBiometryScanCabBinding((ConstraintLayout) rootView,
          biometryUploadCabBottomMargin, biometryUploadCabIcon, biometryUploadCabInformation,
          biometryUploadCabLaterButton, biometryUploadCabStartScanButton,
          biometryUploadCabStartUploadButton, biometryUploadCabSubtitle, biometryUploadCabTitle);
    }
    // Converts the failed id into its resource name, of the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
