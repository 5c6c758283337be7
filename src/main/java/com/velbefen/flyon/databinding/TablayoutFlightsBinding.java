/*
 * Binds the tablayout_flights layout. Its root is a CoordinatorLayout that contains a
 * MotionLayout, an overlay RelativeLayout, and left and right text views. inflate creates the
 * hierarchy and hands it to bind, which resolves the four children by ID in order and builds the
 * binding only when all of them exist. If any ID is missing, it throws and names that ID.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class TablayoutFlightsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The MotionLayout is stored under the ID flights_tab_layout_constraintLayout; the view in the
   * layout must be a MotionLayout or a subclass for the lookup to succeed.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final AppCompatTextView rightText;

  public TablayoutFlightsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MotionLayout motionLayout, @NonNull AppCompatTextView leftText,
      @NonNull RelativeLayout overlay, @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.leftText = leftText;
    this.overlay = overlay;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given LayoutParams; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the CoordinatorLayout itself rather than the parent,
    // which the cast in bind requires.
    View root = inflater.inflate(R.layout.tablayout_flights, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutFlightsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The four lookups run in field order; the first null result breaks out with id naming that
    // view, so the constructor never receives a null.
    missingId: {
      id = R.id.flights_tab_layout_constraintLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.flights_tab_layout_left_text;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.flights_tab_layout_overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.flights_tab_layout_right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Unlike a ConstraintLayout root, this root is cast to CoordinatorLayout, matching the
      // return type of getRoot().
      return new TablayoutFlightsBinding((CoordinatorLayout) rootView, motionLayout, leftText,
          overlay, rightText);
    }
    // The failing int ID is resolved to its resource name only when a lookup fails, which keeps
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
