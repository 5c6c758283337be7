/*
 * Holds typed references to the six child views of a biometry bottom sheet whose root is a
 * CoordinatorLayout: a container, three images and two rows. inflate builds the layout, optionally
 * adds it to a parent, and passes it to bind. bind looks up every child by id in a fixed order. If
 * any child is absent, it throws a NullPointerException naming the first missing id, so a returned
 * binding always has all six references set. The references are final and do not change for the
 * life of the binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetBiometryProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the six children, it is not looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout fullview;

  @NonNull
  public final ImageView modalBiometryArrowDown;

  @NonNull
  public final RelativeLayout modalBiometryDeleteData;

  @NonNull
  public final ImageView modalBiometryDeleteImage;

  @NonNull
  public final ImageView modalBiometryRequestImage;

  @NonNull
  public final RelativeLayout modalBiometryRequestProfile;

  private BottomSheetBiometryProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout fullview, @NonNull ImageView modalBiometryArrowDown,
      @NonNull RelativeLayout modalBiometryDeleteData, @NonNull ImageView modalBiometryDeleteImage,
      @NonNull ImageView modalBiometryRequestImage,
      @NonNull RelativeLayout modalBiometryRequestProfile) {
    this.rootView = rootView;
    this.fullview = fullview;
    this.modalBiometryArrowDown = modalBiometryArrowDown;
    this.modalBiometryDeleteData = modalBiometryDeleteData;
    this.modalBiometryDeleteImage = modalBiometryDeleteImage;
    this.modalBiometryRequestImage = modalBiometryRequestImage;
    this.modalBiometryRequestProfile = modalBiometryRequestProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBiometryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBiometryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still gives the root layout params suited to
    // parent; it is then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_biometry_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBiometryProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id holding
    // the view that was not found; the lookups run in declaration order and only the first miss is
    // reported.
    missingId: {
      id = R.id.fullview;
      RelativeLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      id = R.id.modal_biometry_arrow_down;
      ImageView modalBiometryArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (modalBiometryArrowDown == null) {
        break missingId;
      }

      id = R.id.modal_biometry_delete_data;
      RelativeLayout modalBiometryDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (modalBiometryDeleteData == null) {
        break missingId;
      }

      id = R.id.modal_biometry_delete_image;
      ImageView modalBiometryDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (modalBiometryDeleteImage == null) {
        break missingId;
      }

      id = R.id.modal_biometry_request_image;
      ImageView modalBiometryRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (modalBiometryRequestImage == null) {
        break missingId;
      }

      id = R.id.modal_biometry_request_profile;
      RelativeLayout modalBiometryRequestProfile = ViewBindings.findChildViewById(rootView, id);
      if (modalBiometryRequestProfile == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to CoordinatorLayout here, so
      // a root of another type throws ClassCastException even though every child was found.
      return new BottomSheetBiometryProfileBinding((CoordinatorLayout) rootView, fullview,
          modalBiometryArrowDown, modalBiometryDeleteData, modalBiometryDeleteImage,
          modalBiometryRequestImage, modalBiometryRequestProfile);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
