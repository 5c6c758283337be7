/*
 * Binds the order QR screen. The root is a LinearLayout holding a toolbar, a SquareImageView, five
 * TextViewCustom views and a RelativeLayout exposed as buttonPrint. inflate passes the inflated
 * root to bind, which looks up the seven children in alphabetical order of id name. bind then
 * either builds the binding through the private constructor or throws with the first missing id.
 * The root doubles as the activityAbout field.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.SquareImageView;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ActivityOrderQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final TextViewCustom bigTextInfo;

  /**
   * Typed as RelativeLayout rather than a button class, so any click listener is set on the layout
   * itself.
   */
  @NonNull
  public final RelativeLayout buttonPrint;

  @NonNull
  public final TextViewCustom dateTextInfo;

  @NonNull
  public final SquareImageView imageQr;

  @NonNull
  public final TextViewCustom moreInfoQr;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextViewCustom titleQr;

  /**
   * Private and called only from bind once all seven lookups have succeeded, so none of these
   * fields is ever null.
   */
  private ActivityOrderQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAbout, @NonNull TextViewCustom bigTextInfo,
      @NonNull RelativeLayout buttonPrint, @NonNull TextViewCustom dateTextInfo,
      @NonNull SquareImageView imageQr, @NonNull TextViewCustom moreInfoQr,
      @NonNull Toolbar myToolbar, @NonNull TextViewCustom titleQr) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.bigTextInfo = bigTextInfo;
    this.buttonPrint = buttonPrint;
    this.dateTextInfo = dateTextInfo;
    this.imageQr = imageQr;
    this.moreInfoQr = moreInfoQr;
    this.myToolbar = myToolbar;
    this.titleQr = titleQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only, and attachToParent triggers addView below. A true
    // flag with a null parent therefore fails there, before bind runs.
    View root = inflater.inflate(R.layout.activity_order_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casts the root instead of searching for it. A root of any other class throws
      // ClassCastException before the first lookup.
      LinearLayout activityAbout = (LinearLayout) rootView;

      id = R.id.big_text_info;
      TextViewCustom bigTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (bigTextInfo == null) {
        break missingId;
      }

      id = R.id.button_print;
      RelativeLayout buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.date_text_info;
      TextViewCustom dateTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInfo == null) {
        break missingId;
      }

      id = R.id.image_qr;
      // The typed local casts the generic lookup result. A view of another class under image_qr
      // throws ClassCastException here rather than reaching the missing-view message.
      SquareImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.more_info_qr;
      TextViewCustom moreInfoQr = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoQr == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.title_qr;
      TextViewCustom titleQr = ViewBindings.findChildViewById(rootView, id);
      if (titleQr == null) {
        break missingId;
      }

      return new ActivityOrderQrBinding((LinearLayout) rootView, activityAbout, bigTextInfo,
          buttonPrint, dateTextInfo, imageQr, moreInfoQr, myToolbar, titleQr);
    }
    // Because the checks run in alphabetical order of id name, if both date_text_info and title_qr
    // are absent, id holds date_text_info and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
