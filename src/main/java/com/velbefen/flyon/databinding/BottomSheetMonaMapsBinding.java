/*
 * Gives typed access to the six child views of the bottom_sheet_mona_maps layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which finds each child by ID and hands
 * them all to the constructor, so a binding is returned only once every view was found. The public
 * final fields then keep pointing at those same views, and getRoot returns the root.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetMonaMapsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final RelativeLayout googleMapsButton;

  @NonNull
  public final RelativeLayout wazeButton;

  @NonNull
  public final ImageView wazeIcon;

  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final ImageView modalDocArrowDown;

  public BottomSheetMonaMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView googleIcon, @NonNull RelativeLayout googleMapsButton,
      @NonNull RelativeLayout wazeButton, @NonNull ImageView wazeIcon,
      @NonNull RelativeLayout fullView, @NonNull ImageView modalDocArrowDown) {
    this.rootView = rootView;
    this.googleIcon = googleIcon;
    this.googleMapsButton = googleMapsButton;
    this.wazeButton = wazeButton;
    this.wazeIcon = wazeIcon;
    this.fullView = fullView;
    this.modalDocArrowDown = modalDocArrowDown;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMonaMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMonaMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching happens in
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_mona_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMonaMapsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view; for example, if dialog_google_icon is found but dialogGoogleMapsButton is not, the
    // error names dialogGoogleMapsButton and the four later lookups are skipped.
    missingId: {
      id = R.id.dialog_google_icon;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.dialogGoogleMapsButton;
      RelativeLayout googleMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsButton == null) {
        break missingId;
      }

      id = R.id.dialogWazeButton;
      RelativeLayout wazeButton = ViewBindings.findChildViewById(rootView, id);
      if (wazeButton == null) {
        break missingId;
      }

      id = R.id.dialog_waze_icon;
      ImageView wazeIcon = ViewBindings.findChildViewById(rootView, id);
      if (wazeIcon == null) {
        break missingId;
      }

      id = R.id.fullview;
      RelativeLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.modal_doc_arrow_down;
      ImageView modalDocArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (modalDocArrowDown == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other root
      // throws ClassCastException here instead of the missing-view error.
      return new BottomSheetMonaMapsBinding((CoordinatorLayout) rootView, googleIcon,
          googleMapsButton, wazeButton, wazeIcon, fullView, modalDocArrowDown);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
