/*
 * Binds the item_order_detail_header layout's two text views, a status title and a status value,
 * under a LinearLayoutCompat root. inflate builds the tree and hands it to bind, which finds both
 * by id and throws a NullPointerException naming the first missing one.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView statusTitle;

  /**
   * Takes the views unchecked; bind is what guarantees both exist.
   */
  public ItemOrderDetailHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView statusTextView, @NonNull AppCompatTextView statusTitle) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The status text view is checked before the title, so if both are absent the text view's id
    // is the one named.
    missingId: {
      id = R.id.order_detail_header_status_text_view;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_header_status_title;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after both views are found.
      return new ItemOrderDetailHeaderBinding((LinearLayoutCompat) rootView, statusTextView,
          statusTitle);
    }
    // id still holds the id of the failing lookup, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
