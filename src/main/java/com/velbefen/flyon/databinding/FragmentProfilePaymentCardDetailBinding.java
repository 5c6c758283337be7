/*
 * Holds typed references to the views of the payment card detail layout, so a screen can reach
 * each one without its own lookups. Callers get an instance in one of two ways: an inflate
 * overload inflates R.layout.fragment_profile_payment_card_detail and hands the root to bind, or
 * they call bind directly on a root they inflated themselves. bind looks up seventeen child views
 * by id in a fixed order. It then either passes them all, with the root, to the constructor, or
 * throws an exception naming the first id it could not find. The resulting object keeps no state
 * beyond its final view fields.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentProfilePaymentCardDetailBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id card_detail_card_number, so the field name and the id differ; when
   * editing the layout, search for that id, not for the field name.
   */
  @NonNull
  public final AppCompatTextView cardDetail;

  @NonNull
  public final AppCompatTextView cardDetailCardNumberTitle;

  @NonNull
  public final AppCompatTextView cardDetailCvvEditText;

  @NonNull
  public final AppCompatTextView cardDetailCvvTitle;

  @NonNull
  public final ADLButton cardDetailDeleteButton;

  @NonNull
  public final AppCompatTextView cardDetailExpiration;

  @NonNull
  public final AppCompatTextView cardDetailExpirationTitle;

  @NonNull
  public final CardView cardDetailLoaderView;

  @NonNull
  public final AppCompatImageView cardDetailLoaderViewCheck;

  @NonNull
  public final ProgressBar cardDetailLoaderViewLoader;

  @NonNull
  public final ModalToolbar cardDetailToolbar;

  @NonNull
  public final AppCompatTextView cardDetailUsername;

  @NonNull
  public final ConstraintLayout cardDetailUsernameContainer;

  @NonNull
  public final AppCompatTextView cardDetailUsernameTitle;

  /**
   * The three cardFornm fields match ids spelled the same way in the layout (card_fornm_...), so
   * renaming one means changing both the layout and the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout cardFornmCardNumberContainer;

  @NonNull
  public final ConstraintLayout cardFornmCvvContainer;

  @NonNull
  public final ConstraintLayout cardFornmExpirationContainer;

  /**
   * Only stores its arguments and does no null checks, so a caller building the object directly
   * loses the guarantee from bind that every field refers to a real view.
   */
  public FragmentProfilePaymentCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardDetail, @NonNull AppCompatTextView cardDetailCardNumberTitle,
      @NonNull AppCompatTextView cardDetailCvvEditText,
      @NonNull AppCompatTextView cardDetailCvvTitle, @NonNull ADLButton cardDetailDeleteButton,
      @NonNull AppCompatTextView cardDetailExpiration,
      @NonNull AppCompatTextView cardDetailExpirationTitle,
      @NonNull CardView cardDetailLoaderView,
      @NonNull AppCompatImageView cardDetailLoaderViewCheck,
      @NonNull ProgressBar cardDetailLoaderViewLoader, @NonNull ModalToolbar cardDetailToolbar,
      @NonNull AppCompatTextView cardDetailUsername,
      @NonNull ConstraintLayout cardDetailUsernameContainer,
      @NonNull AppCompatTextView cardDetailUsernameTitle,
      @NonNull ConstraintLayout cardFornmCardNumberContainer,
      @NonNull ConstraintLayout cardFornmCvvContainer,
      @NonNull ConstraintLayout cardFornmExpirationContainer) {
    this.rootView = rootView;
    this.cardDetail = cardDetail;
    this.cardDetailCardNumberTitle = cardDetailCardNumberTitle;
    this.cardDetailCvvEditText = cardDetailCvvEditText;
    this.cardDetailCvvTitle = cardDetailCvvTitle;
    this.cardDetailDeleteButton = cardDetailDeleteButton;
    this.cardDetailExpiration = cardDetailExpiration;
    this.cardDetailExpirationTitle = cardDetailExpirationTitle;
    this.cardDetailLoaderView = cardDetailLoaderView;
    this.cardDetailLoaderViewCheck = cardDetailLoaderViewCheck;
    this.cardDetailLoaderViewLoader = cardDetailLoaderViewLoader;
    this.cardDetailToolbar = cardDetailToolbar;
    this.cardDetailUsername = cardDetailUsername;
    this.cardDetailUsernameContainer = cardDetailUsernameContainer;
    this.cardDetailUsernameTitle = cardDetailUsernameTitle;
    this.cardFornmCardNumberContainer = cardFornmCardNumberContainer;
    this.cardFornmCvvContainer = cardFornmCvvContainer;
    this.cardFornmExpirationContainer = cardFornmExpirationContainer;
  }

  /**
   * Satisfies ViewBinding, so code that works with any binding can attach or remove this whole
   * layout through the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has nothing to build LayoutParams for, so the root's layout_
   * attributes take effect only once the caller adds it to a container.
   */
  @NonNull
  public static FragmentProfilePaymentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePaymentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes. The false keeps the inflater from attaching, so inflate returns the layout root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_profile_payment_card_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast where it is assigned to its typed local, so a view whose class no
   * longer matches its field throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static FragmentProfilePaymentCardDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id whose lookup returned
    // null.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it; a successful
    // pass never reaches that code, because the block ends in a return.
    missingId: {
      // Lookups stop at the first null. If card_detail_expiration and card_detail_toolbar are both
      // absent, the break happens at the sixth lookup with id still equal to
      // R.id.card_detail_expiration, and the toolbar is never searched for.
      id = R.id.card_detail_card_number;
      AppCompatTextView cardDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDetail == null) {
        break missingId;
      }

      id = R.id.card_detail_card_number_title;
      AppCompatTextView cardDetailCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.card_detail_cvv_edit_text;
      AppCompatTextView cardDetailCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCvvEditText == null) {
        break missingId;
      }

      id = R.id.card_detail_cvv_title;
      AppCompatTextView cardDetailCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCvvTitle == null) {
        break missingId;
      }

      id = R.id.card_detail_delete_button;
      ADLButton cardDetailDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailDeleteButton == null) {
        break missingId;
      }

      id = R.id.card_detail_expiration;
      AppCompatTextView cardDetailExpiration = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailExpiration == null) {
        break missingId;
      }

      id = R.id.card_detail_expiration_title;
      AppCompatTextView cardDetailExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailExpirationTitle == null) {
        break missingId;
      }

      id = R.id.card_detail_loader_view;
      CardView cardDetailLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailLoaderView == null) {
        break missingId;
      }

      id = R.id.card_detail_loader_view_check;
      AppCompatImageView cardDetailLoaderViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailLoaderViewCheck == null) {
        break missingId;
      }

      id = R.id.card_detail_loader_view_loader;
      ProgressBar cardDetailLoaderViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailLoaderViewLoader == null) {
        break missingId;
      }

      id = R.id.card_detail_toolbar;
      ModalToolbar cardDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailToolbar == null) {
        break missingId;
      }

      id = R.id.card_detail_username;
      AppCompatTextView cardDetailUsername = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailUsername == null) {
        break missingId;
      }

      id = R.id.card_detail_username_container;
      ConstraintLayout cardDetailUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailUsernameContainer == null) {
        break missingId;
      }

      id = R.id.card_detail_username_title;
      AppCompatTextView cardDetailUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailUsernameTitle == null) {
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

      id = R.id.card_fornm_expiration_container;
      ConstraintLayout cardFornmExpirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFornmExpirationContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after all seventeen lookups have passed.
      return new FragmentProfilePaymentCardDetailBinding((ConstraintLayout) rootView, cardDetail,
          cardDetailCardNumberTitle, cardDetailCvvEditText, cardDetailCvvTitle,
          cardDetailDeleteButton, cardDetailExpiration, cardDetailExpirationTitle,
          cardDetailLoaderView, cardDetailLoaderViewCheck, cardDetailLoaderViewLoader,
          cardDetailToolbar, cardDetailUsername, cardDetailUsernameContainer,
          cardDetailUsernameTitle, cardFornmCardNumberContainer, cardFornmCvvContainer,
          cardFornmExpirationContainer);
    }
    // Turns the failing integer id into its full package:type/entry resource name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned; the caller gets this exception instead of an object with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
