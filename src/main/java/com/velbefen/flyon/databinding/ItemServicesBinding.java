/*
 * Binds a services section: a LinearLayout holding two titled RecyclerViews, one labelled premium
 * and one plain, exposed as typed fields. inflate builds the view tree from item_services and
 * hands the root to bind; bind can also wrap a view that already exists. bind checks the four
 * children in a fixed order and either returns a complete binding or throws, so a caller never
 * receives a partial one. The class only keeps references; it sets no adapters, text or listeners.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemServicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView servicesPremiumRecyclerView;

  @NonNull
  public final TextView servicesPremiumTitle;

  @NonNull
  public final RecyclerView servicesServiceRecyclerView;

  @NonNull
  public final TextView servicesTitle;

  /**
   * Performs no null checks. Any caller other than bind must supply real views itself.
   */
  public ItemServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView servicesPremiumRecyclerView, @NonNull TextView servicesPremiumTitle,
      @NonNull RecyclerView servicesServiceRecyclerView, @NonNull TextView servicesTitle) {
    this.rootView = rootView;
    this.servicesPremiumRecyclerView = servicesPremiumRecyclerView;
    this.servicesPremiumTitle = servicesPremiumTitle;
    this.servicesServiceRecyclerView = servicesServiceRecyclerView;
    this.servicesTitle = servicesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added only by the addView below when
    // asked. With a null parent and attachToParent true, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.services_premium_recycler_view;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment. A view
      // of a different class under this id throws ClassCastException instead of returning null.
      RecyclerView servicesPremiumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesPremiumRecyclerView == null) {
        break missingId;
      }

      id = R.id.services_premium_title;
      TextView servicesPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesPremiumTitle == null) {
        break missingId;
      }

      id = R.id.services_service_recycler_view;
      RecyclerView servicesServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.services_title;
      TextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root itself must be a LinearLayout, or the
      // cast fails.
      return new ItemServicesBinding((LinearLayout) rootView, servicesPremiumRecyclerView,
          servicesPremiumTitle, servicesServiceRecyclerView, servicesTitle);
    }
    // Names the first missing view. If both recycler views resolve but services_premium_title is
    // absent, id still equals that title's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
