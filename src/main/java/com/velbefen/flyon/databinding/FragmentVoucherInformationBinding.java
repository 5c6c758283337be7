/*
 * Binds the voucher information layout. inflate creates the views, and bind collects four required
 * children by id, in the order grabber, HTML text, order number, title, then wraps them with the
 * ConstraintLayout root. The first id not found stops bind with a NullPointerException naming it,
 * so bind never returns a partly filled binding.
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

import com.velbefen.flyon.R;

public final class FragmentVoucherInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView grabber;

  @NonNull
  public final AppCompatTextView htmlTextView;

  @NonNull
  public final AppCompatTextView orderNumTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Assigns the views as passed; only bind confirms they exist.
   */
  public FragmentVoucherInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView grabber, @NonNull AppCompatTextView htmlTextView,
      @NonNull AppCompatTextView orderNumTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.grabber = grabber;
    this.htmlTextView = htmlTextView;
    this.orderNumTextView = orderNumTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts.
    // parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_voucher_information, parent, false);
    // When true, this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before each search, so on a break it holds the missing view. For example,
    // if only the order-number view is absent, grabber and the HTML text succeed and the message
    // names voucher_information_order_num_text_view.
    missingId: {
      id = R.id.voucher_information_grabber;
      AppCompatImageView grabber = ViewBindings.findChildViewById(rootView, id);
      if (grabber == null) {
        break missingId;
      }

      id = R.id.voucher_information_html_text_view;
      AppCompatTextView htmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView == null) {
        break missingId;
      }

      id = R.id.voucher_information_order_num_text_view;
      AppCompatTextView orderNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTextView == null) {
        break missingId;
      }

      id = R.id.voucher_information_title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout or this cast fails.
      return new FragmentVoucherInformationBinding((ConstraintLayout) rootView, grabber, htmlTextView, orderNumTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
