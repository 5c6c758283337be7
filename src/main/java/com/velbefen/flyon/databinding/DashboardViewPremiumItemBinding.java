/*
 * Binds the dashboard_view_premium_item layout, a CardView root with a background image, a
 * RelativeLayout container and title and text views. Both inflate overloads funnel into bind,
 * which finds the four children by ID in a fixed order and only then builds the binding, and
 * getRoot hands back the CardView.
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

public final class DashboardViewPremiumItemBinding implements ViewBinding {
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

  public DashboardViewPremiumItemBinding(@NonNull CardView rootView,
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
  public static DashboardViewPremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // here, which therefore must not be null.
    View root = inflater.inflate(R.layout.dashboard_view_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewPremiumItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit: any failed lookup breaks out with id set to that
    // view's ID, so the message names exactly one absent view, the first in the order background,
    // card container, text, title.
    missingId: {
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

      // The cast assumes a CardView root; the four children need not be its direct children, since
      // the lookup searches deeper descendants as well.
      return new DashboardViewPremiumItemBinding((CardView) rootView, background, cardContainer,
          text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
