/*
 * Binds the bottom_sheet_mood_qr layout. inflate creates the view tree, bind looks up each
 * required child by id, and the private constructor stores the results in public final fields. The
 * root is a CoordinatorLayout, exposed both through getRoot and as locUXCoordinatorLayout. An
 * instance is built only when every lookup returns a view; otherwise bind throws first, so callers
 * never get a partly filled binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetMoodQrBinding implements ViewBinding {
  /**
   * Same object as locUXCoordinatorLayout, since bind passes the cast root for both, and getRoot
   * returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final CoordinatorLayout locUXCoordinatorLayout;

  @NonNull
  public final LinearLayout modalMoodPoiButton;

  @NonNull
  public final TextView modalMoodQrBigTitle;

  @NonNull
  public final ImageView modalMoodQrClose;

  @NonNull
  public final TextView modalMoodQrCodeTv;

  @NonNull
  public final ImageView modalMoodQrIv;

  @NonNull
  public final ImageView modalMoodQrPoiIv;

  @NonNull
  public final TextView modalMoodQrPoiTitle;

  @NonNull
  public final TextView modalMoodQrText;

  @NonNull
  public final TextView modalMoodQrTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null.
   */
  private BottomSheetMoodQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fullview, @NonNull CoordinatorLayout locUXCoordinatorLayout,
      @NonNull LinearLayout modalMoodPoiButton, @NonNull TextView modalMoodQrBigTitle,
      @NonNull ImageView modalMoodQrClose, @NonNull TextView modalMoodQrCodeTv,
      @NonNull ImageView modalMoodQrIv, @NonNull ImageView modalMoodQrPoiIv,
      @NonNull TextView modalMoodQrPoiTitle, @NonNull TextView modalMoodQrText,
      @NonNull TextView modalMoodQrTitle, @NonNull NestedScrollView nestedScrollview) {
    this.rootView = rootView;
    this.fullview = fullview;
    this.locUXCoordinatorLayout = locUXCoordinatorLayout;
    this.modalMoodPoiButton = modalMoodPoiButton;
    this.modalMoodQrBigTitle = modalMoodQrBigTitle;
    this.modalMoodQrClose = modalMoodQrClose;
    this.modalMoodQrCodeTv = modalMoodQrCodeTv;
    this.modalMoodQrIv = modalMoodQrIv;
    this.modalMoodQrPoiIv = modalMoodQrPoiIv;
    this.modalMoodQrPoiTitle = modalMoodQrPoiTitle;
    this.modalMoodQrText = modalMoodQrText;
    this.modalMoodQrTitle = modalMoodQrTitle;
    this.nestedScrollview = nestedScrollview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoodQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoodQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false in every case so the call returns the layout root itself, while a non-null
    // parent still supplies the layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_mood_qr, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoodQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.fullview;
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it never leads to the missing-id
      // path; a root of another type throws ClassCastException here, after fullview has been
      // found.
      CoordinatorLayout locUXCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.modal_mood_poi_button;
      LinearLayout modalMoodPoiButton = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodPoiButton == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_big_title;
      TextView modalMoodQrBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrBigTitle == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_close;
      ImageView modalMoodQrClose = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrClose == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_code_tv;
      TextView modalMoodQrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrCodeTv == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_iv;
      ImageView modalMoodQrIv = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrIv == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_poi_iv;
      ImageView modalMoodQrPoiIv = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrPoiIv == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_poi_title;
      TextView modalMoodQrPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrPoiTitle == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_text;
      TextView modalMoodQrText = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrText == null) {
        break missingId;
      }

      id = R.id.modal_mood_qr_title;
      TextView modalMoodQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalMoodQrTitle == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is cast again for the
      // private rootView field.
      return new BottomSheetMoodQrBinding((CoordinatorLayout) rootView, fullview,
          locUXCoordinatorLayout, modalMoodPoiButton, modalMoodQrBigTitle, modalMoodQrClose,
          modalMoodQrCodeTv, modalMoodQrIv, modalMoodQrPoiIv, modalMoodQrPoiTitle, modalMoodQrText,
          modalMoodQrTitle, nestedScrollview);
    }
    // id still holds the id of the failed lookup. For example, if modal_mood_qr_close is absent,
    // the three earlier lookups succeed and id is left at R.id.modal_mood_qr_close. The message
    // then ends with its resource name in package:type/entry form, such as
    // <package>:id/modal_mood_qr_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
