/*
 * Binds the saved-cards modal layout, R.layout.modal_saved_cards, to typed references held in
 * final fields. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up sixteen child views by id and passes them, with the root, to the constructor. The binding
 * stores references only and never looks views up again, so it reflects the tree as it was at bind
 * time. A missing view aborts with a NullPointerException naming its id, so no partly filled
 * binding is ever returned by inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalSavedCardsBinding implements ViewBinding {
  /**
   * Root of the layout, which bind casts to ConstraintLayout, so the layout's top element must be
   * a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View buttonsViewBottomMargin;

  @NonNull
  public final LinearLayoutCompat cardsListButtonsContainer;

  @NonNull
  public final AppCompatTextView savedCardCancelButton;

  @NonNull
  public final AppCompatTextView savedCardCollapsedTitle;

  @NonNull
  public final AppCompatImageView savedCardGrabber;

  @NonNull
  public final ConstraintLayout savedCardLoaderView;

  @NonNull
  public final ConstraintLayout savedCardLoaderViewContainer;

  @NonNull
  public final NestedScrollView savedCardScrollView;

  @NonNull
  public final ConstraintLayout savedCardSelectButtonContainer;

  @NonNull
  public final ADLButton savedCardSelectCardButton;

  @NonNull
  public final ConstraintLayout savedCardToolbar;

  @NonNull
  public final View savedCardToolbarSeparator;

  @NonNull
  public final ADLButton savedCardsAddNewCardButton;

  @NonNull
  public final AppCompatTextView savedCardsExpandedTitle;

  @NonNull
  public final RecyclerView savedCardsRecyclerView;

  @NonNull
  public final AppCompatTextView savedCardsTotalAmount;

  /**
   * Stores each view as given, with no null checks; the non-null annotations hold only because
   * bind calls this after every lookup has succeeded, so direct callers must pass real views from
   * one tree.
   */
  public ModalSavedCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonsViewBottomMargin, @NonNull LinearLayoutCompat cardsListButtonsContainer,
      @NonNull AppCompatTextView savedCardCancelButton,
      @NonNull AppCompatTextView savedCardCollapsedTitle,
      @NonNull AppCompatImageView savedCardGrabber,
      @NonNull ConstraintLayout savedCardLoaderView,
      @NonNull ConstraintLayout savedCardLoaderViewContainer,
      @NonNull NestedScrollView savedCardScrollView,
      @NonNull ConstraintLayout savedCardSelectButtonContainer,
      @NonNull ADLButton savedCardSelectCardButton, @NonNull ConstraintLayout savedCardToolbar,
      @NonNull View savedCardToolbarSeparator, @NonNull ADLButton savedCardsAddNewCardButton,
      @NonNull AppCompatTextView savedCardsExpandedTitle,
      @NonNull RecyclerView savedCardsRecyclerView,
      @NonNull AppCompatTextView savedCardsTotalAmount) {
    this.rootView = rootView;
    this.buttonsViewBottomMargin = buttonsViewBottomMargin;
    this.cardsListButtonsContainer = cardsListButtonsContainer;
    this.savedCardCancelButton = savedCardCancelButton;
    this.savedCardCollapsedTitle = savedCardCollapsedTitle;
    this.savedCardGrabber = savedCardGrabber;
    this.savedCardLoaderView = savedCardLoaderView;
    this.savedCardLoaderViewContainer = savedCardLoaderViewContainer;
    this.savedCardScrollView = savedCardScrollView;
    this.savedCardSelectButtonContainer = savedCardSelectButtonContainer;
    this.savedCardSelectCardButton = savedCardSelectCardButton;
    this.savedCardToolbar = savedCardToolbar;
    this.savedCardToolbarSeparator = savedCardToolbarSeparator;
    this.savedCardsAddNewCardButton = savedCardsAddNewCardButton;
    this.savedCardsExpandedTitle = savedCardsExpandedTitle;
    this.savedCardsRecyclerView = savedCardsRecyclerView;
    this.savedCardsTotalAmount = savedCardsTotalAmount;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the ConstraintLayout root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to build LayoutParams from and the
   * returned tree is detached; use the three-argument form when the container is known.
   */
  @NonNull
  public static ModalSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; parent
    // is still passed so that root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.modal_saved_cards, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the incomplete tree already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree of this layout, including one inflated elsewhere, and searches for each view
   * under rootView; lookups run in the order below, so when several views are missing the
   * exception names the first of them in this order.
   */
  @NonNull
  public static ModalSavedCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id; only
    // a run where every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.buttons_view_bottom_margin;
      View buttonsViewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (buttonsViewBottomMargin == null) {
        break missingId;
      }

      id = R.id.cards_list_buttons_container;
      LinearLayoutCompat cardsListButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsListButtonsContainer == null) {
        break missingId;
      }

      id = R.id.saved_card_cancel_button;
      AppCompatTextView savedCardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (savedCardCancelButton == null) {
        break missingId;
      }

      id = R.id.saved_card_collapsed_title;
      AppCompatTextView savedCardCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedCardCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.saved_card_grabber;
      AppCompatImageView savedCardGrabber = ViewBindings.findChildViewById(rootView, id);
      if (savedCardGrabber == null) {
        break missingId;
      }

      id = R.id.saved_card_loader_view;
      ConstraintLayout savedCardLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (savedCardLoaderView == null) {
        break missingId;
      }

      id = R.id.saved_card_loader_view_container;
      ConstraintLayout savedCardLoaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedCardLoaderViewContainer == null) {
        break missingId;
      }

      id = R.id.saved_card_scroll_view;
      NestedScrollView savedCardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (savedCardScrollView == null) {
        break missingId;
      }

      id = R.id.saved_card_select_button_container;
      ConstraintLayout savedCardSelectButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedCardSelectButtonContainer == null) {
        break missingId;
      }

      id = R.id.saved_card_select_card_button;
      ADLButton savedCardSelectCardButton = ViewBindings.findChildViewById(rootView, id);
      if (savedCardSelectCardButton == null) {
        break missingId;
      }

      id = R.id.saved_card_toolbar;
      ConstraintLayout savedCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savedCardToolbar == null) {
        break missingId;
      }

      id = R.id.saved_card_toolbar_separator;
      View savedCardToolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (savedCardToolbarSeparator == null) {
        break missingId;
      }

      id = R.id.saved_cards_add_new_card_button;
      ADLButton savedCardsAddNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsAddNewCardButton == null) {
        break missingId;
      }

      id = R.id.saved_cards_expanded_title;
      AppCompatTextView savedCardsExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsExpandedTitle == null) {
        break missingId;
      }

      // The field is savedCardsRecyclerView but the id is spelled saved_cards_recyclerview, so
      // renaming either one means checking this line by hand.
      id = R.id.saved_cards_recyclerview;
      RecyclerView savedCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.saved_cards_total_amount;
      AppCompatTextView savedCardsTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsTotalAmount == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups pass, so a tree with every id present
      // but a different root type fails here with ClassCastException instead of the missing-view
      // error.
      return new ModalSavedCardsBinding((ConstraintLayout) rootView, buttonsViewBottomMargin,
          cardsListButtonsContainer, savedCardCancelButton, savedCardCollapsedTitle,
          savedCardGrabber, savedCardLoaderView, savedCardLoaderViewContainer, savedCardScrollView,
          savedCardSelectButtonContainer, savedCardSelectCardButton, savedCardToolbar,
          savedCardToolbarSeparator, savedCardsAddNewCardButton, savedCardsExpandedTitle,
          savedCardsRecyclerView, savedCardsTotalAmount);
    }
    // getResourceName turns the int id into its package:type/entry form; if saved_card_grabber and
    // saved_cards_total_amount are both absent, id still holds the grabber id from the earlier
    // break, so the message ends in id/saved_card_grabber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
