/*
 * Keeps typed references to the views of a sticky flight card under a ConstraintLayout root. The
 * card holds flight number, date, destination and status texts, a status container, a card with a
 * background image and a placeholder image, an info container, and a top shadow view. Creation
 * paths end in bind, which finds the ten children in a fixed order and aborts on the first one
 * missing, so a holder returned from bind has every field pointing at a view in the same tree.
 * Callers then reach the card's views through these fields instead of by id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewFlightStickyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout followFlightInfoContainer;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View followFlightTopShadow;

  @NonNull
  public final CardView itemFlightImageContainer;

  @NonNull
  public final AppCompatImageView itemFollowBackground;

  @NonNull
  public final AppCompatImageView itemFollowBackgroundPlaceholder;

  @NonNull
  public final AppCompatTextView itemFollowDate;

  @NonNull
  public final AppCompatTextView itemFollowDestination;

  @NonNull
  public final AppCompatTextView itemFollowFlightNumber;

  @NonNull
  public final LinearLayoutCompat itemFollowStatusContainer;

  @NonNull
  public final AppCompatTextView itemFollowStatusText;

  /**
   * Assigns in parameter order with no validation, so the argument order must match the field
   * list; several parameters share a type, and the four AppCompatTextView texts could be swapped
   * without any error.
   */
  public ViewFlightStickyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout followFlightInfoContainer, @NonNull View followFlightTopShadow,
      @NonNull CardView itemFlightImageContainer, @NonNull AppCompatImageView itemFollowBackground,
      @NonNull AppCompatImageView itemFollowBackgroundPlaceholder,
      @NonNull AppCompatTextView itemFollowDate, @NonNull AppCompatTextView itemFollowDestination,
      @NonNull AppCompatTextView itemFollowFlightNumber,
      @NonNull LinearLayoutCompat itemFollowStatusContainer,
      @NonNull AppCompatTextView itemFollowStatusText) {
    this.rootView = rootView;
    this.followFlightInfoContainer = followFlightInfoContainer;
    this.followFlightTopShadow = followFlightTopShadow;
    this.itemFlightImageContainer = itemFlightImageContainer;
    this.itemFollowBackground = itemFollowBackground;
    this.itemFollowBackgroundPlaceholder = itemFollowBackgroundPlaceholder;
    this.itemFollowDate = itemFollowDate;
    this.itemFollowDestination = itemFollowDestination;
    this.itemFollowFlightNumber = itemFollowFlightNumber;
    this.itemFollowStatusContainer = itemFollowStatusContainer;
    this.itemFollowStatusText = itemFollowStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightStickyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root carries no parent-derived
    // layout parameters until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; the later addView gives the same effect, but
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.view_flight_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightStickyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path. id
    // is set before each lookup, so it names the view that was not found; for example, if the
    // placeholder image is missing, id is item_follow_background_placeholder and the later lookups
    // are skipped.
    missingId: {
      id = R.id.follow_flight_info_container;
      ConstraintLayout followFlightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (followFlightInfoContainer == null) {
        break missingId;
      }

      id = R.id.follow_flight_top_shadow;
      // The shadow is required like the other children even though it is only a plain View.
      View followFlightTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (followFlightTopShadow == null) {
        break missingId;
      }

      id = R.id.item_flight_image_container;
      CardView itemFlightImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightImageContainer == null) {
        break missingId;
      }

      id = R.id.item_follow_background;
      AppCompatImageView itemFollowBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowBackground == null) {
        break missingId;
      }

      id = R.id.item_follow_background_placeholder;
      AppCompatImageView itemFollowBackgroundPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowBackgroundPlaceholder == null) {
        break missingId;
      }

      id = R.id.item_follow_date;
      AppCompatTextView itemFollowDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowDate == null) {
        break missingId;
      }

      id = R.id.item_follow_destination;
      AppCompatTextView itemFollowDestination = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowDestination == null) {
        break missingId;
      }

      id = R.id.item_follow_flight_number;
      AppCompatTextView itemFollowFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowFlightNumber == null) {
        break missingId;
      }

      id = R.id.item_follow_status_container;
      LinearLayoutCompat itemFollowStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowStatusContainer == null) {
        break missingId;
      }

      id = R.id.item_follow_status_text;
      AppCompatTextView itemFollowStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowStatusText == null) {
        break missingId;
      }

      // Casting the root happens last, so a view of another class passes every child lookup before
      // it fails with ClassCastException.
      return new ViewFlightStickyBinding((ConstraintLayout) rootView, followFlightInfoContainer,
          followFlightTopShadow, itemFlightImageContainer, itemFollowBackground,
          itemFollowBackgroundPlaceholder, itemFollowDate, itemFollowDestination,
          itemFollowFlightNumber, itemFollowStatusContainer, itemFollowStatusText);
    }
    // getResourceName gives the readable package, type and entry name for the message; the
    // exception is a NullPointerException even though the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
