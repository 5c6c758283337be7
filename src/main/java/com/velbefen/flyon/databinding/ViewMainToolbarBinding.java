/*
 * Holds the main toolbar's ConstraintLayout root and its fourteen required child views, covering
 * the account, cart and notification items, their badges, a loader, a title and a background view.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and creates the binding only when every child is found. The first
 * missing child stops the lookups and raises a NullPointerException that names its resource. All
 * fields are final and set once, so a binding always refers to the single tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewMainToolbarBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and getRoot returns it;
   * it is the view a caller adds to a hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountBadge;

  @NonNull
  public final AppCompatImageView accountIcon;

  @NonNull
  public final ConstraintLayout accountItem;

  @NonNull
  public final AppCompatTextView cartAddedToCartInfo;

  @NonNull
  public final AppCompatTextView cartBadge;

  @NonNull
  public final ConstraintLayout cartBadgeContainer;

  @NonNull
  public final ProgressBar cartBadgeLoader;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final ConstraintLayout cartItem;

  @NonNull
  public final AppCompatTextView collapsedTitle;

  @NonNull
  public final AppCompatTextView notificationBadge;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final ConstraintLayout notificationItem;

  @NonNull
  public final View toolbarBackground;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each view was found
   * under rootView, so a direct caller must supply non-null views itself.
   */
  public ViewMainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountBadge, @NonNull AppCompatImageView accountIcon,
      @NonNull ConstraintLayout accountItem, @NonNull AppCompatTextView cartAddedToCartInfo,
      @NonNull AppCompatTextView cartBadge, @NonNull ConstraintLayout cartBadgeContainer,
      @NonNull ProgressBar cartBadgeLoader, @NonNull AppCompatImageView cartIcon,
      @NonNull ConstraintLayout cartItem, @NonNull AppCompatTextView collapsedTitle,
      @NonNull AppCompatTextView notificationBadge, @NonNull AppCompatImageView notificationIcon,
      @NonNull ConstraintLayout notificationItem, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.accountBadge = accountBadge;
    this.accountIcon = accountIcon;
    this.accountItem = accountItem;
    this.cartAddedToCartInfo = cartAddedToCartInfo;
    this.cartBadge = cartBadge;
    this.cartBadgeContainer = cartBadgeContainer;
    this.cartBadgeLoader = cartBadgeLoader;
    this.cartIcon = cartIcon;
    this.cartItem = cartItem;
    this.collapsedTitle = collapsedTitle;
    this.notificationBadge = notificationBadge;
    this.notificationIcon = notificationIcon;
    this.notificationItem = notificationItem;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add getRoot() to a hierarchy.
   * With a null parent, LayoutInflater creates no LayoutParams for the root from its layout
   * attributes.
   */
  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater only so it can build LayoutParams for the root; attachToRoot is
   * always false, and the root is added by addView afterwards. attachToParent true therefore needs
   * a non-null parent. The returned root is the inflated view, never parent.
   */
  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainToolbarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed, which the code after the block turns into the error message.
    int id;
    // Lookups run in a fixed order and each failure breaks out at once, so only the first missing
    // view is reported. For example, if both the cart badge and the notification icon are absent,
    // id is left at R.id.main_toolbar_cart_badge, and the notification lookups never run.
    missingId: {
      id = R.id.main_toolbar_account_badge;
      AppCompatTextView accountBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountBadge == null) {
        break missingId;
      }

      id = R.id.main_toolbar_account_icon;
      AppCompatImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.main_toolbar_account_item;
      ConstraintLayout accountItem = ViewBindings.findChildViewById(rootView, id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.main_toolbar_cart_added_to_cart_info;
      AppCompatTextView cartAddedToCartInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartAddedToCartInfo == null) {
        break missingId;
      }

      id = R.id.main_toolbar_cart_badge;
      AppCompatTextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.main_toolbar_cart_badge_container;
      ConstraintLayout cartBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartBadgeContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar_cart_badge_loader;
      ProgressBar cartBadgeLoader = ViewBindings.findChildViewById(rootView, id);
      if (cartBadgeLoader == null) {
        break missingId;
      }

      id = R.id.main_toolbar_cart_icon;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.main_toolbar_cart_item;
      ConstraintLayout cartItem = ViewBindings.findChildViewById(rootView, id);
      if (cartItem == null) {
        break missingId;
      }

      id = R.id.main_toolbar_collapsed_title;
      AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.main_toolbar_notification_badge;
      AppCompatTextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.main_toolbar_notification_icon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.main_toolbar_notification_item;
      ConstraintLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root itself is not looked up by id,
      // so it must already be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ViewMainToolbarBinding((ConstraintLayout) rootView, accountBadge, accountIcon,
          accountItem, cartAddedToCartInfo, cartBadge, cartBadgeContainer, cartBadgeLoader, cartIcon,
          cartItem, collapsedTitle, notificationBadge, notificationIcon, notificationItem,
          toolbarBackground);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with one of its views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
