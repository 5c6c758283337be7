/*
 * Binds the layout view_item_destination_theme: a LinearLayoutCompat root holding a clickable
 * container, an icon, a spacer view and a title. Through inflate or bind, the four children are
 * looked up by ID in a fixed order. The binding is returned only when all four exist; otherwise an
 * exception naming the first missing ID is thrown.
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

public final class ViewItemDestinationThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This is a separate LinearLayoutCompat from rootView. Because lookups skip the root itself, the
   * theme_button ID must sit on a descendant.
   */
  @NonNull
  public final LinearLayoutCompat themeButton;

  @NonNull
  public final AppCompatImageView themeIcon;

  /**
   * Declared as a plain View, so any view class with ID theme_margin_start satisfies bind.
   */
  @NonNull
  public final View themeMarginStart;

  @NonNull
  public final AppCompatTextView themeTitle;

  /**
   * Only stores the arguments; bind guarantees they are non-null before calling it.
   */
  public ViewItemDestinationThemeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat themeButton, @NonNull AppCompatImageView themeIcon,
      @NonNull View themeMarginStart, @NonNull AppCompatTextView themeTitle) {
    this.rootView = rootView;
    this.themeButton = themeButton;
    this.themeIcon = themeIcon;
    this.themeMarginStart = themeMarginStart;
    this.themeTitle = themeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDestinationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDestinationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout root. Attachment is done
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.view_item_destination_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDestinationThemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup order is theme_button, theme_icon, theme_margin_start, theme_title. For example,
    // if theme_icon is missing, id is left at theme_icon and the remaining two are never searched.
    missingId: {
      id = R.id.theme_button;
      LinearLayoutCompat themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.theme_icon;
      // A child with this ID that is not an AppCompatImageView fails this assignment with
      // ClassCastException.
      AppCompatImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.theme_margin_start;
      View themeMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (themeMarginStart == null) {
        break missingId;
      }

      id = R.id.theme_title;
      AppCompatTextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws after all lookups have
      // passed.
      return new ViewItemDestinationThemeBinding((LinearLayoutCompat) rootView, themeButton,
          themeIcon, themeMarginStart, themeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
