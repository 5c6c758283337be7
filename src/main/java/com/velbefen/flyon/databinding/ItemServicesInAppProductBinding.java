/*
 * Holds typed references to the parts of one in-app product row laid out in a ConstraintLayout.
 * These are title and description text views, a cart button and a direct-buy button, two
 * ConstraintLayouts under loader and progress-bar ids, two spacer Views, and a coupon container.
 * inflate creates the view tree from item_services_in_app_product and passes it to bind, which
 * resolves the nine children in a fixed order. It either returns a full binding or throws on the
 * first child that is missing. All fields are set once, so replacing a view means creating a new
 * binding; the class sets no text, listeners or visibility itself.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ItemServicesInAppProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind requires an ADLButton, or a subclass of it, under this id; any other class fails with
   * ClassCastException.
   */
  @NonNull
  public final ADLButton itemServicesInAppProductsCartButton;

  /**
   * Typed as ConstraintLayout, so the layout entry for this id, like the one for the progress bar,
   * must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout itemServicesInAppProductsCartLoader;

  @NonNull
  public final AppCompatTextView itemServicesInAppProductsDescriptionTextView;

  @NonNull
  public final ADLButton itemServicesInAppProductsDirectBuyButton;

  /**
   * Held as a plain View, so any view class is accepted under both margin ids.
   */
  @NonNull
  public final View itemServicesInAppProductsMarginEnd;

  @NonNull
  public final View itemServicesInAppProductsMarginStart;

  @NonNull
  public final ConstraintLayout itemServicesInAppProductsProgressBar;

  @NonNull
  public final AppCompatTextView itemServicesInAppProductsTitleTextView;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartCouponButton;

  /**
   * The arguments map one-to-one onto the fields, in the same order bind passes them. The
   * constructor checks none of them.
   */
  public ItemServicesInAppProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton itemServicesInAppProductsCartButton,
      @NonNull ConstraintLayout itemServicesInAppProductsCartLoader,
      @NonNull AppCompatTextView itemServicesInAppProductsDescriptionTextView,
      @NonNull ADLButton itemServicesInAppProductsDirectBuyButton,
      @NonNull View itemServicesInAppProductsMarginEnd,
      @NonNull View itemServicesInAppProductsMarginStart,
      @NonNull ConstraintLayout itemServicesInAppProductsProgressBar,
      @NonNull AppCompatTextView itemServicesInAppProductsTitleTextView,
      @NonNull LinearLayoutCompat servicesInAppCartCouponButton) {
    this.rootView = rootView;
    this.itemServicesInAppProductsCartButton = itemServicesInAppProductsCartButton;
    this.itemServicesInAppProductsCartLoader = itemServicesInAppProductsCartLoader;
    this.itemServicesInAppProductsDescriptionTextView = itemServicesInAppProductsDescriptionTextView;
    this.itemServicesInAppProductsDirectBuyButton = itemServicesInAppProductsDirectBuyButton;
    this.itemServicesInAppProductsMarginEnd = itemServicesInAppProductsMarginEnd;
    this.itemServicesInAppProductsMarginStart = itemServicesInAppProductsMarginStart;
    this.itemServicesInAppProductsProgressBar = itemServicesInAppProductsProgressBar;
    this.itemServicesInAppProductsTitleTextView = itemServicesInAppProductsTitleTextView;
    this.servicesInAppCartCouponButton = servicesInAppCartCouponButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesInAppProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesInAppProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment waits for the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_services_in_app_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesInAppProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.item_services_in_app_products_cart_button;
      // The assignment casts the generic result, so a view of the wrong class throws
      // ClassCastException before the null check is reached.
      ADLButton itemServicesInAppProductsCartButton = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsCartButton == null) {
        break missingId;
      }

      id = R.id.item_services_in_app_products_cart_loader;
      ConstraintLayout itemServicesInAppProductsCartLoader = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsCartLoader == null) {
        break missingId;
      }

      id = R.id.item_services_in_app_products_description_text_view;
      AppCompatTextView itemServicesInAppProductsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_services_in_app_products_direct_buy_button;
      ADLButton itemServicesInAppProductsDirectBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsDirectBuyButton == null) {
        break missingId;
      }

      id = R.id.item_services_in_app_products_margin_end;
      // Any View satisfies this lookup, so only a missing id can stop it here, never a class
      // mismatch.
      View itemServicesInAppProductsMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsMarginEnd == null) {
        break missingId;
      }

      id = R.id.item_services_in_app_products_margin_start;
      View itemServicesInAppProductsMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsMarginStart == null) {
        break missingId;
      }

      id = R.id.item_services_in_app_products_progress_bar;
      ConstraintLayout itemServicesInAppProductsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsProgressBar == null) {
        break missingId;
      }

      id = R.id.item_services_in_app_products_title_text_view;
      AppCompatTextView itemServicesInAppProductsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemServicesInAppProductsTitleTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_coupon_button;
      LinearLayoutCompat servicesInAppCartCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartCouponButton == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed. The root passed to bind must be a
      // ConstraintLayout, or the cast throws.
      return new ItemServicesInAppProductBinding((ConstraintLayout) rootView,
          itemServicesInAppProductsCartButton, itemServicesInAppProductsCartLoader,
          itemServicesInAppProductsDescriptionTextView, itemServicesInAppProductsDirectBuyButton,
          itemServicesInAppProductsMarginEnd, itemServicesInAppProductsMarginStart,
          itemServicesInAppProductsProgressBar, itemServicesInAppProductsTitleTextView,
          servicesInAppCartCouponButton);
    }
    // Reports the first id that failed. If the cart button and cart loader are present but the
    // description text view is missing, id still holds
    // item_services_in_app_products_description_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
