/*
 * Binds a layout whose ConstraintLayout root holds six StandardServiceView children, plus two
 * plain Views, marginTop and standardServicesCenterView. The service views are numbered 2 through
 * 7 in both their ids and their fields. inflate creates the tree from
 * view_mood_card_six_container, and bind collects the eight children by id in a fixed order. The
 * binding is built only when every child is present; otherwise the first missing one aborts with a
 * NullPointerException naming its resource.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.standardservice.StandardServiceView;

import com.velbefen.flyon.R;

public final class ViewMoodCardSixContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View marginTop;

  /**
   * Numbering starts at 2, so the six service fields run from standardService2 to
   * standardService7, and there is no standardService1.
   */
  @NonNull
  public final StandardServiceView standardService2;

  @NonNull
  public final StandardServiceView standardService3;

  @NonNull
  public final StandardServiceView standardService4;

  @NonNull
  public final StandardServiceView standardService5;

  @NonNull
  public final StandardServiceView standardService6;

  @NonNull
  public final StandardServiceView standardService7;

  @NonNull
  public final View standardServicesCenterView;

  /**
   * Stores the eight children and the root unchecked; bind is what ensures each one exists.
   */
  public ViewMoodCardSixContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View marginTop, @NonNull StandardServiceView standardService2,
      @NonNull StandardServiceView standardService3, @NonNull StandardServiceView standardService4,
      @NonNull StandardServiceView standardService5, @NonNull StandardServiceView standardService6,
      @NonNull StandardServiceView standardService7, @NonNull View standardServicesCenterView) {
    this.rootView = rootView;
    this.marginTop = marginTop;
    this.standardService2 = standardService2;
    this.standardService3 = standardService3;
    this.standardService4 = standardService4;
    this.standardService5 = standardService5;
    this.standardService6 = standardService6;
    this.standardService7 = standardService7;
    this.standardServicesCenterView = standardServicesCenterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodCardSixContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflating with attachToRoot false.
   */
  @NonNull
  public static ViewMoodCardSixContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mood_card_six_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodCardSixContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves id at the first missing child.
    // For example, if standard_service_4 is absent, id stays R.id.standard_service_4, and the
    // lookups for 5, 6, 7 and the center view are skipped.
    missingId: {
      // The same ids, margin_top through standard_services_center_view, are looked up by
      // ViewOtherServiceSixContainerBinding, each within its own tree.
      id = R.id.margin_top;
      View marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.standard_service_2;
      StandardServiceView standardService2 = ViewBindings.findChildViewById(rootView, id);
      if (standardService2 == null) {
        break missingId;
      }

      id = R.id.standard_service_3;
      StandardServiceView standardService3 = ViewBindings.findChildViewById(rootView, id);
      if (standardService3 == null) {
        break missingId;
      }

      id = R.id.standard_service_4;
      StandardServiceView standardService4 = ViewBindings.findChildViewById(rootView, id);
      if (standardService4 == null) {
        break missingId;
      }

      id = R.id.standard_service_5;
      StandardServiceView standardService5 = ViewBindings.findChildViewById(rootView, id);
      if (standardService5 == null) {
        break missingId;
      }

      id = R.id.standard_service_6;
      StandardServiceView standardService6 = ViewBindings.findChildViewById(rootView, id);
      if (standardService6 == null) {
        break missingId;
      }

      id = R.id.standard_service_7;
      StandardServiceView standardService7 = ViewBindings.findChildViewById(rootView, id);
      if (standardService7 == null) {
        break missingId;
      }

      id = R.id.standard_services_center_view;
      View standardServicesCenterView = ViewBindings.findChildViewById(rootView, id);
      if (standardServicesCenterView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must itself be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ViewMoodCardSixContainerBinding((ConstraintLayout) rootView, marginTop,
          standardService2, standardService3, standardService4, standardService5, standardService6,
          standardService7, standardServicesCenterView);
    }
    // The resource name in the message identifies which of the eight required views the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
