/*
 * Binds an alert item whose CardView root holds a text view and a title view. inflate creates the
 * views and hands the root to bind. bind finds the text first and the title second, and throws a
 * NullPointerException naming the first absent id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemAlertesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView alertTextView;

  @NonNull
  public final AppCompatTextView alertTitleView;

  /**
   * Keeps the references as passed, with no null checks; bind is the path that confirms both views
   * exist.
   */
  public ItemAlertesBinding(@NonNull CardView rootView, @NonNull AppCompatTextView alertTextView,
      @NonNull AppCompatTextView alertTitleView) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.alertTitleView = alertTitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that the CardView root itself, not the parent, is what bind casts. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alertes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both children are absent, only alert_text is reported, because its lookup runs first and
    // breaks before the title is searched.
    missingId: {
      id = R.id.alert_text;
      AppCompatTextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.alert_title;
      AppCompatTextView alertTitleView = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleView == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast.
      return new ItemAlertesBinding((CardView) rootView, alertTextView, alertTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
