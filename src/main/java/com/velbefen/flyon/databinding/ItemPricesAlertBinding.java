/*
 * Binds the prices-alert item layout to typed fields: a CardView root holding two text views, an
 * icon and a LinearLayout. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, then either builds the binding or throws an exception naming the first
 * id it could not find. The fields are final and set once in the constructor, so a binding keeps
 * referring to the views of the one tree it was built from.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemPricesAlertBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView destinationPrice;

  @NonNull
  public final AppCompatImageView priceAlertIcon;

  @NonNull
  public final LinearLayout pricesAlertDescriptionContainer;

  public ItemPricesAlertBinding(@NonNull CardView rootCard, @NonNull TextView destinationName,
      @NonNull TextView destinationPrice, @NonNull AppCompatImageView priceAlertIcon,
      @NonNull LinearLayout pricesAlertDescriptionContainer) {
    this.rootCard = rootCard;
    this.destinationName = destinationName;
    this.destinationPrice = destinationPrice;
    this.priceAlertIcon = priceAlertIcon;
    this.pricesAlertDescriptionContainer = pricesAlertDescriptionContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemPricesAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params at inflation time, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricesAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attachment, when asked for, is done by the addView below. That call has no null
    // check, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prices_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricesAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on the break, so after the block it names
    // the view that was missing. For example, if destination_name is found but destination_price
    // is not, the exception names destination_price, and the last two ids are never checked.
    missingId: {
      id = R.id.destination_name;
      TextView destinationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationName == null) {
        break missingId;
      }

      id = R.id.destination_price;
      TextView destinationPrice = ViewBindings.findChildViewById(rootView, id);
      if (destinationPrice == null) {
        break missingId;
      }

      id = R.id.price_alert_icon;
      AppCompatImageView priceAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertIcon == null) {
        break missingId;
      }

      id = R.id.prices_alert_description_container;
      LinearLayout pricesAlertDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesAlertDescriptionContainer == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found. A root that is not a CardView
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new ItemPricesAlertBinding((CardView) rootView, destinationName, destinationPrice,
          priceAlertIcon, pricesAlertDescriptionContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
