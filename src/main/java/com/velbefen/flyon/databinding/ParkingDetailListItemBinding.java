/*
 * Wraps parking_detail_list_item. Two RelativeLayout buttons and four CheckableLinearLayout
 * children are looked up by bind and kept in final fields next to the LinearLayout root. inflate
 * builds the tree from the layout and then calls bind, so both ways of creating a holder apply the
 * same rule: every listed child must exist, or a NullPointerException naming the first missing id
 * is thrown. Each call returns a new holder, and no state is shared between instances.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.CheckableLinearLayout;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class ParkingDetailListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view passed to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonFind;

  @NonNull
  public final RelativeLayout buttonReserve;

  @NonNull
  public final CheckableLinearLayout checkableInfoBus;

  @NonNull
  public final CheckableLinearLayout checkableInfoHandy;

  @NonNull
  public final CheckableLinearLayout checkableInfoIndoor;

  @NonNull
  public final CheckableLinearLayout checkableInfoWalk;

  private ParkingDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonFind, @NonNull RelativeLayout buttonReserve,
      @NonNull CheckableLinearLayout checkableInfoBus,
      @NonNull CheckableLinearLayout checkableInfoHandy,
      @NonNull CheckableLinearLayout checkableInfoIndoor,
      @NonNull CheckableLinearLayout checkableInfoWalk) {
    this.rootView = rootView;
    this.buttonFind = buttonFind;
    this.buttonReserve = buttonReserve;
    this.checkableInfoBus = checkableInfoBus;
    this.checkableInfoHandy = checkableInfoHandy;
    this.checkableInfoIndoor = checkableInfoIndoor;
    this.checkableInfoWalk = checkableInfoWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when parent is
    // given. parent then only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.parking_detail_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingDetailListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each child is looked up in turn and the first null leaves the block. For example, if both
      // buttons and checkable_info_bus are found but checkable_info_handy is not, id holds
      // R.id.checkable_info_handy on exit, and the indoor and walk checks never run.
      id = R.id.button_find;
      RelativeLayout buttonFind = ViewBindings.findChildViewById(rootView, id);
      if (buttonFind == null) {
        break missingId;
      }

      id = R.id.button_reserve;
      RelativeLayout buttonReserve = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserve == null) {
        break missingId;
      }

      id = R.id.checkable_info_bus;
      CheckableLinearLayout checkableInfoBus = ViewBindings.findChildViewById(rootView, id);
      if (checkableInfoBus == null) {
        break missingId;
      }

      id = R.id.checkable_info_handy;
      CheckableLinearLayout checkableInfoHandy = ViewBindings.findChildViewById(rootView, id);
      if (checkableInfoHandy == null) {
        break missingId;
      }

      id = R.id.checkable_info_indoor;
      CheckableLinearLayout checkableInfoIndoor = ViewBindings.findChildViewById(rootView, id);
      if (checkableInfoIndoor == null) {
        break missingId;
      }

      id = R.id.checkable_info_walk;
      CheckableLinearLayout checkableInfoWalk = ViewBindings.findChildViewById(rootView, id);
      if (checkableInfoWalk == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast of rootView is the last point
      // where bind can fail.
      return new ParkingDetailListItemBinding((LinearLayout) rootView, buttonFind, buttonReserve,
          checkableInfoBus, checkableInfoHandy, checkableInfoIndoor, checkableInfoWalk);
    }
    // Only a break gets here. The message uses the resource name of the id that failed, not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
