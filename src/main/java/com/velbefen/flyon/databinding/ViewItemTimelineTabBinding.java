/*
 * Gives typed access to the timeline tab item layout: a clickable tab container with an icon and a
 * title, and two plain spacer views at the start and end. inflate creates the layout under an
 * optional parent and forwards the root to bind. bind resolves the five required children by id
 * before it builds the holder. If any child is absent, bind throws and names that id, so a
 * half-filled holder never exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewItemTimelineTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View tabMarginEnd;

  @NonNull
  public final View tabMarginStart;

  @NonNull
  public final LinearLayoutCompat tabButton;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tabTitle;

  /**
   * Only assigns the views. The root here is a ConstraintLayout, unlike the LinearLayoutCompat
   * roots of the other item bindings.
   */
  public ViewItemTimelineTabBinding(@NonNull ConstraintLayout rootView, @NonNull View tabMarginEnd,
      @NonNull View tabMarginStart, @NonNull LinearLayoutCompat tabButton,
      @NonNull AppCompatImageView tabIcon, @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabMarginEnd = tabMarginEnd;
    this.tabMarginStart = tabMarginStart;
    this.tabButton = tabButton;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTimelineTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the tab root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTimelineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching is a separate addView step,
    // so callers passing true must pass a parent too.
    View root = inflater.inflate(R.layout.view_item_timeline_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTimelineTabBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. On a break it therefore names the first absent child:
    // with both margins present but no tab button, it is R.id.timeline_tab_button.
    missingId: {
      // The two margin children are typed as plain View, so any view class under these ids is
      // accepted.
      id = R.id.tab_margin_end;
      View tabMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (tabMarginEnd == null) {
        break missingId;
      }

      id = R.id.tab_margin_start;
      View tabMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (tabMarginStart == null) {
        break missingId;
      }

      id = R.id.timeline_tab_button;
      LinearLayoutCompat tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.timeline_tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.timeline_tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new ViewItemTimelineTabBinding((ConstraintLayout) rootView, tabMarginEnd,
          tabMarginStart, tabButton, tabIcon, tabTitle);
    }
    // The message carries the resource name of the failing id, so the missing view can be traced
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
