/*
 * Wraps the profile address row in a binding with one final field per view: a ConstraintLayout
 * root holding name, address and badge text views plus a select icon. Inflation always goes
 * through bind. bind resolves the four children by id in declaration order and stops at the first
 * absent one, throwing a NullPointerException that carries that id's resource name. On success the
 * root is cast to ConstraintLayout, and all five references are fixed for the life of the binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemProfileAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final AppCompatTextView badgeTextView;

  @NonNull
  public final AppCompatImageView fromCartSelectIcon;

  public ItemProfileAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView addressTextView,
      @NonNull AppCompatTextView badgeTextView, @NonNull AppCompatImageView fromCartSelectIcon) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.addressTextView = addressTextView;
    this.badgeTextView = badgeTextView;
    this.fromCartSelectIcon = fromCartSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // call returns the item's own root. The addView below attaches it only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the constructor
    // call and lands on the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.item_profile_address_name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_address_text_view;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_badge_text_view;
      AppCompatTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_from_cart_select_icon;
      AppCompatImageView fromCartSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromCartSelectIcon == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws ClassCastException even though every
      // child was found.
      return new ItemProfileAddressBinding((ConstraintLayout) rootView, nameTextView,
          addressTextView, badgeTextView, fromCartSelectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
