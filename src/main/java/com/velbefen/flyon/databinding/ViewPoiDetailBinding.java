/*
 * Holds typed references to the ConstraintLayout root of view_poi_detail and its ten child views.
 * These include an image view, three text views, an image button, two ADLButton instances, a
 * NestedScrollView and a RecyclerView. inflate creates the layout and passes its root to bind.
 * bind resolves every child by id and builds the binding only when none is missing, and otherwise
 * throws NullPointerException with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ViewPoiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ADLButton navigateButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ADLButton webSiteButton;

  /**
   * The parameters follow the same order in which bind looks the views up. Three are
   * AppCompatTextView and two are ADLButton, so swapping same-typed arguments would compile but
   * bind a field to the wrong view.
   */
  public ViewPoiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView body,
      @NonNull View bottomMargin, @NonNull AppCompatImageButton closeButton,
      @NonNull ADLButton navigateButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView scheduleRecyclerView, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull ADLButton webSiteButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.body = body;
    this.bottomMargin = bottomMargin;
    this.closeButton = closeButton;
    this.navigateButton = navigateButton;
    this.nestedScrollView = nestedScrollView;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.webSiteButton = webSiteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped until the caller
    // places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater only builds
    // LayoutParams from parent and leaves attaching to the explicit addView.
    View root = inflater.inflate(R.layout.view_poi_detail, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiDetailBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the throw name the failing view. If body is
      // missing, id still holds poi_detail_body when the block is left.
      id = R.id.poi_detail_background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.poi_detail_body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.poi_detail_bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.poi_detail_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.poi_detail_navigate_button;
      // ADLButton is looked up like any other view. If the view at this id is another class, the
      // generic assignment throws ClassCastException.
      ADLButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.poi_detail_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.poi_detail_schedule_recycler_view;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.poi_detail_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.poi_detail_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.poi_detail_web_site_button;
      ADLButton webSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (webSiteButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten children are found, so a wrong root
      // type is reported only when no child is missing.
      return new ViewPoiDetailBinding((ConstraintLayout) rootView, backgroundImage, body,
          bottomMargin, closeButton, navigateButton, nestedScrollView, scheduleRecyclerView,
          subtitle, title, webSiteButton);
    }
    // Turns the int id into a name such as "com.velbefen.flyon:id/poi_detail_title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, which is unchecked, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
