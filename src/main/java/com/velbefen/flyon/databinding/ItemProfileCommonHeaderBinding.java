/*
 * Binds the profile section header: a LinearLayoutCompat root holding a header text view and a
 * separator view. bind finds the two children in order. It throws a NullPointerException naming
 * the first missing id, or otherwise casts the root and builds the binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemProfileCommonHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final View separatorView;

  public ItemProfileCommonHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView headerTextView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header root itself. The addView below is the only attachment
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the header text is missing, the separator is never looked up, so the message names
      // profile_item_header_text even when both are absent.
      id = R.id.profile_item_header_text;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.profile_item_separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemProfileCommonHeaderBinding((LinearLayoutCompat) rootView, headerTextView,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
