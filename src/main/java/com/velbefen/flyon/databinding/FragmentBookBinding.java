/*
 * Wraps the fragment_book layout, whose root is a FrameLayout, in an object with fifteen final
 * fields, one for each required child. Those children are RelativeLayout rows, the ImageView icons
 * and the TextViewCustom labels inside them. Callers either inflate the layout here, optionally
 * adding it to a parent, or hand an already inflated root to bind. bind walks the fifteen IDs in a
 * fixed order and stops at the first one it cannot find, so at most one missing view is reported
 * per call. The instance is built only when every lookup succeeds, and getRoot then returns the
 * FrameLayout that all the child fields were found under.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

/**
 * Each public field points at a view inside the tree under rootView. Keeping the binding keeps the
 * whole tree reachable for as long as the binding lives.
 */
public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The RelativeLayout fields account_button, button_parking_book, custstring_button,
   * rhonexpress_button, salon_button and sub_container are typed only as layouts. Their contents
   * are reached through the separate icon and text fields.
   */
  @NonNull
  public final RelativeLayout accountButton;

  /**
   * The TextViewCustom fields accountButtonTextview, accountPrimaryText, primaryText,
   * primaryTextParking and primaryTextSalon are each found by their own ID under the same root.
   * Where they sit within the button rows is fixed by the layout XML, not by this class.
   */
  @NonNull
  public final TextViewCustom accountButtonTextview;

  @NonNull
  public final TextViewCustom accountPrimaryText;

  @NonNull
  public final RelativeLayout buttonParkingBook;

  @NonNull
  public final RelativeLayout custstringButton;

  /**
   * The four ImageView fields icoAccount, icoBookParking, icoCuststring and icoSalon are resolved
   * like every other child. An icon missing from the layout aborts the whole bind.
   */
  @NonNull
  public final ImageView icoAccount;

  @NonNull
  public final ImageView icoBookParking;

  @NonNull
  public final ImageView icoCuststring;

  @NonNull
  public final ImageView icoSalon;

  @NonNull
  public final TextViewCustom primaryText;

  @NonNull
  public final TextViewCustom primaryTextParking;

  @NonNull
  public final TextViewCustom primaryTextSalon;

  @NonNull
  public final RelativeLayout rhonexpressButton;

  @NonNull
  public final RelativeLayout salonButton;

  @NonNull
  public final RelativeLayout subContainer;

  /**
   * The parameter order matches the field order and the bind lookup order, which is alphabetical
   * by field name. A new field must be added to the parameters, the assignments and the final
   * constructor call in bind alike.
   */
  private FragmentBookBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout accountButton, @NonNull TextViewCustom accountButtonTextview,
      @NonNull TextViewCustom accountPrimaryText, @NonNull RelativeLayout buttonParkingBook,
      @NonNull RelativeLayout custstringButton, @NonNull ImageView icoAccount,
      @NonNull ImageView icoBookParking, @NonNull ImageView icoCuststring,
      @NonNull ImageView icoSalon, @NonNull TextViewCustom primaryText,
      @NonNull TextViewCustom primaryTextParking, @NonNull TextViewCustom primaryTextSalon,
      @NonNull RelativeLayout rhonexpressButton, @NonNull RelativeLayout salonButton,
      @NonNull RelativeLayout subContainer) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.accountButtonTextview = accountButtonTextview;
    this.accountPrimaryText = accountPrimaryText;
    this.buttonParkingBook = buttonParkingBook;
    this.custstringButton = custstringButton;
    this.icoAccount = icoAccount;
    this.icoBookParking = icoBookParking;
    this.icoCuststring = icoCuststring;
    this.icoSalon = icoSalon;
    this.primaryText = primaryText;
    this.primaryTextParking = primaryTextParking;
    this.primaryTextSalon = primaryTextSalon;
    this.rhonexpressButton = rhonexpressButton;
    this.salonButton = salonButton;
    this.subContainer = subContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller receives a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When the inflater is allowed to attach, it returns the
    // parent instead of the inflated root, and the FrameLayout cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      // parent is declared @Nullable, but this branch dereferences it, so it must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block past the return. id then names the view
    // that was not found. If both ico_salon and primary_text were absent, for example, only
    // R.id.ico_salon is reported, because it is looked up first.
    missingId: {
      id = R.id.account_button;
      RelativeLayout accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.account_button_textview;
      TextViewCustom accountButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountButtonTextview == null) {
        break missingId;
      }

      id = R.id.account_primary_text;
      TextViewCustom accountPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (accountPrimaryText == null) {
        break missingId;
      }

      id = R.id.button_parking_book;
      RelativeLayout buttonParkingBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonParkingBook == null) {
        break missingId;
      }

      id = R.id.custstring_button;
      RelativeLayout custstringButton = ViewBindings.findChildViewById(rootView, id);
      if (custstringButton == null) {
        break missingId;
      }

      id = R.id.ico_account;
      ImageView icoAccount = ViewBindings.findChildViewById(rootView, id);
      if (icoAccount == null) {
        break missingId;
      }

      id = R.id.ico_book_parking;
      ImageView icoBookParking = ViewBindings.findChildViewById(rootView, id);
      if (icoBookParking == null) {
        break missingId;
      }

      id = R.id.ico_custstring;
      ImageView icoCuststring = ViewBindings.findChildViewById(rootView, id);
      if (icoCuststring == null) {
        break missingId;
      }

      id = R.id.ico_salon;
      ImageView icoSalon = ViewBindings.findChildViewById(rootView, id);
      if (icoSalon == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextViewCustom primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.primary_text_parking;
      TextViewCustom primaryTextParking = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextParking == null) {
        break missingId;
      }

      id = R.id.primary_text_salon;
      TextViewCustom primaryTextSalon = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextSalon == null) {
        break missingId;
      }

      id = R.id.rhonexpress_button;
      RelativeLayout rhonexpressButton = ViewBindings.findChildViewById(rootView, id);
      if (rhonexpressButton == null) {
        break missingId;
      }

      id = R.id.salon_button;
      RelativeLayout salonButton = ViewBindings.findChildViewById(rootView, id);
      if (salonButton == null) {
        break missingId;
      }

      id = R.id.sub_container;
      RelativeLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      // Only fifteen non-null lookups get here. A root that is not a FrameLayout fails the cast
      // with ClassCastException instead of reaching the constructor.
      return new FragmentBookBinding((FrameLayout) rootView, accountButton, accountButtonTextview,
          accountPrimaryText, buttonParkingBook, custstringButton, icoAccount, icoBookParking,
          icoCuststring, icoSalon, primaryText, primaryTextParking, primaryTextSalon,
          rhonexpressButton, salonButton, subContainer);
    }
    // The numeric ID is resolved to its resource name so the exception message names the XML
    // entry. A NullPointerException is thrown instead of returning a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
