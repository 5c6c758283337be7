/*
 * Binds the views of the view_map_floor layout to typed, non-null fields. These are a close
 * button, a floors container, an icon, a start button, a subtitle and a title. inflate creates the
 * tree from R.layout.view_map_floor and passes it to bind. bind checks the six ids in order, then
 * builds the binding through the private constructor or throws naming the first id it could not
 * find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ViewMapFloorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton mapFloorCloseButton;

  @NonNull
  public final LinearLayoutCompat mapFloorFloorsContainer;

  @NonNull
  public final AppCompatImageView mapFloorIcon;

  @NonNull
  public final ADLButton mapFloorStartButton;

  @NonNull
  public final AppCompatTextView mapFloorSubtitle;

  @NonNull
  public final AppCompatTextView mapFloorTitle;

  /**
   * Called from bind only, once all six lookups have succeeded, so no field can be null.
   */
  private ViewMapFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton mapFloorCloseButton,
      @NonNull LinearLayoutCompat mapFloorFloorsContainer,
      @NonNull AppCompatImageView mapFloorIcon, @NonNull ADLButton mapFloorStartButton,
      @NonNull AppCompatTextView mapFloorSubtitle, @NonNull AppCompatTextView mapFloorTitle) {
    this.rootView = rootView;
    this.mapFloorCloseButton = mapFloorCloseButton;
    this.mapFloorFloorsContainer = mapFloorFloorsContainer;
    this.mapFloorIcon = mapFloorIcon;
    this.mapFloorStartButton = mapFloorStartButton;
    this.mapFloorSubtitle = mapFloorSubtitle;
    this.mapFloorTitle = mapFloorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; parent then only informs layout
    // parameters.
    View root = inflater.inflate(R.layout.view_map_floor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapFloorBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that lookup's id.
    // Later views are not checked.
    missingId: {
      id = R.id.map_floor_close_button;
      AppCompatImageButton mapFloorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorCloseButton == null) {
        break missingId;
      }

      id = R.id.map_floor_floors_container;
      LinearLayoutCompat mapFloorFloorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorFloorsContainer == null) {
        break missingId;
      }

      id = R.id.map_floor_icon;
      AppCompatImageView mapFloorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorIcon == null) {
        break missingId;
      }

      id = R.id.map_floor_start_button;
      ADLButton mapFloorStartButton = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorStartButton == null) {
        break missingId;
      }

      id = R.id.map_floor_subtitle;
      AppCompatTextView mapFloorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorSubtitle == null) {
        break missingId;
      }

      id = R.id.map_floor_title;
      AppCompatTextView mapFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorTitle == null) {
        break missingId;
      }

      // The root cast happens after the six lookups. A non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new ViewMapFloorBinding((ConstraintLayout) rootView, mapFloorCloseButton,
          mapFloorFloorsContainer, mapFloorIcon, mapFloorStartButton, mapFloorSubtitle,
          mapFloorTitle);
    }
    // Resolves the failing id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
