/*
 * Binds the activity_mona_upload_cab layout to ten typed, public final view fields plus its
 * ConstraintLayout root. inflate creates the view tree from the layout and, if asked, adds it to a
 * parent, then passes the root to bind. bind is the one place where views are looked up. It checks
 * ten ids one after another and returns a binding only if each was found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one. Field types must match
 * the widget classes declared in the layout, since each lookup result is assigned to the declared
 * type without any check.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityMonaUploadCabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView monaUploadCabBackButton;

  @NonNull
  public final RelativeLayout monaUploadCabProgressView;

  @NonNull
  public final TextView monaUploadCabRemindLaterButton;

  @NonNull
  public final TextView monaUploadCabScanQrButton;

  @NonNull
  public final RelativeLayout monaUploadCabScanQrContainer;

  @NonNull
  public final TextView monaUploadCabScanQrTv;

  @NonNull
  public final TextView monaUploadCabTextOne;

  @NonNull
  public final TextView monaUploadCabUploadImageButton;

  @NonNull
  public final RelativeLayout monaUploadCabUploadImageContainer;

  @NonNull
  public final TextView monaUploadCabUploadImageTv;

  /**
   * Only bind calls this constructor, which stores already-checked references. It does no lookup
   * or validation of its own.
   */
  private ActivityMonaUploadCabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView monaUploadCabBackButton, @NonNull RelativeLayout monaUploadCabProgressView,
      @NonNull TextView monaUploadCabRemindLaterButton,
      @NonNull TextView monaUploadCabScanQrButton,
      @NonNull RelativeLayout monaUploadCabScanQrContainer,
      @NonNull TextView monaUploadCabScanQrTv, @NonNull TextView monaUploadCabTextOne,
      @NonNull TextView monaUploadCabUploadImageButton,
      @NonNull RelativeLayout monaUploadCabUploadImageContainer,
      @NonNull TextView monaUploadCabUploadImageTv) {
    this.rootView = rootView;
    this.monaUploadCabBackButton = monaUploadCabBackButton;
    this.monaUploadCabProgressView = monaUploadCabProgressView;
    this.monaUploadCabRemindLaterButton = monaUploadCabRemindLaterButton;
    this.monaUploadCabScanQrButton = monaUploadCabScanQrButton;
    this.monaUploadCabScanQrContainer = monaUploadCabScanQrContainer;
    this.monaUploadCabScanQrTv = monaUploadCabScanQrTv;
    this.monaUploadCabTextOne = monaUploadCabTextOne;
    this.monaUploadCabUploadImageButton = monaUploadCabUploadImageButton;
    this.monaUploadCabUploadImageContainer = monaUploadCabUploadImageContainer;
    this.monaUploadCabUploadImageTv = monaUploadCabUploadImageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaUploadCabBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the root's layout params are not taken from any
    // container, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaUploadCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for generating layout params; attachment is left to
    // the addView call that follows. Passing attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_mona_upload_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree is complete before bind runs, so each child lookup can find its view.
    return bind(root);
  }

  @NonNull
  public static ActivityMonaUploadCabBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. A view that exists only as the root would not be found here.
      id = R.id.mona_upload_cab_back_button;
      ImageView monaUploadCabBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabBackButton == null) {
        break missingId;
      }

      // Each step writes id before the lookup, so that when a break leaves the block, id names the
      // view that failed rather than an earlier one.
      id = R.id.mona_upload_cab_progress_view;
      RelativeLayout monaUploadCabProgressView = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabProgressView == null) {
        break missingId;
      }

      id = R.id.mona_upload_cab_remind_later_button;
      TextView monaUploadCabRemindLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabRemindLaterButton == null) {
        break missingId;
      }

      id = R.id.mona_upload_cab_scan_qr_button;
      TextView monaUploadCabScanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabScanQrButton == null) {
        break missingId;
      }

      id = R.id.mona_upload_cab_scan_qr_container;
      RelativeLayout monaUploadCabScanQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabScanQrContainer == null) {
        break missingId;
      }

      id = R.id.mona_upload_cab_scan_qr_tv;
      TextView monaUploadCabScanQrTv = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabScanQrTv == null) {
        break missingId;
      }

      id = R.id.mona_upload_cab_text_one;
      TextView monaUploadCabTextOne = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabTextOne == null) {
        break missingId;
      }

      id = R.id.mona_upload_cab_upload_image_button;
      TextView monaUploadCabUploadImageButton = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabUploadImageButton == null) {
        break missingId;
      }

      // With ten checks, the reported id depends on position. If
      // mona_upload_cab_upload_image_container and mona_upload_cab_upload_image_tv are both
      // absent, the message names the container, because its check runs first.
      id = R.id.mona_upload_cab_upload_image_container;
      RelativeLayout monaUploadCabUploadImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabUploadImageContainer == null) {
        break missingId;
      }

      id = R.id.mona_upload_cab_upload_image_tv;
      TextView monaUploadCabUploadImageTv = ViewBindings.findChildViewById(rootView, id);
      if (monaUploadCabUploadImageTv == null) {
        break missingId;
      }

      // Runs only once all ten references are non-null. The cast requires a ConstraintLayout root
      // and throws ClassCastException for any other type.
      return new ActivityMonaUploadCabBinding((ConstraintLayout) rootView,
          monaUploadCabBackButton, monaUploadCabProgressView, monaUploadCabRemindLaterButton,
          monaUploadCabScanQrButton, monaUploadCabScanQrContainer, monaUploadCabScanQrTv,
          monaUploadCabTextOne, monaUploadCabUploadImageButton, monaUploadCabUploadImageContainer,
          monaUploadCabUploadImageTv);
    }
    // Turns the failing numeric id into its package:type/entry name, so the exception text names
    // the layout id directly, for example one ending in id/mona_upload_cab_back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
