/*
 * Holds the ConstraintLayout root and three children of the list_order_items_sheet layout: two
 * TextViews, date and title, and a SquareImageView, qrCode. inflate builds the view tree and
 * passes its root to bind. bind finds each child by id and either returns the filled object or
 * throws, naming the first id that is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.SquareImageView;

import com.velbefen.flyon.R;

public final class ListOrderItemsSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final SquareImageView qrCode;

  @NonNull
  public final TextView title;

  /**
   * Assigns the references without checking them, since bind is what ensures they are non-null.
   */
  public ListOrderItemsSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull SquareImageView qrCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.qrCode = qrCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderItemsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderItemsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The next step does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_order_items_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderItemsSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order date, qr_code, title, and id holds the one being tried. If only
    // title is missing, the third check breaks and the message names title.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.qr_code;
      SquareImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ListOrderItemsSheetBinding((ConstraintLayout) rootView, date, qrCode, title);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
