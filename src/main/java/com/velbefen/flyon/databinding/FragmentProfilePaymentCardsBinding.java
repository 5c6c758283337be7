/*
 * Gives typed access to the views of the payment cards list layout. The inflate overloads inflate
 * R.layout.fragment_profile_payment_cards and pass the root to bind. bind finds eight child views
 * by id in a fixed order and hands them, with the root, to the constructor. A missing id ends
 * binding with an exception that names it, so any returned object has every field set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentProfilePaymentCardsBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton paymentCardsCloseButton;

  @NonNull
  public final LinearLayoutCompat paymentCardsEmptyView;

  @NonNull
  public final ProgressBar paymentCardsLoaderView;

  @NonNull
  public final RecyclerView paymentCardsRecyclerView;

  /**
   * Bound as a LinearLayoutCompat, not as a button type, so callers get layout APIs on it; its
   * label is the separate text field below.
   */
  @NonNull
  public final LinearLayoutCompat profilePaymentCardsBackButton;

  @NonNull
  public final AppCompatTextView profilePaymentCardsBackButtonText;

  @NonNull
  public final ConstraintLayout profilePaymentCardsTitle;

  @NonNull
  public final ConstraintLayout profilePaymentCardsToolbar;

  /**
   * Plain assignment with no checks; only bind verifies that each view exists before calling it.
   */
  public FragmentProfilePaymentCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton paymentCardsCloseButton,
      @NonNull LinearLayoutCompat paymentCardsEmptyView,
      @NonNull ProgressBar paymentCardsLoaderView,
      @NonNull RecyclerView paymentCardsRecyclerView,
      @NonNull LinearLayoutCompat profilePaymentCardsBackButton,
      @NonNull AppCompatTextView profilePaymentCardsBackButtonText,
      @NonNull ConstraintLayout profilePaymentCardsTitle,
      @NonNull ConstraintLayout profilePaymentCardsToolbar) {
    this.rootView = rootView;
    this.paymentCardsCloseButton = paymentCardsCloseButton;
    this.paymentCardsEmptyView = paymentCardsEmptyView;
    this.paymentCardsLoaderView = paymentCardsLoaderView;
    this.paymentCardsRecyclerView = paymentCardsRecyclerView;
    this.profilePaymentCardsBackButton = profilePaymentCardsBackButton;
    this.profilePaymentCardsBackButtonText = profilePaymentCardsBackButtonText;
    this.profilePaymentCardsTitle = profilePaymentCardsTitle;
    this.profilePaymentCardsToolbar = profilePaymentCardsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not the parent, which is what bind
    // expects; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile_payment_cards, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePaymentCardsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failing view once control leaves the block
    // below.
    int id;
    missingId: {
      // Eight lookups run in this order. If payment_cards_recycler_view is absent, the fourth one
      // breaks out with id equal to R.id.payment_cards_recycler_view, and the four lookups after
      // it are skipped.
      id = R.id.payment_cards_close_button;
      AppCompatImageButton paymentCardsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsCloseButton == null) {
        break missingId;
      }

      id = R.id.payment_cards_empty_view;
      LinearLayoutCompat paymentCardsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsEmptyView == null) {
        break missingId;
      }

      id = R.id.payment_cards_loader_view;
      ProgressBar paymentCardsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsLoaderView == null) {
        break missingId;
      }

      id = R.id.payment_cards_recycler_view;
      RecyclerView paymentCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_payment_cards_back_button;
      LinearLayoutCompat profilePaymentCardsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentCardsBackButton == null) {
        break missingId;
      }

      id = R.id.profile_payment_cards_back_button_text;
      AppCompatTextView profilePaymentCardsBackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentCardsBackButtonText == null) {
        break missingId;
      }

      id = R.id.profile_payment_cards_title;
      ConstraintLayout profilePaymentCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentCardsTitle == null) {
        break missingId;
      }

      id = R.id.profile_payment_cards_toolbar;
      ConstraintLayout profilePaymentCardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentCardsToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new FragmentProfilePaymentCardsBinding((ConstraintLayout) rootView,
          paymentCardsCloseButton, paymentCardsEmptyView, paymentCardsLoaderView,
          paymentCardsRecyclerView, profilePaymentCardsBackButton,
          profilePaymentCardsBackButtonText, profilePaymentCardsTitle,
          profilePaymentCardsToolbar);
    }
    // Resolves the failing id to its resource name for a readable message before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
