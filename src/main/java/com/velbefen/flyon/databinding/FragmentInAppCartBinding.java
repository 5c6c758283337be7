/*
 * Binds the cart screen layout, a ConstraintLayout root holding twenty-five required child views,
 * into one object whose final fields give typed access to each. Both inflate overloads load the
 * cart layout and pass the root to bind, which is also the entry point for a root inflated
 * elsewhere. bind resolves the children one by one in a fixed order while tracking the current id.
 * It builds the binding only if every lookup succeeds, and the first miss turns into a
 * NullPointerException naming that view's resource. Once built, the binding holds only these
 * references and never reassigns them.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

/**
 * Each field is final and set once by the constructor, so a binding keeps pointing at the views of
 * the root it was built from. Binding a new inflation takes a new instance.
 */
public final class FragmentInAppCartBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to ConstraintLayout only after all
   * child lookups pass, so a root of another type fails with a ClassCastException at construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView inAppFragmentContainerView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View serviceInAppCartLoaderBackground;

  /**
   * This is an AppCompatTextView, not a Button subclass, so listeners are set through the View
   * API.
   */
  @NonNull
  public final AppCompatTextView servicesInAppCartClearButton;

  @NonNull
  public final AppCompatImageView servicesInAppCartCloseIcon;

  @NonNull
  public final NestedScrollView servicesInAppCartContentLayout;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartCouponAmountLayout;

  @NonNull
  public final AppCompatTextView servicesInAppCartCouponAmountTextView;

  /**
   * This is a LinearLayoutCompat rather than a button widget, so any click handling attaches to
   * the layout as a whole.
   */
  @NonNull
  public final LinearLayoutCompat servicesInAppCartCouponButton;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartCouponLayout;

  @NonNull
  public final AppCompatTextView servicesInAppCartCouponTextView;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartFooterLayout;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartHeaderLayout;

  @NonNull
  public final RecyclerView servicesInAppCartItemsRecyclerView;

  /**
   * This is the only ADLButton in this layout and the one child whose type comes from the
   * ch.norberen.ui package.
   */
  @NonNull
  public final ADLButton servicesInAppCartNextButton;

  @NonNull
  public final AppCompatTextView servicesInAppCartPlaceholderButton;

  @NonNull
  public final AppCompatImageView servicesInAppCartPlaceholderIcon;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartPlaceholderLayout;

  /**
   * Despite its name this is a ConstraintLayout, so ProgressBar methods are not available on it
   * directly.
   */
  @NonNull
  public final ConstraintLayout servicesInAppCartProgressBar;

  @NonNull
  public final AppCompatTextView servicesInAppCartSubtitleTextView;

  @NonNull
  public final AppCompatTextView servicesInAppCartSubtotalTextView;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartTaxAmountContainer;

  @NonNull
  public final AppCompatTextView servicesInAppCartTitleTextView;

  @NonNull
  public final LinearLayoutCompat servicesInAppCartTotalLayout;

  @NonNull
  public final AppCompatTextView servicesInAppCartTotalTextView;

  /**
   * This is another AppCompatTextView under a button name, like the clear and placeholder fields.
   */
  @NonNull
  public final AppCompatTextView servicesInAppGeneralPolicyButton;

  /**
   * Stores the references as given without checking them. bind is the path that guarantees every
   * argument was found under the same root.
   */
  public FragmentInAppCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView inAppFragmentContainerView,
      @NonNull View serviceInAppCartLoaderBackground,
      @NonNull AppCompatTextView servicesInAppCartClearButton,
      @NonNull AppCompatImageView servicesInAppCartCloseIcon,
      @NonNull NestedScrollView servicesInAppCartContentLayout,
      @NonNull LinearLayoutCompat servicesInAppCartCouponAmountLayout,
      @NonNull AppCompatTextView servicesInAppCartCouponAmountTextView,
      @NonNull LinearLayoutCompat servicesInAppCartCouponButton,
      @NonNull LinearLayoutCompat servicesInAppCartCouponLayout,
      @NonNull AppCompatTextView servicesInAppCartCouponTextView,
      @NonNull LinearLayoutCompat servicesInAppCartFooterLayout,
      @NonNull LinearLayoutCompat servicesInAppCartHeaderLayout,
      @NonNull RecyclerView servicesInAppCartItemsRecyclerView,
      @NonNull ADLButton servicesInAppCartNextButton,
      @NonNull AppCompatTextView servicesInAppCartPlaceholderButton,
      @NonNull AppCompatImageView servicesInAppCartPlaceholderIcon,
      @NonNull LinearLayoutCompat servicesInAppCartPlaceholderLayout,
      @NonNull ConstraintLayout servicesInAppCartProgressBar,
      @NonNull AppCompatTextView servicesInAppCartSubtitleTextView,
      @NonNull AppCompatTextView servicesInAppCartSubtotalTextView,
      @NonNull LinearLayoutCompat servicesInAppCartTaxAmountContainer,
      @NonNull AppCompatTextView servicesInAppCartTitleTextView,
      @NonNull LinearLayoutCompat servicesInAppCartTotalLayout,
      @NonNull AppCompatTextView servicesInAppCartTotalTextView,
      @NonNull AppCompatTextView servicesInAppGeneralPolicyButton) {
    this.rootView = rootView;
    this.inAppFragmentContainerView = inAppFragmentContainerView;
    this.serviceInAppCartLoaderBackground = serviceInAppCartLoaderBackground;
    this.servicesInAppCartClearButton = servicesInAppCartClearButton;
    this.servicesInAppCartCloseIcon = servicesInAppCartCloseIcon;
    this.servicesInAppCartContentLayout = servicesInAppCartContentLayout;
    this.servicesInAppCartCouponAmountLayout = servicesInAppCartCouponAmountLayout;
    this.servicesInAppCartCouponAmountTextView = servicesInAppCartCouponAmountTextView;
    this.servicesInAppCartCouponButton = servicesInAppCartCouponButton;
    this.servicesInAppCartCouponLayout = servicesInAppCartCouponLayout;
    this.servicesInAppCartCouponTextView = servicesInAppCartCouponTextView;
    this.servicesInAppCartFooterLayout = servicesInAppCartFooterLayout;
    this.servicesInAppCartHeaderLayout = servicesInAppCartHeaderLayout;
    this.servicesInAppCartItemsRecyclerView = servicesInAppCartItemsRecyclerView;
    this.servicesInAppCartNextButton = servicesInAppCartNextButton;
    this.servicesInAppCartPlaceholderButton = servicesInAppCartPlaceholderButton;
    this.servicesInAppCartPlaceholderIcon = servicesInAppCartPlaceholderIcon;
    this.servicesInAppCartPlaceholderLayout = servicesInAppCartPlaceholderLayout;
    this.servicesInAppCartProgressBar = servicesInAppCartProgressBar;
    this.servicesInAppCartSubtitleTextView = servicesInAppCartSubtitleTextView;
    this.servicesInAppCartSubtotalTextView = servicesInAppCartSubtotalTextView;
    this.servicesInAppCartTaxAmountContainer = servicesInAppCartTaxAmountContainer;
    this.servicesInAppCartTitleTextView = servicesInAppCartTitleTextView;
    this.servicesInAppCartTotalLayout = servicesInAppCartTotalLayout;
    this.servicesInAppCartTotalTextView = servicesInAppCartTotalTextView;
    this.servicesInAppGeneralPolicyButton = servicesInAppGeneralPolicyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand
    // below, only when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_app_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run even on a fresh inflation, so a layout that lacks one of the ids fails here
    // rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static FragmentInAppCartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block, so it must be
    // assigned before each search.
    int id;
    // Any break from this label skips the constructor call and falls through to the error path
    // below. The block only exits normally through the return inside it.
    missingId: {
      // Checks run in field order starting here, and only the first missing view is reported. For
      // example, if both the close icon and the footer layout are absent, the search stops at the
      // close icon and its name goes into the exception.
      id = R.id.in_app_fragment_container_view;
      // findChildViewById looks among rootView's descendants, and the result is assigned to the
      // declared type. A view with this id but another class therefore fails with a
      // ClassCastException rather than returning null.
      FragmentContainerView inAppFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (inAppFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.service_in_app_cart_loader_background;
      // This is a plain View lookup, so a view of any class carrying this id passes.
      View serviceInAppCartLoaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (serviceInAppCartLoaderBackground == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_clear_button;
      AppCompatTextView servicesInAppCartClearButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartClearButton == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_close_icon;
      AppCompatImageView servicesInAppCartCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartCloseIcon == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_content_layout;
      NestedScrollView servicesInAppCartContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartContentLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_coupon_amount_layout;
      LinearLayoutCompat servicesInAppCartCouponAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartCouponAmountLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_coupon_amount_text_view;
      AppCompatTextView servicesInAppCartCouponAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartCouponAmountTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_coupon_button;
      LinearLayoutCompat servicesInAppCartCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartCouponButton == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_coupon_layout;
      LinearLayoutCompat servicesInAppCartCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartCouponLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_coupon_text_view;
      AppCompatTextView servicesInAppCartCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartCouponTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_footer_layout;
      LinearLayoutCompat servicesInAppCartFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartFooterLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_header_layout;
      LinearLayoutCompat servicesInAppCartHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartHeaderLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_items_recycler_view;
      RecyclerView servicesInAppCartItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_next_button;
      // The cast at assignment means the view under this id must be an ADLButton or a subclass of
      // it.
      ADLButton servicesInAppCartNextButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartNextButton == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_placeholder_button;
      AppCompatTextView servicesInAppCartPlaceholderButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartPlaceholderButton == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_placeholder_icon;
      AppCompatImageView servicesInAppCartPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_placeholder_layout;
      LinearLayoutCompat servicesInAppCartPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_progress_bar;
      // A ConstraintLayout is expected under the progress bar id, matching the field type.
      ConstraintLayout servicesInAppCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartProgressBar == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_subtitle_text_view;
      AppCompatTextView servicesInAppCartSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_subtotal_text_view;
      AppCompatTextView servicesInAppCartSubtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartSubtotalTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_tax_amount_container;
      LinearLayoutCompat servicesInAppCartTaxAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartTaxAmountContainer == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_title_text_view;
      AppCompatTextView servicesInAppCartTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartTitleTextView == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_total_layout;
      LinearLayoutCompat servicesInAppCartTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartTotalLayout == null) {
        break missingId;
      }

      id = R.id.services_in_app_cart_total_text_view;
      AppCompatTextView servicesInAppCartTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppCartTotalTextView == null) {
        break missingId;
      }

      // This is the last of the twenty-five lookups; reaching the return below means none of them
      // came back null.
      id = R.id.services_in_app_general_policy_button;
      AppCompatTextView servicesInAppGeneralPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesInAppGeneralPolicyButton == null) {
        break missingId;
      }

      // The arguments follow the field order and all come from the same root, so the binding
      // describes one consistent view tree.
      return new FragmentInAppCartBinding((ConstraintLayout) rootView, inAppFragmentContainerView,
          serviceInAppCartLoaderBackground, servicesInAppCartClearButton, servicesInAppCartCloseIcon,
          servicesInAppCartContentLayout, servicesInAppCartCouponAmountLayout,
          servicesInAppCartCouponAmountTextView, servicesInAppCartCouponButton,
          servicesInAppCartCouponLayout, servicesInAppCartCouponTextView,
          servicesInAppCartFooterLayout, servicesInAppCartHeaderLayout,
          servicesInAppCartItemsRecyclerView, servicesInAppCartNextButton,
          servicesInAppCartPlaceholderButton, servicesInAppCartPlaceholderIcon,
          servicesInAppCartPlaceholderLayout, servicesInAppCartProgressBar,
          servicesInAppCartSubtitleTextView, servicesInAppCartSubtotalTextView,
          servicesInAppCartTaxAmountContainer, servicesInAppCartTitleTextView,
          servicesInAppCartTotalLayout, servicesInAppCartTotalTextView,
          servicesInAppGeneralPolicyButton);
    }
    // getResourceName turns the id recorded before the failed lookup into its package:type/entry
    // name. If the id has no resource entry, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the resource
    // name, so a missing child surfaces here and never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
