/*
 * Binds the dialog_edit_order layout: a RelativeLayout root holding the RelativeLayout
 * buttonModify, a title, a description and a logo image. inflate creates the tree, optionally adds
 * it to a parent and passes it to bind. bind checks the four children by id in order and builds
 * the binding only when every one is found.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class DialogEditOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonModify;

  @NonNull
  public final TextViewCustom dialogDesc;

  @NonNull
  public final TextViewCustom dialogTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so each instance comes from bind with all four children present.
   */
  private DialogEditOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonModify, @NonNull TextViewCustom dialogDesc,
      @NonNull TextViewCustom dialogTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.buttonModify = buttonModify;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; when a parent is given it still provides
    // layout params, and the later addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in the order button_modify, dialog_desc, dialog_title, logo, and the first
      // absent one is the id reported.
      id = R.id.button_modify;
      RelativeLayout buttonModify = ViewBindings.findChildViewById(rootView, id);
      if (buttonModify == null) {
        break missingId;
      }

      id = R.id.dialog_desc;
      TextViewCustom dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextViewCustom dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException only after
      // all four lookups have succeeded.
      return new DialogEditOrderBinding((RelativeLayout) rootView, buttonModify, dialogDesc,
          dialogTitle, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
