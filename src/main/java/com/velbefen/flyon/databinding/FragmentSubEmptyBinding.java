/*
 * Binds the fragment_sub_empty layout to typed fields; its root is a ConstraintLayout holding a
 * print button, a square QR image and a title text. Both inflate overloads funnel into bind. bind
 * looks up each required child by id and either builds the holder or throws, naming the first view
 * it could not find. Callers then read the public fields and getRoot.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.SquareImageView;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

/**
 * Only holds references to views that already exist; it inflates nothing after construction, and
 * its final fields never change.
 */
public final class FragmentSubEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonPrint;

  @NonNull
  public final SquareImageView imageQr;

  @NonNull
  public final TextViewCustom titleText;

  private FragmentSubEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonPrint, @NonNull SquareImageView imageQr,
      @NonNull TextViewCustom titleText) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.imageQr = imageQr;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and attaching is
    // done by hand afterwards. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_sub_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below with id still holding the missing view's id,
    // while a full match returns from inside the block. Lookups run in field order, so if
    // button_print and image_qr are both absent, only button_print is reported.
    missingId: {
      id = R.id.button_print;
      RelativeLayout buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.image_qr;
      SquareImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentSubEmptyBinding((ConstraintLayout) rootView, buttonPrint, imageQr,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
