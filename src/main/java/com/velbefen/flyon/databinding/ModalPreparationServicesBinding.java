/*
 * Binds the services preparation modal layout to fifteen typed child views plus its
 * CoordinatorLayout root. Among the fields are two RecyclerViews, two LinearLayout button
 * containers and two RelativeLayout ticket containers. inflate creates the layout and passes its
 * root to bind. bind resolves every child by id and calls the private constructor only when each
 * lookup succeeded; otherwise it throws with the name of the first missing id. bind sets no
 * adapter or layout manager on either RecyclerView.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * The constructor is private, so instances exist only through bind, which inflate also uses.
 */
public final class ModalPreparationServicesBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonContainerCutString;

  @NonNull
  public final LinearLayout buttonContainerLounge;

  @NonNull
  public final LinearLayout fullview;

  /**
   * One of the two RecyclerViews. Like servicesRecyclerView, it is only located here and is left
   * without an adapter by this class.
   */
  @NonNull
  public final RecyclerView futureServicesRecyclerView;

  @NonNull
  public final TextView itemMonaServiceTitle;

  @NonNull
  public final ImageView modalDocArrowDown;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView prepModalServiceSubtitle;

  @NonNull
  public final TextView prepModalServiceTitle;

  @NonNull
  public final ImageView serviceCutStringTicket;

  @NonNull
  public final RelativeLayout serviceCutStringTicketContainer;

  @NonNull
  public final ImageView serviceLoungePosition;

  @NonNull
  public final ImageView serviceLoungeTicket;

  @NonNull
  public final RelativeLayout serviceLoungeTicketContainer;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  /**
   * Copies each argument into its final field without checks, relying on bind to pass only
   * resolved views.
   */
  private ModalPreparationServicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonContainerCutString,
      @NonNull LinearLayout buttonContainerLounge, @NonNull LinearLayout fullview,
      @NonNull RecyclerView futureServicesRecyclerView, @NonNull TextView itemMonaServiceTitle,
      @NonNull ImageView modalDocArrowDown, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView prepModalServiceSubtitle, @NonNull TextView prepModalServiceTitle,
      @NonNull ImageView serviceCutStringTicket,
      @NonNull RelativeLayout serviceCutStringTicketContainer,
      @NonNull ImageView serviceLoungePosition, @NonNull ImageView serviceLoungeTicket,
      @NonNull RelativeLayout serviceLoungeTicketContainer,
      @NonNull RecyclerView servicesRecyclerView) {
    this.rootView = rootView;
    this.buttonContainerCutString = buttonContainerCutString;
    this.buttonContainerLounge = buttonContainerLounge;
    this.fullview = fullview;
    this.futureServicesRecyclerView = futureServicesRecyclerView;
    this.itemMonaServiceTitle = itemMonaServiceTitle;
    this.modalDocArrowDown = modalDocArrowDown;
    this.nestedScrollview = nestedScrollview;
    this.prepModalServiceSubtitle = prepModalServiceSubtitle;
    this.prepModalServiceTitle = prepModalServiceTitle;
    this.serviceCutStringTicket = serviceCutStringTicket;
    this.serviceCutStringTicketContainer = serviceCutStringTicketContainer;
    this.serviceLoungePosition = serviceLoungePosition;
    this.serviceLoungeTicket = serviceLoungeTicket;
    this.serviceLoungeTicketContainer = serviceLoungeTicketContainer;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPreparationServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPreparationServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent. bind needs the root, and attaching is handled by the next step instead.
    View root = inflater.inflate(R.layout.modal_preparation_services, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a view, bind throws here, possibly after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ModalPreparationServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in alphabetical order of id name, and only the first missing id is reported. With
    // both fullview and services_recycler_view missing, the message names fullview.
    missingId: {
      id = R.id.button_container_cut_string;
      // findChildViewById gives null, not an exception, for an id with no matching view under
      // rootView.
      LinearLayout buttonContainerCutString = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerCutString == null) {
        break missingId;
      }

      id = R.id.button_container_lounge;
      LinearLayout buttonContainerLounge = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerLounge == null) {
        break missingId;
      }

      id = R.id.fullview;
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      id = R.id.future_services_recycler_view;
      RecyclerView futureServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (futureServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_mona_service_title;
      TextView itemMonaServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMonaServiceTitle == null) {
        break missingId;
      }

      id = R.id.modal_doc_arrow_down;
      ImageView modalDocArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (modalDocArrowDown == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.prep_modal_service_subtitle;
      TextView prepModalServiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalServiceSubtitle == null) {
        break missingId;
      }

      id = R.id.prep_modal_service_title;
      TextView prepModalServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalServiceTitle == null) {
        break missingId;
      }

      id = R.id.service_cut_string_ticket;
      ImageView serviceCutStringTicket = ViewBindings.findChildViewById(rootView, id);
      if (serviceCutStringTicket == null) {
        break missingId;
      }

      id = R.id.service_cut_string_ticket_container;
      RelativeLayout serviceCutStringTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceCutStringTicketContainer == null) {
        break missingId;
      }

      id = R.id.service_lounge_position;
      ImageView serviceLoungePosition = ViewBindings.findChildViewById(rootView, id);
      if (serviceLoungePosition == null) {
        break missingId;
      }

      id = R.id.service_lounge_ticket;
      ImageView serviceLoungeTicket = ViewBindings.findChildViewById(rootView, id);
      if (serviceLoungeTicket == null) {
        break missingId;
      }

      id = R.id.service_lounge_ticket_container;
      RelativeLayout serviceLoungeTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceLoungeTicketContainer == null) {
        break missingId;
      }

      id = R.id.services_recycler_view;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      // All fifteen views were found when this line runs. The cast still throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new ModalPreparationServicesBinding((CoordinatorLayout) rootView,
          buttonContainerCutString, buttonContainerLounge, fullview, futureServicesRecyclerView,
          itemMonaServiceTitle, modalDocArrowDown, nestedScrollview, prepModalServiceSubtitle,
          prepModalServiceTitle, serviceCutStringTicket, serviceCutStringTicketContainer,
          serviceLoungePosition, serviceLoungeTicket, serviceLoungeTicketContainer,
          servicesRecyclerView);
    }
    // Turns the numeric id into "package:type/name", for example "com.velbefen.flyon:id/fullview", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches callers of bind and inflate as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
