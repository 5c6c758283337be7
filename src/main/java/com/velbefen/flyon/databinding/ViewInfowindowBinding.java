/*
 * Binds the layout view_infowindow: a LinearLayout root with two TextViewCustom children for a
 * title and a description. inflate creates the root, attaches it if asked, then calls bind. bind
 * returns a binding only when both children exist and the root is a LinearLayout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ViewInfowindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom descInfo;

  @NonNull
  public final TextViewCustom titleInfo;

  /**
   * Both text views are stored as given; bind has already checked that they are non-null.
   */
  public ViewInfowindowBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom descInfo,
      @NonNull TextViewCustom titleInfo) {
    this.rootView = rootView;
    this.descInfo = descInfo;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets parent's layout params apply without attaching the
    // view. A null parent leaves the root with no such params.
    View root = inflater.inflate(R.layout.view_infowindow, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfowindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // desc_info is checked before title_info, so if both are missing only desc_info is reported.
    missingId: {
      id = R.id.desc_info;
      TextViewCustom descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextViewCustom titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewInfowindowBinding((LinearLayout) rootView, descInfo, titleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
