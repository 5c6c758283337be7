/*
 * Binds the thirteen child views of the timeline wait item layout, plus its root, to named final
 * fields. The fields cover a fast-track button area, time texts, a waiting info text, an info
 * button and a live area with an animated bullet. inflate builds the layout and passes the root to
 * bind. bind can also take a root that was inflated elsewhere. bind checks the children in a fixed
 * order and throws at the first absent id, so the caller gets either a holder with every field set
 * or an exception.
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
import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

public final class ViewItemTimelinePifWaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton fastTrackButton;

  @NonNull
  public final ConstraintLayout fastTrackButtonContainer;

  @NonNull
  public final AppCompatTextView fastTrackButtonText;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final LinearLayoutCompat timeTextsContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final AppCompatTextView waitingInfo;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final LinearLayoutCompat liveContainer;

  @NonNull
  public final LottieAnimationView liveItemAnimatedBullet;

  @NonNull
  public final AppCompatTextView liveItemText;

  @NonNull
  public final AppCompatTextView timeEstimated;

  @NonNull
  public final AutofitTextView timeText;

  /**
   * Stores the references without checking them. Code that calls this constructor directly instead
   * of going through bind must supply non-null views of the right types itself.
   */
  public ViewItemTimelinePifWaitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton fastTrackButton,
      @NonNull ConstraintLayout fastTrackButtonContainer,
      @NonNull AppCompatTextView fastTrackButtonText, @NonNull AppCompatImageView timeIcon,
      @NonNull LinearLayoutCompat timeTextsContainer, @NonNull ConstraintLayout topContainer,
      @NonNull AppCompatTextView waitingInfo, @NonNull AppCompatImageButton infoButton,
      @NonNull LinearLayoutCompat liveContainer,
      @NonNull LottieAnimationView liveItemAnimatedBullet, @NonNull AppCompatTextView liveItemText,
      @NonNull AppCompatTextView timeEstimated, @NonNull AutofitTextView timeText) {
    this.rootView = rootView;
    this.fastTrackButton = fastTrackButton;
    this.fastTrackButtonContainer = fastTrackButtonContainer;
    this.fastTrackButtonText = fastTrackButtonText;
    this.timeIcon = timeIcon;
    this.timeTextsContainer = timeTextsContainer;
    this.topContainer = topContainer;
    this.waitingInfo = waitingInfo;
    this.infoButton = infoButton;
    this.liveContainer = liveContainer;
    this.liveItemAnimatedBullet = liveItemAnimatedBullet;
    this.liveItemText = liveItemText;
    this.timeEstimated = timeEstimated;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTimelinePifWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTimelinePifWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that attaching stays under this method's control. When
    // attachToParent is true, addView runs on parent, which must then be non-null. bind then runs
    // on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.view_item_timeline_pif_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTimelinePifWaitBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and the id of the first one that returns null survives
    // the break. If only timeEstimated and timeText were absent, the message would name
    // R.id.timeline_pif_time_estimated, because timeText is never searched.
    missingId: {
      // The field names drop the id prefixes, and the ids use two prefixes, timeline_item_pif_ and
      // timeline_pif_. To find a view in the layout, search for the id used in its lookup here,
      // not for the field name.
      id = R.id.timeline_item_pif_fast_track_button;
      AppCompatImageButton fastTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (fastTrackButton == null) {
        break missingId;
      }

      id = R.id.timeline_item_pif_fast_track_button_container;
      ConstraintLayout fastTrackButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastTrackButtonContainer == null) {
        break missingId;
      }

      id = R.id.timeline_item_pif_fast_track_button_text;
      AppCompatTextView fastTrackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (fastTrackButtonText == null) {
        break missingId;
      }

      id = R.id.timeline_item_pif_time_icon;
      AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeline_item_pif_time_texts_container;
      LinearLayoutCompat timeTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeTextsContainer == null) {
        break missingId;
      }

      id = R.id.timeline_item_pif_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.timeline_item_pif_waiting_info;
      AppCompatTextView waitingInfo = ViewBindings.findChildViewById(rootView, id);
      if (waitingInfo == null) {
        break missingId;
      }

      id = R.id.timeline_pif_info_button;
      AppCompatImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.timeline_pif_live_container;
      LinearLayoutCompat liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      // The generic findChildViewById takes its return type from the variable, so a view of
      // another class under this id fails with ClassCastException rather than returning null.
      id = R.id.timeline_pif_live_item_animated_bullet;
      LottieAnimationView liveItemAnimatedBullet = ViewBindings.findChildViewById(rootView, id);
      if (liveItemAnimatedBullet == null) {
        break missingId;
      }

      id = R.id.timeline_pif_live_item_text;
      AppCompatTextView liveItemText = ViewBindings.findChildViewById(rootView, id);
      if (liveItemText == null) {
        break missingId;
      }

      id = R.id.timeline_pif_time_estimated;
      AppCompatTextView timeEstimated = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimated == null) {
        break missingId;
      }

      id = R.id.timeline_pif_time_text;
      AutofitTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast fails.
      return new ViewItemTimelinePifWaitBinding((LinearLayoutCompat) rootView, fastTrackButton,
          fastTrackButtonContainer, fastTrackButtonText, timeIcon, timeTextsContainer, topContainer,
          waitingInfo, infoButton, liveContainer, liveItemAnimatedBullet, liveItemText,
          timeEstimated, timeText);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with
    // something like id/timeline_pif_time_text. It throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
