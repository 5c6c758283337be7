/*
 * Wraps the guide screen's inflated view tree, a FrameLayout root holding five LinearLayout
 * buttons and five ImageView icons, so callers reach each child through a final field instead of
 * repeated lookups. Both inflate overloads build the tree from R.layout.fragment_guide and hand it
 * to bind. bind resolves every required child once and constructs the binding only when all of
 * them are present. The binding holds nothing beyond these view references, so it is only valid
 * for the tree it was bound to.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it is given to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hostelButton;

  @NonNull
  public final ImageView icoBoutique;

  @NonNull
  public final ImageView icoHostel;

  @NonNull
  public final ImageView icoMap;

  @NonNull
  public final ImageView icoResto;

  @NonNull
  public final ImageView icoServices;

  @NonNull
  public final LinearLayout mapButton;

  @NonNull
  public final LinearLayout restoButton;

  @NonNull
  public final LinearLayout servicesButton;

  @NonNull
  public final LinearLayout shopButton;

  private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout hostelButton,
      @NonNull ImageView icoBoutique, @NonNull ImageView icoHostel, @NonNull ImageView icoMap,
      @NonNull ImageView icoResto, @NonNull ImageView icoServices, @NonNull LinearLayout mapButton,
      @NonNull LinearLayout restoButton, @NonNull LinearLayout servicesButton,
      @NonNull LinearLayout shopButton) {
    this.rootView = rootView;
    this.hostelButton = hostelButton;
    this.icoBoutique = icoBoutique;
    this.icoHostel = icoHostel;
    this.icoMap = icoMap;
    this.icoResto = icoResto;
    this.icoServices = icoServices;
    this.mapButton = mapButton;
    this.restoButton = restoButton;
    this.servicesButton = servicesButton;
    this.shopButton = shopButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it, and attach is always
    // false; any attaching is done below with addView. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in a fixed order, and the first id that resolves to null stops the
   * search and is the one reported. A child found under its id but of another view class makes its
   * assignment throw ClassCastException.
   */
  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hostel_button;
      LinearLayout hostelButton = ViewBindings.findChildViewById(rootView, id);
      if (hostelButton == null) {
        break missingId;
      }

      id = R.id.ico_boutique;
      ImageView icoBoutique = ViewBindings.findChildViewById(rootView, id);
      if (icoBoutique == null) {
        break missingId;
      }

      id = R.id.ico_hostel;
      ImageView icoHostel = ViewBindings.findChildViewById(rootView, id);
      if (icoHostel == null) {
        break missingId;
      }

      id = R.id.ico_map;
      ImageView icoMap = ViewBindings.findChildViewById(rootView, id);
      if (icoMap == null) {
        break missingId;
      }

      id = R.id.ico_resto;
      ImageView icoResto = ViewBindings.findChildViewById(rootView, id);
      if (icoResto == null) {
        break missingId;
      }

      id = R.id.ico_services;
      ImageView icoServices = ViewBindings.findChildViewById(rootView, id);
      if (icoServices == null) {
        break missingId;
      }

      id = R.id.map_button;
      LinearLayout mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.resto_button;
      LinearLayout restoButton = ViewBindings.findChildViewById(rootView, id);
      if (restoButton == null) {
        break missingId;
      }

      id = R.id.services_button;
      LinearLayout servicesButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesButton == null) {
        break missingId;
      }

      id = R.id.shop_button;
      LinearLayout shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentGuideBinding((FrameLayout) rootView, hostelButton, icoBoutique, icoHostel,
          icoMap, icoResto, icoServices, mapButton, restoButton, servicesButton, shopButton);
    }
    // id still holds the id that failed, so the message names it by resource name, for example one
    // ending in id/hostel_button when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
