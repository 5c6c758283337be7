/*
 * Binds the single info layout: `bind` finds two custom text views under a `LinearLayout` root and
 * exposes the root itself a second time as `validityContainer`. A missing child stops the binding
 * with a NullPointerException naming its ID, and `inflate` feeds a freshly inflated root into the
 * same path.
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

public final class ViewInfoSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom infoDesc;

  @NonNull
  public final TextViewCustom infoTitle;

  @NonNull
  public final LinearLayout validityContainer;

  /**
   * `rootView` and `validityContainer` receive the same object from `bind`, so changes through
   * either field affect one view.
   */
  private ViewInfoSingleBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom infoDesc,
      @NonNull TextViewCustom infoTitle, @NonNull LinearLayout validityContainer) {
    this.rootView = rootView;
    this.infoDesc = infoDesc;
    this.infoTitle = infoTitle;
    this.validityContainer = validityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so a true `attachToParent` with a null parent
    // cannot be handled.
    View root = inflater.inflate(R.layout.view_info_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the title, which decides which ID the error reports if
      // both are missing.
      id = R.id.info_desc;
      TextViewCustom infoDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextViewCustom infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // No lookup is made for the container: it is the root cast to `LinearLayout`, which throws
      // ClassCastException for any other root type.
      LinearLayout validityContainer = (LinearLayout) rootView;

      return new ViewInfoSingleBinding((LinearLayout) rootView, infoDesc, infoTitle,
          validityContainer);
    }
    // Reached only by a `break`, with `id` set to the last ID tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
