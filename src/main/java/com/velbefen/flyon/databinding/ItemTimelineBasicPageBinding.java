/*
 * Exposes the views of a basic timeline page held in a ConstraintLayout: background image, title,
 * subtitle, top information button and text, content container, hidden content view, and the mff
 * image and time text. inflate builds item_timeline_basic_page and hands the root to bind; bind
 * resolves nine children in a fixed order and throws on the first one missing. It declares the
 * same fields, types and lookup order as ItemTimelineArrivalAccessPageBinding, so code can fill
 * either page the same way through matching field names. Only the layout resource differs between
 * the two.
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

public final class ItemTimelineBasicPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the camelCase id hiddenContentView, so that exact id must stay in the layout.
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
   * Stores each view as given. The constructor does not reject nulls, so only instances from bind
   * are known to be complete.
   */
  public ItemTimelineBasicPageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTimelineBasicPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBasicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below controls attachment. Calling with
    // attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_basic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBasicPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.hiddenContentView;
      // The result is cast to ConstraintLayout when assigned. A different class under this id
      // throws ClassCastException rather than reaching the null check.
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
      // The top information control must be an AppCompatImageButton. The two image views above
      // need AppCompatImageView instead.
      AppCompatImageButton timelineTopInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopInformationButton == null) {
        break missingId;
      }

      id = R.id.timeline_top_information_tv;
      AppCompatTextView timelineTopInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopInformationTv == null) {
        break missingId;
      }

      // Reached only when all nine views were found. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemTimelineBasicPageBinding((ConstraintLayout) rootView, hiddenContentView,
          mffRunnerIv, mffTimeTv, timelineBackground, timelineContentContainer, timelineSubtitle,
          timelineTitle, timelineTopInformationButton, timelineTopInformationTv);
    }
    // id was last set by the failing lookup. If every view through timeline_title resolves but
    // timeline_top_information_button does not, that button's resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
