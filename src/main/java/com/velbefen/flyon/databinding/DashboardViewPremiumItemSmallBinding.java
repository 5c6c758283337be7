/*
 * Binds the dashboard_view_premium_item_small layout, a CardView holding a background image, a
 * RelativeLayout card container and title and text views. It looks up the same four IDs as
 * DashboardViewPremiumItemBinding, so this layout must define all of them too. inflate produces
 * the root, and bind checks the children and constructs the binding, whose fields then stay fixed.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class DashboardViewPremiumItemSmallBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public DashboardViewPremiumItemSmallBinding(@NonNull CardView rootView,
      @NonNull ImageView background, @NonNull RelativeLayout cardContainer,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.cardContainer = cardContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardViewPremiumItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and takes no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewPremiumItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_view_premium_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewPremiumItemSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is background, card container, text, title; id is reassigned before each, so
      // a layout that has the first two but lacks premium_text reports premium_text.
      id = R.id.premium_background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.premium_card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.premium_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new DashboardViewPremiumItemSmallBinding((CardView) rootView, background,
          cardContainer, text, title);
    }
    // Only the first missing ID is reported, since later views are never searched once a break
    // occurs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
