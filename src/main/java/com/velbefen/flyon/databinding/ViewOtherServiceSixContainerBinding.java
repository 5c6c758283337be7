/*
 * Binds view_other_service_six_container: a ConstraintLayout root with six StandardServiceView
 * children, standardService2 to standardService7, plus the plain Views marginTop and
 * standardServicesCenterView. Either inflate overload builds the tree, then bind fetches the eight
 * children by id, one after another. A binding exists only if all eight were found. Otherwise the
 * first absent id is turned into its resource name and thrown inside a NullPointerException.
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

public final class ViewOtherServiceSixContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View marginTop;

  /**
   * The service fields begin at index 2 and end at 7, six in all, with no standardService1 field.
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
   * Assigns the root and eight children without checks; bind performs the lookups that guarantee
   * each exists.
   */
  public ViewOtherServiceSixContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewOtherServiceSixContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams during inflation, and attachment happens separately
   * through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewOtherServiceSixContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_other_service_six_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherServiceSixContainerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return, with id naming the failing view. For example, a
    // missing margin_top, the first lookup, reports R.id.margin_top, and none of the service views
    // are looked up.
    missingId: {
      // These ids match the ones in ViewMoodCardSixContainerBinding, so both bindings fetch
      // identically named children, each from its own tree.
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

      // Only reached after all eight lookups succeed; if rootView is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ViewOtherServiceSixContainerBinding((ConstraintLayout) rootView, marginTop,
          standardService2, standardService3, standardService4, standardService5, standardService6,
          standardService7, standardServicesCenterView);
    }
    // The full resource name of the failing id becomes the exception text, pointing to the view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
