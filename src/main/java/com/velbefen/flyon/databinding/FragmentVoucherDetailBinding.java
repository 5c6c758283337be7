/*
 * Binds the voucher detail layout to typed view references. inflate turns the layout resource into
 * views and passes the root to bind. bind looks up eleven required children by id and hands them,
 * with the root, to the constructor. bind returns a binding only when every child is present, and
 * the first absent id stops it with an exception that names that id. Callers then read the final
 * public fields, or call getRoot to place the tree, without any further lookups.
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

public final class FragmentVoucherDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton deleteButton;

  @NonNull
  public final ADLButton editButton;

  @NonNull
  public final ADLButton gotoParkingButton;

  @NonNull
  public final AppCompatImageView grabber;

  @NonNull
  public final ADLButton moreButton;

  @NonNull
  public final AppCompatTextView orderNumTextView;

  @NonNull
  public final LinearLayoutCompat qrContainerView;

  @NonNull
  public final AppCompatImageView qrImageView;

  @NonNull
  public final AppCompatTextView qrInfoTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView validityTextView;

  /**
   * Stores the references as given and checks none of them. The NonNull marks are hints only, so
   * bind is the path that ensures every field holds a found view.
   */
  public FragmentVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton deleteButton, @NonNull ADLButton editButton,
      @NonNull ADLButton gotoParkingButton, @NonNull AppCompatImageView grabber,
      @NonNull ADLButton moreButton, @NonNull AppCompatTextView orderNumTextView,
      @NonNull LinearLayoutCompat qrContainerView, @NonNull AppCompatImageView qrImageView,
      @NonNull AppCompatTextView qrInfoTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView validityTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.gotoParkingButton = gotoParkingButton;
    this.grabber = grabber;
    this.moreButton = moreButton;
    this.orderNumTextView = orderNumTextView;
    this.qrContainerView = qrContainerView;
    this.qrImageView = qrImageView;
    this.qrInfoTextView = qrInfoTextView;
    this.titleTextView = titleTextView;
    this.validityTextView = validityTextView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent-derived params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater then returns the
    // layout's own root instead of the parent, and bind must cast that root. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was not found. When several are absent, only the first in this order is reported. For
    // example, with grabber and the title both absent, the first three lookups succeed and the
    // message names voucher_detail_grabber.
    missingId: {
      id = R.id.voucher_detail_delete_button;
      // findChildViewById searches beneath rootView and returns the view typed by inference. A
      // view with this id but an unrelated class therefore fails with a ClassCastException here
      // rather than giving null.
      ADLButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.voucher_detail_edit_button;
      ADLButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.voucher_detail_goto_parking_button;
      ADLButton gotoParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoParkingButton == null) {
        break missingId;
      }

      id = R.id.voucher_detail_grabber;
      AppCompatImageView grabber = ViewBindings.findChildViewById(rootView, id);
      if (grabber == null) {
        break missingId;
      }

      id = R.id.voucher_detail_more_button;
      ADLButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.voucher_detail_order_num_text_view;
      AppCompatTextView orderNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTextView == null) {
        break missingId;
      }

      id = R.id.voucher_detail_qr_container_view;
      LinearLayoutCompat qrContainerView = ViewBindings.findChildViewById(rootView, id);
      if (qrContainerView == null) {
        break missingId;
      }

      id = R.id.voucher_detail_qr_image_view;
      AppCompatImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.voucher_detail_qr_info_text_view;
      AppCompatTextView qrInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrInfoTextView == null) {
        break missingId;
      }

      id = R.id.voucher_detail_title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.voucher_detail_validity_text_view;
      AppCompatTextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentVoucherDetailBinding((ConstraintLayout) rootView, deleteButton, editButton,
          gotoParkingButton, grabber, moreButton, orderNumTextView, qrContainerView, qrImageView,
          qrInfoTextView, titleTextView, validityTextView);
    }
    // getResourceName gives the package:type/name form, so the message names the layout entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
