/*
 * Binds the booking history button item: a ConstraintLayout root holding one LinearLayoutCompat
 * that serves as the show-history control. With a single required child, bind needs no labeled
 * block and throws at once when that child is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemProfileBookingButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat showHistoryButton;

  public ItemProfileBookingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat showHistoryButton) {
    this.rootView = rootView;
    this.showHistoryButton = showHistoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBookingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBookingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root. The addView below attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_booking_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBookingButtonBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the id in the message is always
    // item_profile_booking_show_history_button.
    int id = R.id.item_profile_booking_show_history_button;
    LinearLayoutCompat showHistoryButton = ViewBindings.findChildViewById(rootView, id);
    if (showHistoryButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast comes after the lookup, so a missing button is reported before a wrong root
    // type would be.
    return new ItemProfileBookingButtonBinding((ConstraintLayout) rootView, showHistoryButton);
  }
}
