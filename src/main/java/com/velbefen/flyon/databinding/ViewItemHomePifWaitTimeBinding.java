/*
 * Binds the layout view_item_home_pif_wait_time: a RelativeLayout root with an icon, a map button,
 * a terminal label and an AutofitTextView for the time. inflate creates the tree and hands it to
 * bind. bind resolves the four children by ID in order and throws if any is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

import me.grantland.widget.AutofitTextView;

public final class ViewItemHomePifWaitTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatImageButton timeMapButton;

  @NonNull
  public final AppCompatTextView timeTerminal;

  /**
   * Typed as AutofitTextView from me.grantland.widget. The view inflated under item_pif_time_text
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView timeText;

  /**
   * Takes the root and the four children exactly as bind found them; no checks are made here.
   */
  public ViewItemHomePifWaitTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView timeIcon, @NonNull AppCompatImageButton timeMapButton,
      @NonNull AppCompatTextView timeTerminal, @NonNull AutofitTextView timeText) {
    this.rootView = rootView;
    this.timeIcon = timeIcon;
    this.timeMapButton = timeMapButton;
    this.timeTerminal = timeTerminal;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomePifWaitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomePifWaitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the value handed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_item_home_pif_wait_time, parent, false);
    if (attachToParent) {
      // Manual attachment. This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomePifWaitTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is updated before each lookup, so it names the child that broke out of the block. For
    // example, if the icon and the map button are found but item_pif_time_terminal is missing,
    // that ID goes into the exception and item_pif_time_text is not searched.
    missingId: {
      id = R.id.item_pif_time_icon;
      AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.item_pif_time_map_button;
      AppCompatImageButton timeMapButton = ViewBindings.findChildViewById(rootView, id);
      if (timeMapButton == null) {
        break missingId;
      }

      id = R.id.item_pif_time_terminal;
      AppCompatTextView timeTerminal = ViewBindings.findChildViewById(rootView, id);
      if (timeTerminal == null) {
        break missingId;
      }

      id = R.id.item_pif_time_text;
      // The search covers only descendants of rootView, not rootView itself.
      AutofitTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here.
      return new ViewItemHomePifWaitTimeBinding((RelativeLayout) rootView, timeIcon, timeMapButton,
          timeTerminal, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
