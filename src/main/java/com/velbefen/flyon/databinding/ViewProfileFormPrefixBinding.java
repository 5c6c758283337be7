/*
 * Holds typed references to the views of the view_profile_form_prefix layout: a LinearLayoutCompat
 * root with two RelativeLayout buttons, miss and mister, each paired with an AppCompatImageView
 * check. Both inflate overloads funnel into bind. bind looks up the four children by id and either
 * builds the binding or throws, naming the first id it could not find. The fields are final, and
 * callers reach the root through getRoot to place it in a hierarchy.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewProfileFormPrefixBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout missButton;

  @NonNull
  public final AppCompatImageView missCheck;

  @NonNull
  public final RelativeLayout misterButton;

  @NonNull
  public final AppCompatImageView misterCheck;

  public ViewProfileFormPrefixBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout missButton, @NonNull AppCompatImageView missCheck,
      @NonNull RelativeLayout misterButton, @NonNull AppCompatImageView misterCheck) {
    this.rootView = rootView;
    this.missButton = missButton;
    this.missCheck = missCheck;
    this.misterButton = misterButton;
    this.misterCheck = misterCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFormPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFormPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent without adding the view; the attach, when asked for, happens on the next lines, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_form_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFormPrefixBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all four views were found.
    missingId: {
      id = R.id.profile_form_gender_miss_button;
      RelativeLayout missButton = ViewBindings.findChildViewById(rootView, id);
      if (missButton == null) {
        break missingId;
      }

      id = R.id.profile_form_gender_miss_check;
      AppCompatImageView missCheck = ViewBindings.findChildViewById(rootView, id);
      if (missCheck == null) {
        break missingId;
      }

      id = R.id.profile_form_gender_mister_button;
      RelativeLayout misterButton = ViewBindings.findChildViewById(rootView, id);
      if (misterButton == null) {
        break missingId;
      }

      id = R.id.profile_form_gender_mister_check;
      AppCompatImageView misterCheck = ViewBindings.findChildViewById(rootView, id);
      if (misterCheck == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new ViewProfileFormPrefixBinding((LinearLayoutCompat) rootView, missButton, missCheck,
          misterButton, misterCheck);
    }
    // Example: if miss_button is found but miss_check is not, id still holds
    // R.id.profile_form_gender_miss_check, and getResourceName gives a
    // package:id/profile_form_gender_miss_check name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
