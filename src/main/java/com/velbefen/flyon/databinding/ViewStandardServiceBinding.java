/*
 * Binds the view_standard_service layout, whose RelativeLayout root carries a mood card icon, a
 * background image, two overlay views, and title and subtitle text views. bind resolves six
 * children by id in order, aborting to a NullPointerException that names the first absent one. The
 * root appears twice in the result: as rootView and as serviceLayout, both referring to the same
 * RelativeLayout object.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewStandardServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView moodCardIcon;

  @NonNull
  public final AppCompatImageView serviceBackground;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final View serviceOverlay;

  @NonNull
  public final View serviceOverlayTwo;

  @NonNull
  public final AppCompatTextView serviceSubtitle;

  @NonNull
  public final AppCompatTextView serviceTitle;

  /**
   * Stores the references unchanged; bind passes the root in both the rootView and serviceLayout
   * positions.
   */
  public ViewStandardServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView moodCardIcon, @NonNull AppCompatImageView serviceBackground,
      @NonNull RelativeLayout serviceLayout, @NonNull View serviceOverlay,
      @NonNull View serviceOverlayTwo, @NonNull AppCompatTextView serviceSubtitle,
      @NonNull AppCompatTextView serviceTitle) {
    this.rootView = rootView;
    this.moodCardIcon = moodCardIcon;
    this.serviceBackground = serviceBackground;
    this.serviceLayout = serviceLayout;
    this.serviceOverlay = serviceOverlay;
    this.serviceOverlayTwo = serviceOverlayTwo;
    this.serviceSubtitle = serviceSubtitle;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStandardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStandardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the view is added to it below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_standard_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStandardServiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below reports the exact view that failed.
    int id;
    missingId: {
      id = R.id.standard_mood_card_icon;
      AppCompatImageView moodCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodCardIcon == null) {
        break missingId;
      }

      id = R.id.standard_service_background;
      AppCompatImageView serviceBackground = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackground == null) {
        break missingId;
      }

      // serviceLayout is not looked up: it is the root cast directly, so it always equals rootView
      // and skips the missing-view check; a root of another type throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout serviceLayout = (RelativeLayout) rootView;

      // Both overlays are typed as plain View, so any widget carrying these ids passes the check.
      id = R.id.standard_service_overlay;
      View serviceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (serviceOverlay == null) {
        break missingId;
      }

      id = R.id.standard_service_overlay_two;
      View serviceOverlayTwo = ViewBindings.findChildViewById(rootView, id);
      if (serviceOverlayTwo == null) {
        break missingId;
      }

      // Subtitle and title are resolved last; a missing one is reported only after the icon,
      // background and overlays were found.
      id = R.id.standard_service_subtitle;
      AppCompatTextView serviceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubtitle == null) {
        break missingId;
      }

      id = R.id.standard_service_title;
      AppCompatTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // This repeats the earlier cast on the same object, so rootView and serviceLayout end up
      // identical.
      return new ViewStandardServiceBinding((RelativeLayout) rootView, moodCardIcon,
          serviceBackground, serviceLayout, serviceOverlay, serviceOverlayTwo, serviceSubtitle,
          serviceTitle);
    }
    // Example: if every view but standard_service_title is found, id holds
    // R.id.standard_service_title and the message ends in id/standard_service_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
