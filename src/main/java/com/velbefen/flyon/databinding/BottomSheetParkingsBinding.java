/*
 * Binds the bottom_sheet_parkings layout: a CoordinatorLayout root holding a NestedScrollView, a
 * title TextView, an arrow ImageView and a RecyclerView. The inflate overloads create the tree and
 * pass it to bind. bind looks each required child up by id in a fixed order and constructs the
 * binding only when all are found; otherwise it throws with the first missing id. The root itself
 * serves as both getRoot and locUXCoordinatorLayout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetParkingsBinding implements ViewBinding {
  /**
   * Same object as locUXCoordinatorLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final CoordinatorLayout locUXCoordinatorLayout;

  @NonNull
  public final RecyclerView modalParkingRecyclerView;

  @NonNull
  public final TextView modalParkingTitle;

  @NonNull
  public final ImageView modalParkingsArrowDown;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private BottomSheetParkingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fullview, @NonNull CoordinatorLayout locUXCoordinatorLayout,
      @NonNull RecyclerView modalParkingRecyclerView, @NonNull TextView modalParkingTitle,
      @NonNull ImageView modalParkingsArrowDown, @NonNull NestedScrollView nestedScrollview) {
    this.rootView = rootView;
    this.fullview = fullview;
    this.locUXCoordinatorLayout = locUXCoordinatorLayout;
    this.modalParkingRecyclerView = modalParkingRecyclerView;
    this.modalParkingTitle = modalParkingTitle;
    this.modalParkingsArrowDown = modalParkingsArrowDown;
    this.nestedScrollview = nestedScrollview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetParkingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetParkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; a given parent still provides layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_parkings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetParkingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.fullview;
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never causes the missing-id path; a root of another type
      // fails with ClassCastException once fullview has been found.
      CoordinatorLayout locUXCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.modal_parking_recycler_view;
      RecyclerView modalParkingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingRecyclerView == null) {
        break missingId;
      }

      id = R.id.modal_parking_title;
      TextView modalParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingTitle == null) {
        break missingId;
      }

      id = R.id.modal_parkings_arrow_down;
      ImageView modalParkingsArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (modalParkingsArrowDown == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      return new BottomSheetParkingsBinding((CoordinatorLayout) rootView, fullview,
          locUXCoordinatorLayout, modalParkingRecyclerView, modalParkingTitle,
          modalParkingsArrowDown, nestedScrollview);
    }
    // For example, if the RecyclerView is present but modal_parking_title is missing, id was last
    // set to R.id.modal_parking_title, so the message ends with <package>:id/modal_parking_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
