/*
 * Binds the card_alert layout, a CardView root with two TextViewCustom children for the title and
 * the text. bind finds both children by id and, if both exist, builds the binding with the root in
 * both rootView and cardView. A missing child ends in a NullPointerException naming its id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class CardAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewCustom alertText;

  @NonNull
  public final TextViewCustom alertTitle;

  /**
   * Same object as rootView; bind casts the root for it instead of searching.
   */
  @NonNull
  public final CardView cardView;

  private CardAlertBinding(@NonNull CardView rootView, @NonNull TextViewCustom alertText,
      @NonNull TextViewCustom alertTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the root rather than the parent; addView then attaches
    // it when asked.
    View root = inflater.inflate(R.layout.card_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.alert_text;
      TextViewCustom alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextViewCustom alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, so a root that is not a CardView throws
      // ClassCastException rather than the missing-id error.
      CardView cardView = (CardView) rootView;

      return new CardAlertBinding((CardView) rootView, alertText, alertTitle, cardView);
    }
    // With alert_text present and alert_title absent, id holds R.id.alert_title, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
