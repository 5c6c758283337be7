/*
 * Binds the views of the fragment_payment_card_form layout to typed final fields, so callers can
 * reach each child without their own lookups. A caller can inflate the layout through either
 * inflate method, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up twenty-eight child ids in a fixed order and passes the found views, with the root,
 * to the constructor. The first id it cannot find stops the process with a NullPointerException
 * that names that id. Once built, the binding holds plain references and does no further work.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * view tree it was built from. Reaching a new tree needs a new inflate or bind.
 */
public final class FragmentPaymentCardFormBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose root is of another class
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardFormAmount;

  @NonNull
  public final ConstraintLayout cardFormButtonLoaderView;

  @NonNull
  public final AppCompatButton cardFormCancelButton;

  @NonNull
  public final AppCompatImageView cardFormCardImage;

  @NonNull
  public final AppCompatEditText cardFormCardNumberEditText;

  @NonNull
  public final AppCompatTextView cardFormCardNumberTitle;

  @NonNull
  public final FlexboxLayout cardFormCardTypesFlexbox;

  @NonNull
  public final AppCompatEditText cardFormCvvEditText;

  @NonNull
  public final AppCompatTextView cardFormCvvTitle;

  @NonNull
  public final AppCompatTextView cardFormErrorText;

  /**
   * Looked up under card_form_error_container and typed AppCompatTextView, so only text view
   * methods are reachable through it without a cast.
   */
  @NonNull
  public final AppCompatTextView cardFormErrorContainer;

  @NonNull
  public final AppCompatTextView cardFormErrorTitle;

  @NonNull
  public final CardView cardFormErrorView;

  @NonNull
  public final AppCompatEditText cardFormExpirationEditText;

  @NonNull
  public final AppCompatTextView cardFormExpirationTitle;

  @NonNull
  public final View cardFormExtraBottomMargin;

  @NonNull
  public final ConstraintLayout cardFormLoaderViewContainer;

  @NonNull
  public final SwitchCompat cardFormSaveCardSwitch;

  @NonNull
  public final AppCompatTextView cardFormTitle;

  @NonNull
  public final ConstraintLayout cardFormToolbar;

  @NonNull
  public final ConstraintLayout cardFormUsernameContainer;

  @NonNull
  public final AppCompatEditText cardFormUsernameEditText;

  @NonNull
  public final AppCompatTextView cardFormUsernameTitle;

  /**
   * bind requires the view under card_form_validate_button to be assignable to ADLButton; a view
   * of another class under that id fails on assignment.
   */
  @NonNull
  public final ADLButton cardFormValidateButton;

  @NonNull
  public final ConstraintLayout cardFormValidateButtonContainer;

  /**
   * The three cardFornm fields match the card_fornm_ ids used in bind, so renaming an id in the
   * layout also means changing its lookup there.
   */
  @NonNull
  public final ConstraintLayout cardFornmCardNumberContainer;

  @NonNull
  public final ConstraintLayout cardFornmCvvContainer;

  @NonNull
  public final ConstraintLayout cardFornmExpirationContainer;

  public FragmentPaymentCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardFormAmount,
      @NonNull ConstraintLayout cardFormButtonLoaderView, @NonNull AppCompatButton cardFormCancelButton,
      @NonNull AppCompatImageView cardFormCardImage,
      @NonNull AppCompatEditText cardFormCardNumberEditText,
      @NonNull AppCompatTextView cardFormCardNumberTitle,
      @NonNull FlexboxLayout cardFormCardTypesFlexbox,
      @NonNull AppCompatEditText cardFormCvvEditText, @NonNull AppCompatTextView cardFormCvvTitle,
      @NonNull AppCompatTextView cardFormErrorBody,
      @NonNull AppCompatTextView cardFormErrorContainer,
      @NonNull AppCompatTextView cardFormErrorTitle, @NonNull CardView cardFormErrorView,
      @NonNull AppCompatEditText cardFormExpirationEditText,
      @NonNull AppCompatTextView cardFormExpirationTitle, @NonNull View cardFormExtraBottomMargin,
      @NonNull ConstraintLayout cardFormLoaderViewContainer,
      @NonNull SwitchCompat cardFormSaveCardSwitch, @NonNull AppCompatTextView cardFormTitle,
      @NonNull ConstraintLayout cardFormToolbar,
      @NonNull ConstraintLayout cardFormUsernameContainer,
      @NonNull AppCompatEditText cardFormUsernameEditText,
      @NonNull AppCompatTextView cardFormUsernameTitle, @NonNull ADLButton cardFormValidateButton,
      @NonNull ConstraintLayout cardFormValidateButtonContainer,
      @NonNull ConstraintLayout cardFornmCardNumberContainer,
      @NonNull ConstraintLayout cardFornmCvvContainer,
      @NonNull ConstraintLayout cardFornmExpirationContainer) {
    this.rootView = rootView;
    this.cardFormAmount = cardFormAmount;
    this.cardFormButtonLoaderView = cardFormButtonLoaderView;
    this.cardFormCancelButton = cardFormCancelButton;
    this.cardFormCardImage = cardFormCardImage;
    this.cardFormCardNumberEditText = cardFormCardNumberEditText;
    this.cardFormCardNumberTitle = cardFormCardNumberTitle;
    this.cardFormCardTypesFlexbox = cardFormCardTypesFlexbox;
    this.cardFormCvvEditText = cardFormCvvEditText;
    this.cardFormCvvTitle = cardFormCvvTitle;
    // The parameter named cardFormErrorBody, which bind fills from the id card_form_error_body, is
    // stored in the field cardFormErrorText; both names refer to the same view.
    this.cardFormErrorText = cardFormErrorBody;
    this.cardFormErrorContainer = cardFormErrorContainer;
    this.cardFormErrorTitle = cardFormErrorTitle;
    this.cardFormErrorView = cardFormErrorView;
    this.cardFormExpirationEditText = cardFormExpirationEditText;
    this.cardFormExpirationTitle = cardFormExpirationTitle;
    this.cardFormExtraBottomMargin = cardFormExtraBottomMargin;
    this.cardFormLoaderViewContainer = cardFormLoaderViewContainer;
    this.cardFormSaveCardSwitch = cardFormSaveCardSwitch;
    this.cardFormTitle = cardFormTitle;
    this.cardFormToolbar = cardFormToolbar;
    this.cardFormUsernameContainer = cardFormUsernameContainer;
    this.cardFormUsernameEditText = cardFormUsernameEditText;
    this.cardFormUsernameTitle = cardFormUsernameTitle;
    this.cardFormValidateButton = cardFormValidateButton;
    this.cardFormValidateButtonContainer = cardFormValidateButtonContainer;
    this.cardFornmCardNumberContainer = cardFornmCardNumberContainer;
    this.cardFornmCvvContainer = cardFornmCvvContainer;
    this.cardFornmExpirationContainer = cardFornmExpirationContainer;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout through the covariant
   * return that ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * resolved against any parent until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentPaymentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the layout
    // root, when it attaches, and bind needs the layout root. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_payment_card_form, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so bind's checks apply whichever entry point a caller uses.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by id and builds the binding only when all of them
   * are present. Otherwise it throws a NullPointerException carrying the resource name of the
   * first missing id.
   */
  @NonNull
  public static FragmentPaymentCardFormBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The return at the end of this block is the only success exit. A break skips it, so the
    // statements after the block run only on failure.
    missingId: {
      // id is assigned before each lookup, so it always names the lookup just tried. Example: if
      // card_form_cvv_edit_text is absent, the seven lookups before it succeed, id is set to that
      // id, findChildViewById returns null, and the break carries that id to the error.
      id = R.id.card_form_amount;
      // findChildViewById returns a generic type that is cast to the declared variable type. A
      // view present under this id but of another class therefore fails with a ClassCastException
      // rather than the missing-view error.
      AppCompatTextView cardFormAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardFormAmount == null) {
        break missingId;
      }

      id = R.id.card_form_button_loader_view;
      ConstraintLayout cardFormButtonLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardFormButtonLoaderView == null) {
        break missingId;
      }

      id = R.id.card_form_cancel_button;
      AppCompatButton cardFormCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cardFormCancelButton == null) {
        break missingId;
      }

      id = R.id.card_form_card_image;
      AppCompatImageView cardFormCardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardFormCardImage == null) {
        break missingId;
      }

      id = R.id.card_form_card_number_edit_text;
      AppCompatEditText cardFormCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_form_card_number_title;
      AppCompatTextView cardFormCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFormCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.card_form_card_types_flexbox;
      FlexboxLayout cardFormCardTypesFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (cardFormCardTypesFlexbox == null) {
        break missingId;
      }

      id = R.id.card_form_cvv_edit_text;
      AppCompatEditText cardFormCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormCvvEditText == null) {
        break missingId;
      }

      id = R.id.card_form_cvv_title;
      AppCompatTextView cardFormCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFormCvvTitle == null) {
        break missingId;
      }

      id = R.id.card_form_error_body;
      AppCompatTextView cardFormErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (cardFormErrorBody == null) {
        break missingId;
      }

      id = R.id.card_form_error_container;
      AppCompatTextView cardFormErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormErrorContainer == null) {
        break missingId;
      }

      id = R.id.card_form_error_title;
      AppCompatTextView cardFormErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFormErrorTitle == null) {
        break missingId;
      }

      id = R.id.card_form_error_view;
      CardView cardFormErrorView = ViewBindings.findChildViewById(rootView, id);
      if (cardFormErrorView == null) {
        break missingId;
      }

      id = R.id.card_form_expiration_edit_text;
      AppCompatEditText cardFormExpirationEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormExpirationEditText == null) {
        break missingId;
      }

      id = R.id.card_form_expiration_title;
      AppCompatTextView cardFormExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFormExpirationTitle == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class under card_form_extra_bottom_margin passes this
      // lookup; only its presence is checked.
      id = R.id.card_form_extra_bottom_margin;
      View cardFormExtraBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardFormExtraBottomMargin == null) {
        break missingId;
      }

      id = R.id.card_form_loader_view_container;
      ConstraintLayout cardFormLoaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormLoaderViewContainer == null) {
        break missingId;
      }

      id = R.id.card_form_save_card_switch;
      SwitchCompat cardFormSaveCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardFormSaveCardSwitch == null) {
        break missingId;
      }

      id = R.id.card_form_title;
      AppCompatTextView cardFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFormTitle == null) {
        break missingId;
      }

      id = R.id.card_form_toolbar;
      ConstraintLayout cardFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardFormToolbar == null) {
        break missingId;
      }

      id = R.id.card_form_username_container;
      ConstraintLayout cardFormUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormUsernameContainer == null) {
        break missingId;
      }

      id = R.id.card_form_username_edit_text;
      AppCompatEditText cardFormUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormUsernameEditText == null) {
        break missingId;
      }

      id = R.id.card_form_username_title;
      AppCompatTextView cardFormUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFormUsernameTitle == null) {
        break missingId;
      }

      id = R.id.card_form_validate_button;
      ADLButton cardFormValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (cardFormValidateButton == null) {
        break missingId;
      }

      id = R.id.card_form_validate_button_container;
      ConstraintLayout cardFormValidateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormValidateButtonContainer == null) {
        break missingId;
      }

      id = R.id.card_fornm_card_number_container;
      ConstraintLayout cardFornmCardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFornmCardNumberContainer == null) {
        break missingId;
      }

      id = R.id.card_fornm_cvv_container;
      ConstraintLayout cardFornmCvvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFornmCvvContainer == null) {
        break missingId;
      }

      // Last lookup; once this check passes, every local declared in the block is non-null.
      id = R.id.card_fornm_expiration_container;
      ConstraintLayout cardFornmExpirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFornmExpirationContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several neighbours
      // share a type, such as cardFormCvvTitle and cardFormErrorBody as AppCompatTextView, so
      // swapping two would still compile but bind views to the wrong fields.
      return new FragmentPaymentCardFormBinding((ConstraintLayout) rootView, cardFormAmount,
          cardFormButtonLoaderView, cardFormCancelButton, cardFormCardImage,
          cardFormCardNumberEditText, cardFormCardNumberTitle, cardFormCardTypesFlexbox,
          cardFormCvvEditText, cardFormCvvTitle, cardFormErrorBody, cardFormErrorContainer,
          cardFormErrorTitle, cardFormErrorView, cardFormExpirationEditText,
          cardFormExpirationTitle, cardFormExtraBottomMargin, cardFormLoaderViewContainer,
          cardFormSaveCardSwitch, cardFormTitle, cardFormToolbar, cardFormUsernameContainer,
          cardFormUsernameEditText, cardFormUsernameTitle, cardFormValidateButton,
          cardFormValidateButtonContainer, cardFornmCardNumberContainer, cardFornmCvvContainer,
          cardFornmExpirationContainer);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message shows a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result: callers get either a
    // complete binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
