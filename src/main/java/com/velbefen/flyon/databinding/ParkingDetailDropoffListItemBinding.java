/*
 * Binds the parking_detail_dropoff_list_item layout. inflate builds the tree under a LinearLayout
 * root and hands it to bind, which looks up three required children by id. bind returns one holder
 * for all of them or throws if any is absent, so callers can then use the public fields and
 * getRoot instead of searching the tree again.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class ParkingDetailDropoffListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonFind;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextViewCustom nameText;

  private ParkingDetailDropoffListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonFind, @NonNull ImageView imgArrow,
      @NonNull TextViewCustom nameText) {
    this.rootView = rootView;
    this.buttonFind = buttonFind;
    this.imgArrow = imgArrow;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingDetailDropoffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingDetailDropoffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent, while a
    // non-null parent still supplies layout params. An attachToParent of true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.parking_detail_dropoff_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingDetailDropoffListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If button_find is present but
      // img_arrow is not, the message names img_arrow, and name_text is never searched.
      id = R.id.button_find;
      RelativeLayout buttonFind = ViewBindings.findChildViewById(rootView, id);
      if (buttonFind == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextViewCustom nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ParkingDetailDropoffListItemBinding((LinearLayout) rootView, buttonFind, imgArrow,
          nameText);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
