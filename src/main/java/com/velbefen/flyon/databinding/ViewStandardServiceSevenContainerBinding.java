/*
 * Binds the view_standard_service_seven_container layout: a ConstraintLayout root holding eleven
 * StandardServiceView children plus two plain views, marginTop and servicesCenterView. Both
 * inflate overloads create the root and pass it to bind. bind resolves all thirteen children by id
 * in a fixed sequence and throws NullPointerException naming the first one that is absent. The
 * fields then give callers direct access to each service slot, including the bis and ter variants,
 * without further lookups.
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

public final class ViewStandardServiceSevenContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View marginTop;

  @NonNull
  public final StandardServiceView service1;

  @NonNull
  public final StandardServiceView service1Bis;

  @NonNull
  public final StandardServiceView service2;

  @NonNull
  public final StandardServiceView service3;

  @NonNull
  public final StandardServiceView service4;

  @NonNull
  public final StandardServiceView service5;

  @NonNull
  public final StandardServiceView service5Bis;

  @NonNull
  public final StandardServiceView service6;

  @NonNull
  public final StandardServiceView service7;

  @NonNull
  public final StandardServiceView serviceTerLeft;

  @NonNull
  public final StandardServiceView serviceTerRight;

  @NonNull
  public final View servicesCenterView;

  /**
   * Eleven parameters share the type StandardServiceView, so a swapped argument compiles and
   * assigns the wrong slot; bind passes them in field declaration order.
   */
  public ViewStandardServiceSevenContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View marginTop, @NonNull StandardServiceView service1,
      @NonNull StandardServiceView service1Bis, @NonNull StandardServiceView service2,
      @NonNull StandardServiceView service3, @NonNull StandardServiceView service4,
      @NonNull StandardServiceView service5, @NonNull StandardServiceView service5Bis,
      @NonNull StandardServiceView service6, @NonNull StandardServiceView service7,
      @NonNull StandardServiceView serviceTerLeft, @NonNull StandardServiceView serviceTerRight,
      @NonNull View servicesCenterView) {
    this.rootView = rootView;
    this.marginTop = marginTop;
    this.service1 = service1;
    this.service1Bis = service1Bis;
    this.service2 = service2;
    this.service3 = service3;
    this.service4 = service4;
    this.service5 = service5;
    this.service5Bis = service5Bis;
    this.service6 = service6;
    this.service7 = service7;
    this.serviceTerLeft = serviceTerLeft;
    this.serviceTerRight = serviceTerRight;
    this.servicesCenterView = servicesCenterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStandardServiceSevenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStandardServiceSevenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_standard_service_seven_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStandardServiceSevenContainerBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // Thirteen lookups run in declaration order; a break from any of them skips the rest and lands
    // on the throw, so a layout missing several views reports only the earliest one in this
    // sequence.
    missingId: {
      id = R.id.margin_top;
      // marginTop is typed as plain View, so it only has to exist under rootView, whatever widget
      // it is.
      View marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.standard_service_1;
      // The lookup is generic; a view with this id that is not a StandardServiceView fails this
      // assignment with ClassCastException rather than the missing-view error.
      StandardServiceView service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }

      // The bis and ter slots are required just like the numbered ones; none of the eleven
      // services can be left out of the layout.
      id = R.id.standard_service_1_bis;
      StandardServiceView service1Bis = ViewBindings.findChildViewById(rootView, id);
      if (service1Bis == null) {
        break missingId;
      }

      id = R.id.standard_service_2;
      StandardServiceView service2 = ViewBindings.findChildViewById(rootView, id);
      if (service2 == null) {
        break missingId;
      }

      id = R.id.standard_service_3;
      StandardServiceView service3 = ViewBindings.findChildViewById(rootView, id);
      if (service3 == null) {
        break missingId;
      }

      id = R.id.standard_service_4;
      StandardServiceView service4 = ViewBindings.findChildViewById(rootView, id);
      if (service4 == null) {
        break missingId;
      }

      id = R.id.standard_service_5;
      StandardServiceView service5 = ViewBindings.findChildViewById(rootView, id);
      if (service5 == null) {
        break missingId;
      }

      id = R.id.standard_service_5_bis;
      StandardServiceView service5Bis = ViewBindings.findChildViewById(rootView, id);
      if (service5Bis == null) {
        break missingId;
      }

      id = R.id.standard_service_6;
      StandardServiceView service6 = ViewBindings.findChildViewById(rootView, id);
      if (service6 == null) {
        break missingId;
      }

      id = R.id.standard_service_7;
      StandardServiceView service7 = ViewBindings.findChildViewById(rootView, id);
      if (service7 == null) {
        break missingId;
      }

      id = R.id.standard_service_ter_left;
      StandardServiceView serviceTerLeft = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerLeft == null) {
        break missingId;
      }

      id = R.id.standard_service_ter_right;
      StandardServiceView serviceTerRight = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerRight == null) {
        break missingId;
      }

      id = R.id.standard_services_center_view;
      // servicesCenterView, like marginTop, is plain View and is checked only for presence.
      View servicesCenterView = ViewBindings.findChildViewById(rootView, id);
      if (servicesCenterView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails this cast with ClassCastException
      // after all lookups succeeded.
      return new ViewStandardServiceSevenContainerBinding((ConstraintLayout) rootView, marginTop,
          service1, service1Bis, service2, service3, service4, service5, service5Bis, service6,
          service7, serviceTerLeft, serviceTerRight, servicesCenterView);
    }
    // Example: if every view through standard_service_7 is found but standard_service_ter_left is
    // not, id holds R.id.standard_service_ter_left and the message ends in
    // id/standard_service_ter_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
