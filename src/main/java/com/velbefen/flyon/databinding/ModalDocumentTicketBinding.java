/*
 * Gives typed, direct access to the views of the modal_document_ticket layout: the root, a spacer
 * view, a close image, an information button, a QR image and its container, and four text views.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * finds every required child by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find. Every field is final and set once in the constructor, so
 * a binding keeps pointing at the tree it was built from.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalDocumentTicketBinding implements ViewBinding {
  /**
   * The top view of the layout, also returned by getRoot; bind fills it by casting the view it was
   * given, so it is that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the other
   * children must have the declared class or a subclass.
   */
  @NonNull
  public final View buttonsMargin;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ADLButton informationButton;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final LinearLayoutCompat qrContainer;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView voucherNumber;

  @NonNull
  public final AppCompatTextView voucherType;

  @NonNull
  public final AppCompatTextView voucherValidity;

  /**
   * Stores each reference as given and performs no lookup or null check; only bind verifies that
   * every child exists before calling it.
   */
  public ModalDocumentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonsMargin, @NonNull AppCompatImageView closeImage,
      @NonNull ADLButton informationButton, @NonNull AppCompatImageView qrCode,
      @NonNull LinearLayoutCompat qrContainer, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView voucherNumber, @NonNull AppCompatTextView voucherType,
      @NonNull AppCompatTextView voucherValidity) {
    this.rootView = rootView;
    this.buttonsMargin = buttonsMargin;
    this.closeImage = closeImage;
    this.informationButton = informationButton;
    this.qrCode = qrCode;
    this.qrContainer = qrContainer;
    this.text = text;
    this.voucherNumber = voucherNumber;
    this.voucherType = voucherType;
    this.voucherValidity = voucherValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDocumentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDocumentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.modal_document_ticket, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDocumentTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id holds the one that failed
      // and the code below the block can name it.
      id = R.id.modal_document_buttons_margin;
      // findChildViewById searches the root's descendants; if a view with the id exists but has
      // another class, the assignment to the typed local throws ClassCastException instead of
      // reaching the break.
      View buttonsMargin = ViewBindings.findChildViewById(rootView, id);
      if (buttonsMargin == null) {
        break missingId;
      }

      id = R.id.modal_document_close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.modal_document_information_button;
      ADLButton informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.modal_document_qr_code;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.modal_document_qr_container;
      LinearLayoutCompat qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.modal_document_text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.modal_document_voucher_number;
      AppCompatTextView voucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumber == null) {
        break missingId;
      }

      id = R.id.modal_document_voucher_type;
      AppCompatTextView voucherType = ViewBindings.findChildViewById(rootView, id);
      if (voucherType == null) {
        break missingId;
      }

      id = R.id.modal_document_voucher_validity;
      AppCompatTextView voucherValidity = ViewBindings.findChildViewById(rootView, id);
      if (voucherValidity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here, even
      // though all nine children were found.
      return new ModalDocumentTicketBinding((ConstraintLayout) rootView, buttonsMargin, closeImage,
          informationButton, qrCode, qrContainer, text, voucherNumber, voucherType,
          voucherValidity);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message. For example, a tree without modal_document_qr_code passes the first
    // four lookups and stops at the fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
