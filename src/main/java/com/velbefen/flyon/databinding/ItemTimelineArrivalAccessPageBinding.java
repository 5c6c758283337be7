/*
 * Exposes the views of an arrival-access timeline page held in a ConstraintLayout. These are a
 * background image, a title, a subtitle, a top information button and its text, a content
 * container, a hidden content ConstraintLayout, and an image and a time text under mff ids.
 * inflate builds item_timeline_arrival_access_page and passes the root to bind, which resolves
 * nine children in order and returns a binding only when all of them exist. Its fields and lookup
 * order match ItemTimelineBasicPageBinding exactly, so both layouts must declare each of these ids
 * with compatible classes.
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

import com.velbefen.flyon.R;

public final class ItemTimelineArrivalAccessPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the camelCase id hiddenContentView, unlike the snake_case ids of the other views.
   */
  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final AppCompatImageView mffRunnerIv;

  @NonNull
  public final AppCompatTextView mffTimeTv;

  @NonNull
  public final AppCompatImageView timelineBackground;

  /**
   * bind requires a LinearLayoutCompat, or a subclass of it, under timeline_content_container.
   */
  @NonNull
  public final LinearLayoutCompat timelineContentContainer;

  @NonNull
  public final AppCompatTextView timelineSubtitle;

  @NonNull
  public final AppCompatTextView timelineTitle;

  @NonNull
  public final AppCompatImageButton timelineTopInformationButton;

  @NonNull
  public final AppCompatTextView timelineTopInformationTv;

  /**
   * Assigns the fields in declaration order with no checks; bind is what guarantees every argument
   * is non-null.
   */
  public ItemTimelineArrivalAccessPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hiddenContentView, @NonNull AppCompatImageView mffRunnerIv,
      @NonNull AppCompatTextView mffTimeTv, @NonNull AppCompatImageView timelineBackground,
      @NonNull LinearLayoutCompat timelineContentContainer,
      @NonNull AppCompatTextView timelineSubtitle, @NonNull AppCompatTextView timelineTitle,
      @NonNull AppCompatImageButton timelineTopInformationButton,
      @NonNull AppCompatTextView timelineTopInformationTv) {
    this.rootView = rootView;
    this.hiddenContentView = hiddenContentView;
    this.mffRunnerIv = mffRunnerIv;
    this.mffTimeTv = mffTimeTv;
    this.timelineBackground = timelineBackground;
    this.timelineContentContainer = timelineContentContainer;
    this.timelineSubtitle = timelineSubtitle;
    this.timelineTitle = timelineTitle;
    this.timelineTopInformationButton = timelineTopInformationButton;
    this.timelineTopInformationTv = timelineTopInformationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineArrivalAccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineArrivalAccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below via addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_arrival_access_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineArrivalAccessPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.hiddenContentView;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException before the null check.
      ConstraintLayout hiddenContentView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentView == null) {
        break missingId;
      }

      id = R.id.mff_runner_iv;
      AppCompatImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
      if (mffRunnerIv == null) {
        break missingId;
      }

      id = R.id.mff_time_tv;
      AppCompatTextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mffTimeTv == null) {
        break missingId;
      }

      id = R.id.timeline_background;
      AppCompatImageView timelineBackground = ViewBindings.findChildViewById(rootView, id);
      if (timelineBackground == null) {
        break missingId;
      }

      id = R.id.timeline_content_container;
      LinearLayoutCompat timelineContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContentContainer == null) {
        break missingId;
      }

      id = R.id.timeline_subtitle;
      AppCompatTextView timelineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineSubtitle == null) {
        break missingId;
      }

      id = R.id.timeline_title;
      AppCompatTextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      id = R.id.timeline_top_information_button;
      // This id needs an AppCompatImageButton, whereas mff_runner_iv and timeline_background need
      // AppCompatImageView.
      AppCompatImageButton timelineTopInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopInformationButton == null) {
        break missingId;
      }

      id = R.id.timeline_top_information_tv;
      AppCompatTextView timelineTopInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopInformationTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root itself must be a ConstraintLayout,
      // or the cast fails.
      return new ItemTimelineArrivalAccessPageBinding((ConstraintLayout) rootView,
          hiddenContentView, mffRunnerIv, mffTimeTv, timelineBackground, timelineContentContainer,
          timelineSubtitle, timelineTitle, timelineTopInformationButton, timelineTopInformationTv);
    }
    // id holds the id of the last lookup, which is the one that failed. If the first three views
    // exist but timeline_background does not, the message names timeline_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
