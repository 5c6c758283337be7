/*
 * Holds typed references to the views of the service theme item layout, so callers need no
 * repeated id lookups. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or passes a root it already inflated straight to bind. bind finds each required
 * child by id and throws with the name of the first id it cannot find. Otherwise it builds a
 * holder whose final fields point at those views for as long as the caller keeps it.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewItemServiceThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat serviceThemeButton;

  @NonNull
  public final AppCompatImageView serviceThemeIcon;

  @NonNull
  public final AppCompatTextView serviceThemeTitle;

  @NonNull
  public final View themeMarginStart;

  public ViewItemServiceThemeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat serviceThemeButton, @NonNull AppCompatImageView serviceThemeIcon,
      @NonNull AppCompatTextView serviceThemeTitle, @NonNull View themeMarginStart) {
    this.rootView = rootView;
    this.serviceThemeButton = serviceThemeButton;
    this.serviceThemeIcon = serviceThemeIcon;
    this.serviceThemeTitle = serviceThemeTitle;
    this.themeMarginStart = themeMarginStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemServiceThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemServiceThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_service_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemServiceThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if the button exists but the icon does not, id is
    // R.id.service_theme_icon and the lookups after it are skipped.
    missingId: {
      id = R.id.service_theme_button;
      LinearLayoutCompat serviceThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceThemeButton == null) {
        break missingId;
      }

      id = R.id.service_theme_icon;
      AppCompatImageView serviceThemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceThemeIcon == null) {
        break missingId;
      }

      id = R.id.service_theme_title;
      AppCompatTextView serviceThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceThemeTitle == null) {
        break missingId;
      }

      id = R.id.theme_margin_start;
      View themeMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (themeMarginStart == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewItemServiceThemeBinding((LinearLayoutCompat) rootView, serviceThemeButton,
          serviceThemeIcon, serviceThemeTitle, themeMarginStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
