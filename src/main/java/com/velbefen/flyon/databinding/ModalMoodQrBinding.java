/*
 * Gives typed access to the views of the modal_mood_qr layout. Both inflate methods build the view
 * tree and pass its root to bind, which finds eight required children by id in a fixed order and
 * stores them with the root in one object whose fields never change. getRoot returns that root for
 * the caller to place on screen.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalMoodQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ADLButton locateButton;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final AppCompatTextView qrCodeText;

  @NonNull
  public final ConstraintLayout qrContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ModalMoodQrBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView body,
      @NonNull AppCompatImageButton closeButton, @NonNull ADLButton locateButton,
      @NonNull AppCompatImageView qrCodeImage, @NonNull AppCompatTextView qrCodeText,
      @NonNull ConstraintLayout qrContainer, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeButton = closeButton;
    this.locateButton = locateButton;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeText = qrCodeText;
    this.qrContainer = qrContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMoodQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMoodQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params and attaching is
    // done by hand below. With attachToParent true, parent must not be null or addView throws;
    // inflate(inflater) avoids that by passing false.
    View root = inflater.inflate(R.layout.modal_mood_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMoodQrBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.mood_qr_body;
      // The first lookup that returns null leaves id holding that view's id. For example, if body
      // and closeButton are found but the locate button is not, id is mood_qr_locate_button when
      // the block is left, the five later lookups never run, and the message names that view only.
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.mood_qr_close_iv;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mood_qr_locate_button;
      ADLButton locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.mood_qr_qr_code_image;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.mood_qr_qr_code_text;
      AppCompatTextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.mood_qr_qr_container;
      ConstraintLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.mood_qr_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.mood_qr_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast still throws ClassCastException if
      // the view handed to bind is not a ConstraintLayout.
      return new ModalMoodQrBinding((ConstraintLayout) rootView, body, closeButton, locateButton,
          qrCodeImage, qrCodeText, qrContainer, subtitle, title);
    }
    // Turns the int id into a name such as "com.velbefen.flyon:id/mood_qr_title", so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
