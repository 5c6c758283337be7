/*
 * Binds the timeline-extra modal, R.layout.modal_timeline_extra, whose root is a MotionLayout, to
 * ten child views covering the expanded and collapsed header states, the scrolling content and a
 * tab list. Both inflate overloads end in bind. bind checks the ids one at a time and fails fast
 * with a NullPointerException naming the first missing one. Several field names differ from their
 * ids, so the lookups in bind are the one place that ties each field to its layout element.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalTimelineExtraBinding implements ViewBinding {
  /**
   * Typed as MotionLayout rather than ConstraintLayout, so bind's cast requires the layout's top
   * element to be a MotionLayout or a subclass.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * Bound from extra_close_iv, the expanded-state close view, which is an image view and not a
   * button.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Bound from extra_close_iv_collapsed; unlike closeIcon it is typed as an image button.
   */
  @NonNull
  public final AppCompatImageButton collapsedCloseButton;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Despite its name, this is a RecyclerView bound from extra_tabs_layout, so tab content comes
   * through an adapter set by callers.
   */
  @NonNull
  public final RecyclerView tabsLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Bound from extra_title_collapsed; it sits beside title, which is bound from extra_title.
   */
  @NonNull
  public final AppCompatTextView collapsedTitle;

  /**
   * Plain View references; the layout must provide both ids, but any View type satisfies the
   * assignment.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Assigns all ten views and the root without checks; bind is the path that ensures none is null.
   */
  public ModalTimelineExtraBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageButton collapsedCloseButton,
      @NonNull LinearLayoutCompat contentContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView subtitle, @NonNull RecyclerView tabsLayout,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView collapsedTitle,
      @NonNull View toolbarBackground, @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.collapsedCloseButton = collapsedCloseButton;
    this.contentContainer = contentContainer;
    this.nestedScrollView = nestedScrollView;
    this.subtitle = subtitle;
    this.tabsLayout = tabsLayout;
    this.title = title;
    this.collapsedTitle = collapsedTitle;
    this.toolbarBackground = toolbarBackground;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalTimelineExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes get no LayoutParams and the tree
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalTimelineExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the MotionLayout root itself reaches bind; parent is used only
    // for LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.modal_timeline_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalTimelineExtraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order down to extra_toolbar_separator; if extra_subtitle and
      // extra_title are both absent, the break at subtitle leaves its id set and the message names
      // extra_subtitle.
      id = R.id.extra_close_iv;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.extra_close_iv_collapsed;
      AppCompatImageButton collapsedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsedCloseButton == null) {
        break missingId;
      }

      id = R.id.extra_content_container;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.extra_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.extra_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.extra_tabs_layout;
      RecyclerView tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.extra_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.extra_title_collapsed;
      AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.extra_toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.extra_toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // The cast to MotionLayout runs only after all ten lookups pass; a tree with every id but
      // another root type fails here with ClassCastException.
      return new ModalTimelineExtraBinding((MotionLayout) rootView, closeIcon, collapsedCloseButton,
          contentContainer, nestedScrollView, subtitle, tabsLayout, title, collapsedTitle,
          toolbarBackground, toolbarSeparator);
    }
    // Reached only through a break, with id still naming the first view that was not found;
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
