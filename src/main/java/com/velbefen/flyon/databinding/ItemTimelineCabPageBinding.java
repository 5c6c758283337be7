/*
 * Inflates the item_timeline_cab_page layout and gives callers typed references to its
 * ConstraintLayout root and nine child views, so they need no findViewById calls. Both inflate
 * overloads end in bind. bind finds every child by id beneath the root and only then calls the
 * constructor, which stores the references in final fields. A binding therefore exists only when
 * all nine views were found. It keeps nothing beyond those references, all of which point into the
 * one inflated view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemTimelineCabPageBinding implements ViewBinding {
  /**
   * Always a ConstraintLayout, because bind casts the view it is given to that type before
   * constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final AppCompatImageView mffRunnerIv;

  @NonNull
  public final AppCompatTextView mffTimeTv;

  @NonNull
  public final AppCompatImageView timelineCabAgentQrIv;

  @NonNull
  public final LinearLayoutCompat timelineCabContentContainer;

  @NonNull
  public final AppCompatImageView timelineCabQrIv;

  @NonNull
  public final NestedScrollView timelineCabScrollView;

  @NonNull
  public final AppCompatTextView timelineCabSubtitle;

  @NonNull
  public final AppCompatTextView timelineCabTitle;

  /**
   * Only stores references and checks nothing. bind is what ensures every view lies beneath
   * rootView, by finding each one there.
   */
  public ItemTimelineCabPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hiddenContentView, @NonNull AppCompatImageView mffRunnerIv,
      @NonNull AppCompatTextView mffTimeTv, @NonNull AppCompatImageView timelineCabAgentQrIv,
      @NonNull LinearLayoutCompat timelineCabContentContainer,
      @NonNull AppCompatImageView timelineCabQrIv, @NonNull NestedScrollView timelineCabScrollView,
      @NonNull AppCompatTextView timelineCabSubtitle, @NonNull AppCompatTextView timelineCabTitle) {
    this.rootView = rootView;
    this.hiddenContentView = hiddenContentView;
    this.mffRunnerIv = mffRunnerIv;
    this.mffTimeTv = mffTimeTv;
    this.timelineCabAgentQrIv = timelineCabAgentQrIv;
    this.timelineCabContentContainer = timelineCabContentContainer;
    this.timelineCabQrIv = timelineCabQrIv;
    this.timelineCabScrollView = timelineCabScrollView;
    this.timelineCabSubtitle = timelineCabSubtitle;
    this.timelineCabTitle = timelineCabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineCabPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the XML root's layout attributes against a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineCabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params, but the inflater never attaches it.
    // Attaching is a separate addView, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_timeline_cab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTimelineCabPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both mff_time_tv and
      // timeline_cab_title were absent, the break happens at mff_time_tv and the later lookups
      // never run.
      id = R.id.hiddenContentView;
      ConstraintLayout hiddenContentView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentView == null) {
        break missingId;
      }

      id = R.id.mff_runner_iv;
      // The assignment's target type decides the cast. A view of another class under this id
      // throws ClassCastException here rather than reaching the break.
      AppCompatImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
      if (mffRunnerIv == null) {
        break missingId;
      }

      id = R.id.mff_time_tv;
      AppCompatTextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mffTimeTv == null) {
        break missingId;
      }

      id = R.id.timeline_cab_agent_qr_iv;
      AppCompatImageView timelineCabAgentQrIv = ViewBindings.findChildViewById(rootView, id);
      if (timelineCabAgentQrIv == null) {
        break missingId;
      }

      id = R.id.timeline_cab_content_container;
      LinearLayoutCompat timelineCabContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineCabContentContainer == null) {
        break missingId;
      }

      id = R.id.timeline_cab_qr_iv;
      AppCompatImageView timelineCabQrIv = ViewBindings.findChildViewById(rootView, id);
      if (timelineCabQrIv == null) {
        break missingId;
      }

      id = R.id.timeline_cab_scroll_view;
      NestedScrollView timelineCabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (timelineCabScrollView == null) {
        break missingId;
      }

      id = R.id.timeline_cab_subtitle;
      AppCompatTextView timelineCabSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineCabSubtitle == null) {
        break missingId;
      }

      id = R.id.timeline_cab_title;
      AppCompatTextView timelineCabTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineCabTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTimelineCabPageBinding((ConstraintLayout) rootView, hiddenContentView,
          mffRunnerIv, mffTimeTv, timelineCabAgentQrIv, timelineCabContentContainer, timelineCabQrIv,
          timelineCabScrollView, timelineCabSubtitle, timelineCabTitle);
    }
    // Only reachable through a break, so id still holds the resource whose lookup failed.
    // getResourceName turns it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer id, which is what
    // identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
