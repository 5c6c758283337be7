/*
 * Turns the item_view_checklist_preparation layout into one object holding its ConstraintLayout
 * root and twenty-five child views. Both inflate overloads feed bind, which resolves the children
 * one by one in a fixed order and calls the constructor only when all were found. The constructor
 * copies each reference into a public final field. The binding is therefore immutable, and every
 * field points into the single view tree that getRoot returns. A missing child aborts binding with
 * a NullPointerException naming its resource.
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

import ch.norberen.ui.ADLButton;
import ch.norberen.ui.standardservice.StandardServiceView;

import com.velbefen.flyon.R;

public final class ItemViewChecklistPreparationBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat checklistPreparationContentContainer;

  @NonNull
  public final AppCompatImageView checklistPreparationDestinationIdeaBackground;

  /**
   * Typed CardView, as is the safe bag button. The layout must put a CardView or a subclass under
   * this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final CardView checklistPreparationDestinationIdeaButton;

  /**
   * Plain View fields like this one, the second overlay, the bottom margin and the transport
   * separator accept any view class, so they can never cause a ClassCastException in bind.
   */
  @NonNull
  public final View checklistPreparationDestinationIdeaOverlayOne;

  @NonNull
  public final View checklistPreparationDestinationIdeaOverlayTwo;

  @NonNull
  public final AppCompatTextView checklistPreparationDestinationIdeaSubtitle;

  @NonNull
  public final AppCompatTextView checklistPreparationDestinationIdeaTitle;

  @NonNull
  public final AppCompatImageView checklistPreparationItemIcon;

  @NonNull
  public final ConstraintLayout checklistPreparationLuggageForbidden;

  @NonNull
  public final ConstraintLayout checklistPreparationLuggageId;

  @NonNull
  public final View checklistPreparationMarginBottom;

  @NonNull
  public final CardView checklistPreparationSafeBagButton;

  @NonNull
  public final LinearLayoutCompat checklistPreparationServicesContainer;

  /**
   * Four fields share the StandardServiceView type from ch.norberen.ui. Each is resolved by its
   * own id, and bind neither configures nor inspects its content.
   */
  @NonNull
  public final StandardServiceView checklistPreparationServicesFastTrack;

  @NonNull
  public final StandardServiceView checklistPreparationServicesLounge;

  @NonNull
  public final AppCompatImageView checklistPreparationTopImage;

  /**
   * ADLButton from ch.norberen.ui is the type of the visa button and of both transport question
   * buttons.
   */
  @NonNull
  public final ADLButton checklistPreparationVisaButton;

  @NonNull
  public final ConstraintLayout checklistTransportContainer;

  @NonNull
  public final ADLButton checklistTransportQuestionNegativeButton;

  @NonNull
  public final ADLButton checklistTransportQuestionPositiveButton;

  @NonNull
  public final LinearLayoutCompat checklistTransportQuestionsContainer;

  @NonNull
  public final View checklistTransportSeparator;

  @NonNull
  public final LinearLayoutCompat checklistTransportServicesContainer;

  @NonNull
  public final StandardServiceView checklistTransportServicesParking;

  @NonNull
  public final StandardServiceView checklistTransportServicesRhonexpress;

  /**
   * Arguments follow field order. Many parameters share a type (three ADLButton, four
   * StandardServiceView, four plain View, four LinearLayoutCompat, three AppCompatImageView), so
   * swapping two of the same type still compiles. Direct callers must keep the order that bind
   * uses.
   */
  public ItemViewChecklistPreparationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat checklistPreparationContentContainer,
      @NonNull AppCompatImageView checklistPreparationDestinationIdeaBackground,
      @NonNull CardView checklistPreparationDestinationIdeaButton,
      @NonNull View checklistPreparationDestinationIdeaOverlayOne,
      @NonNull View checklistPreparationDestinationIdeaOverlayTwo,
      @NonNull AppCompatTextView checklistPreparationDestinationIdeaSubtitle,
      @NonNull AppCompatTextView checklistPreparationDestinationIdeaTitle,
      @NonNull AppCompatImageView checklistPreparationItemIcon,
      @NonNull ConstraintLayout checklistPreparationLuggageForbidden,
      @NonNull ConstraintLayout checklistPreparationLuggageId,
      @NonNull View checklistPreparationMarginBottom,
      @NonNull CardView checklistPreparationSafeBagButton,
      @NonNull LinearLayoutCompat checklistPreparationServicesContainer,
      @NonNull StandardServiceView checklistPreparationServicesFastTrack,
      @NonNull StandardServiceView checklistPreparationServicesLounge,
      @NonNull AppCompatImageView checklistPreparationTopImage,
      @NonNull ADLButton checklistPreparationVisaButton,
      @NonNull ConstraintLayout checklistTransportContainer,
      @NonNull ADLButton checklistTransportQuestionNegativeButton,
      @NonNull ADLButton checklistTransportQuestionPositiveButton,
      @NonNull LinearLayoutCompat checklistTransportQuestionsContainer,
      @NonNull View checklistTransportSeparator,
      @NonNull LinearLayoutCompat checklistTransportServicesContainer,
      @NonNull StandardServiceView checklistTransportServicesParking,
      @NonNull StandardServiceView checklistTransportServicesRhonexpress) {
    // Plain assignments with no null checks. The @NonNull annotations are not enforced at runtime,
    // so a direct caller passing null gets a binding with a null field.
    this.rootView = rootView;
    this.checklistPreparationContentContainer = checklistPreparationContentContainer;
    this.checklistPreparationDestinationIdeaBackground = checklistPreparationDestinationIdeaBackground;
    this.checklistPreparationDestinationIdeaButton = checklistPreparationDestinationIdeaButton;
    this.checklistPreparationDestinationIdeaOverlayOne = checklistPreparationDestinationIdeaOverlayOne;
    this.checklistPreparationDestinationIdeaOverlayTwo = checklistPreparationDestinationIdeaOverlayTwo;
    this.checklistPreparationDestinationIdeaSubtitle = checklistPreparationDestinationIdeaSubtitle;
    this.checklistPreparationDestinationIdeaTitle = checklistPreparationDestinationIdeaTitle;
    this.checklistPreparationItemIcon = checklistPreparationItemIcon;
    this.checklistPreparationLuggageForbidden = checklistPreparationLuggageForbidden;
    this.checklistPreparationLuggageId = checklistPreparationLuggageId;
    this.checklistPreparationMarginBottom = checklistPreparationMarginBottom;
    this.checklistPreparationSafeBagButton = checklistPreparationSafeBagButton;
    this.checklistPreparationServicesContainer = checklistPreparationServicesContainer;
    this.checklistPreparationServicesFastTrack = checklistPreparationServicesFastTrack;
    this.checklistPreparationServicesLounge = checklistPreparationServicesLounge;
    this.checklistPreparationTopImage = checklistPreparationTopImage;
    this.checklistPreparationVisaButton = checklistPreparationVisaButton;
    this.checklistTransportContainer = checklistTransportContainer;
    this.checklistTransportQuestionNegativeButton = checklistTransportQuestionNegativeButton;
    this.checklistTransportQuestionPositiveButton = checklistTransportQuestionPositiveButton;
    this.checklistTransportQuestionsContainer = checklistTransportQuestionsContainer;
    this.checklistTransportSeparator = checklistTransportSeparator;
    this.checklistTransportServicesContainer = checklistTransportServicesContainer;
    this.checklistTransportServicesParking = checklistTransportServicesParking;
    this.checklistTransportServicesRhonexpress = checklistTransportServicesRhonexpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ItemViewChecklistPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewChecklistPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. attachToParent true
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_checklist_preparation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so if a child is missing the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemViewChecklistPreparationBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order matters for the message. If checklist_preparation_luggage_id and
      // checklist_transport_separator were both missing, only the luggage id is reported, because
      // the first break skips all later lookups.
      id = R.id.checklist_preparation_content_container;
      LinearLayoutCompat checklistPreparationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationContentContainer == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_destination_idea_background;
      AppCompatImageView checklistPreparationDestinationIdeaBackground = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationDestinationIdeaBackground == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_destination_idea_button;
      CardView checklistPreparationDestinationIdeaButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationDestinationIdeaButton == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_destination_idea_overlay_one;
      // The generic return type lets a plain View target accept whatever class sits under this id;
      // only absence fails here.
      View checklistPreparationDestinationIdeaOverlayOne = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationDestinationIdeaOverlayOne == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_destination_idea_overlay_two;
      View checklistPreparationDestinationIdeaOverlayTwo = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationDestinationIdeaOverlayTwo == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_destination_idea_subtitle;
      AppCompatTextView checklistPreparationDestinationIdeaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationDestinationIdeaSubtitle == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_destination_idea_title;
      AppCompatTextView checklistPreparationDestinationIdeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationDestinationIdeaTitle == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_item_icon;
      AppCompatImageView checklistPreparationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationItemIcon == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_luggage_forbidden;
      // The target type is ConstraintLayout. A different class under this id throws
      // ClassCastException at this assignment, before the null check, so it surfaces as that
      // exception rather than the missing-view message.
      ConstraintLayout checklistPreparationLuggageForbidden = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationLuggageForbidden == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_luggage_id;
      ConstraintLayout checklistPreparationLuggageId = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationLuggageId == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_margin_bottom;
      View checklistPreparationMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationMarginBottom == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_safe_bag_button;
      CardView checklistPreparationSafeBagButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationSafeBagButton == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_services_container;
      LinearLayoutCompat checklistPreparationServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationServicesContainer == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_services_fast_track;
      // Fetches an already inflated StandardServiceView; its setup is left to the code that holds
      // the binding.
      StandardServiceView checklistPreparationServicesFastTrack = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationServicesFastTrack == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_services_lounge;
      StandardServiceView checklistPreparationServicesLounge = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationServicesLounge == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_top_image;
      AppCompatImageView checklistPreparationTopImage = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationTopImage == null) {
        break missingId;
      }

      id = R.id.checklist_preparation_visa_button;
      ADLButton checklistPreparationVisaButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistPreparationVisaButton == null) {
        break missingId;
      }

      // The transport lookups also search beneath rootView, not beneath this container, so in the
      // layout they need not be its descendants.
      id = R.id.checklist_transport_container;
      ConstraintLayout checklistTransportContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportContainer == null) {
        break missingId;
      }

      id = R.id.checklist_transport_question_negative_button;
      ADLButton checklistTransportQuestionNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportQuestionNegativeButton == null) {
        break missingId;
      }

      id = R.id.checklist_transport_question_positive_button;
      ADLButton checklistTransportQuestionPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportQuestionPositiveButton == null) {
        break missingId;
      }

      id = R.id.checklist_transport_questions_container;
      LinearLayoutCompat checklistTransportQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.checklist_transport_separator;
      View checklistTransportSeparator = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportSeparator == null) {
        break missingId;
      }

      id = R.id.checklist_transport_services_container;
      LinearLayoutCompat checklistTransportServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportServicesContainer == null) {
        break missingId;
      }

      id = R.id.checklist_transport_services_parking;
      StandardServiceView checklistTransportServicesParking = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportServicesParking == null) {
        break missingId;
      }

      id = R.id.checklist_transport_services_rhonexpress;
      StandardServiceView checklistTransportServicesRhonexpress = ViewBindings.findChildViewById(rootView, id);
      if (checklistTransportServicesRhonexpress == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and the arguments must
      // stay in constructor parameter order.
      return new ItemViewChecklistPreparationBinding((ConstraintLayout) rootView,
          checklistPreparationContentContainer, checklistPreparationDestinationIdeaBackground,
          checklistPreparationDestinationIdeaButton, checklistPreparationDestinationIdeaOverlayOne,
          checklistPreparationDestinationIdeaOverlayTwo, checklistPreparationDestinationIdeaSubtitle,
          checklistPreparationDestinationIdeaTitle, checklistPreparationItemIcon,
          checklistPreparationLuggageForbidden, checklistPreparationLuggageId,
          checklistPreparationMarginBottom, checklistPreparationSafeBagButton,
          checklistPreparationServicesContainer, checklistPreparationServicesFastTrack,
          checklistPreparationServicesLounge, checklistPreparationTopImage,
          checklistPreparationVisaButton, checklistTransportContainer,
          checklistTransportQuestionNegativeButton, checklistTransportQuestionPositiveButton,
          checklistTransportQuestionsContainer, checklistTransportSeparator,
          checklistTransportServicesContainer, checklistTransportServicesParking,
          checklistTransportServicesRhonexpress);
    }
    // id still holds the resource of the lookup that broke out, so the message names exactly that
    // view, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so only the message text, not the
    // exception type, distinguishes it from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
