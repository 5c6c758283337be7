/*
 * Binds the list_order_items layout, whose root is a CardView, to nine typed view fields. The
 * inflate overloads create and optionally attach the tree, then hand it to bind. bind resolves
 * each required child by id in a fixed sequence and either builds the binding or throws with the
 * resource name of the first missing view. The resulting object is a plain holder of those
 * references for callers that fill in the row.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ListOrderItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the news item binding, the CardView root has no separate public
   * field here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icoStatus;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextViewCustom numberOrder;

  @NonNull
  public final TextViewCustom orderDate;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextViewCustom statusText;

  @NonNull
  public final RelativeLayout totaleContainer;

  @NonNull
  public final TextViewCustom totaleViewTitle;

  @NonNull
  public final TextViewCustom totleView;

  /**
   * Private constructor. bind is its only caller and passes nothing until every lookup has
   * succeeded.
   */
  private ListOrderItemsBinding(@NonNull CardView rootView, @NonNull ImageView icoStatus,
      @NonNull LinearLayout itemContainer, @NonNull TextViewCustom numberOrder,
      @NonNull TextViewCustom orderDate, @NonNull ImageView separator,
      @NonNull TextViewCustom statusText, @NonNull RelativeLayout totaleContainer,
      @NonNull TextViewCustom totaleViewTitle, @NonNull TextViewCustom totleView) {
    this.rootView = rootView;
    this.icoStatus = icoStatus;
    this.itemContainer = itemContainer;
    this.numberOrder = numberOrder;
    this.orderDate = orderDate;
    this.separator = separator;
    this.statusText = statusText;
    this.totaleContainer = totaleContainer;
    this.totaleViewTitle = totaleViewTitle;
    this.totleView = totleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, but it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures. Each null check breaks here with id
    // left set to the id being searched, which the error path then names.
    missingId: {
      id = R.id.ico_status;
      ImageView icoStatus = ViewBindings.findChildViewById(rootView, id);
      if (icoStatus == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.number_order;
      TextViewCustom numberOrder = ViewBindings.findChildViewById(rootView, id);
      if (numberOrder == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextViewCustom orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      // Looked up as an ImageView, so the layout must declare a view with this id that can be
      // assigned to ImageView.
      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextViewCustom statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.totale_container;
      RelativeLayout totaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (totaleContainer == null) {
        break missingId;
      }

      id = R.id.totale_view_title;
      TextViewCustom totaleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (totaleViewTitle == null) {
        break missingId;
      }

      // Final required check. If the eight earlier lookups succeed but this one fails, the
      // exception names totle_view.
      id = R.id.totle_view;
      TextViewCustom totleView = ViewBindings.findChildViewById(rootView, id);
      if (totleView == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child is found, so a wrong root type
      // surfaces as a ClassCastException instead of the missing-view message.
      return new ListOrderItemsBinding((CardView) rootView, icoStatus, itemContainer, numberOrder,
          orderDate, separator, statusText, totaleContainer, totaleViewTitle, totleView);
    }
    // Example: with separator absent, ico_status through order_date resolve, id equals
    // R.id.separator, and the message ends with its resource name, in the form
    // package:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
