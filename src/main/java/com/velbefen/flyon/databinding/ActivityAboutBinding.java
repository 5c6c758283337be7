/*
 * Binds the about screen's layout by inflating it or taking an existing view, then looks up each
 * required child once and exposes it as a final field. bind checks each ID in turn and stops at
 * the first one missing, throwing with its resource name. A returned object therefore never holds
 * a null view.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAbout, @NonNull LinearLayout buttonContainer,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.buttonContainer = buttonContainer;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, and
    // passing attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the ID searched for last, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root view itself becomes the activityAbout field; a root of any other type fails this
      // cast.
      LinearLayout activityAbout = (LinearLayout) rootView;

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, activityAbout, buttonContainer,
          myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
