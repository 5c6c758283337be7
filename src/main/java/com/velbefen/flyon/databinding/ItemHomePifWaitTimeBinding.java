/*
 * Holds typed references to the twelve views of the home wait-time item layout: a ConstraintLayout
 * root, two buttons, live and title containers with their texts, two HomePifWaitTimeItem terminal
 * views, a spacer and an animated bullet. inflate creates the root and passes it to bind. bind
 * resolves every child by id in a fixed order and either returns the holder or throws, naming the
 * first id it could not find. Nothing here sets content; callers fill the views through the public
 * fields.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.pifwaittime.HomePifWaitTimeItem;

import com.velbefen.flyon.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemHomePifWaitTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout homePifFastTrackButton;

  @NonNull
  public final AppCompatImageButton homePifInfoButton;

  @NonNull
  public final LinearLayoutCompat homePifLiveContainer;

  @NonNull
  public final AppCompatTextView homePifLiveItemText;

  @NonNull
  public final ConstraintLayout homePifTimesContainer;

  /**
   * terminalOne and terminalTwo share a type but come from different ids, so swapping the ids in
   * bind would swap which view each field refers to.
   */
  @NonNull
  public final HomePifWaitTimeItem terminalOne;

  @NonNull
  public final HomePifWaitTimeItem terminalTwo;

  /**
   * Kept as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View terminalsCenterMargin;

  @NonNull
  public final AppCompatTextView homePifTitle;

  @NonNull
  public final ConstraintLayout homePifTitleContainer;

  @NonNull
  public final LottieAnimationView liveItemAnimatedBullet;

  public ItemHomePifWaitTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homePifFastTrackButton,
      @NonNull AppCompatImageButton homePifInfoButton,
      @NonNull LinearLayoutCompat homePifLiveContainer,
      @NonNull AppCompatTextView homePifLiveItemText,
      @NonNull ConstraintLayout homePifTimesContainer, @NonNull HomePifWaitTimeItem terminalOne,
      @NonNull HomePifWaitTimeItem terminalTwo, @NonNull View terminalsCenterMargin,
      @NonNull AppCompatTextView homePifTitle, @NonNull ConstraintLayout homePifTitleContainer,
      @NonNull LottieAnimationView liveItemAnimatedBullet) {
    this.rootView = rootView;
    this.homePifFastTrackButton = homePifFastTrackButton;
    this.homePifInfoButton = homePifInfoButton;
    this.homePifLiveContainer = homePifLiveContainer;
    this.homePifLiveItemText = homePifLiveItemText;
    this.homePifTimesContainer = homePifTimesContainer;
    this.terminalOne = terminalOne;
    this.terminalTwo = terminalTwo;
    this.terminalsCenterMargin = terminalsCenterMargin;
    this.homePifTitle = homePifTitle;
    this.homePifTitleContainer = homePifTitleContainer;
    this.liveItemAnimatedBullet = liveItemAnimatedBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePifWaitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePifWaitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the parent only supplies layout parameters. The
    // explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_pif_wait_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePifWaitTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it holds the id of the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.home_pif_fast_track_button;
      RelativeLayout homePifFastTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (homePifFastTrackButton == null) {
        break missingId;
      }

      id = R.id.home_pif_info_button;
      AppCompatImageButton homePifInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (homePifInfoButton == null) {
        break missingId;
      }

      id = R.id.home_pif_live_container;
      LinearLayoutCompat homePifLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePifLiveContainer == null) {
        break missingId;
      }

      id = R.id.home_pif_live_item_text;
      AppCompatTextView homePifLiveItemText = ViewBindings.findChildViewById(rootView, id);
      if (homePifLiveItemText == null) {
        break missingId;
      }

      // The lookup uses this id exactly as written, even though it differs in form from the field
      // name, so the layout must define it under this name.
      id = R.id.home_pif_pif_times_container;
      ConstraintLayout homePifTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePifTimesContainer == null) {
        break missingId;
      }

      id = R.id.home_pif_terminal_one;
      HomePifWaitTimeItem terminalOne = ViewBindings.findChildViewById(rootView, id);
      if (terminalOne == null) {
        break missingId;
      }

      id = R.id.home_pif_terminal_two;
      HomePifWaitTimeItem terminalTwo = ViewBindings.findChildViewById(rootView, id);
      if (terminalTwo == null) {
        break missingId;
      }

      id = R.id.home_pif_terminals_center_margin;
      View terminalsCenterMargin = ViewBindings.findChildViewById(rootView, id);
      if (terminalsCenterMargin == null) {
        break missingId;
      }

      id = R.id.home_pif_title;
      AppCompatTextView homePifTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePifTitle == null) {
        break missingId;
      }

      id = R.id.home_pif_title_container;
      ConstraintLayout homePifTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePifTitleContainer == null) {
        break missingId;
      }

      // Required like the others: a layout without this id makes bind throw even if every earlier
      // view was found.
      id = R.id.timeline_pif_live_item_animated_bullet;
      LottieAnimationView liveItemAnimatedBullet = ViewBindings.findChildViewById(rootView, id);
      if (liveItemAnimatedBullet == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. Argument order must match the
      // constructor, since several arguments share a type, for example three ConstraintLayouts and
      // two AppCompatTextViews.
      return new ItemHomePifWaitTimeBinding((ConstraintLayout) rootView, homePifFastTrackButton,
          homePifInfoButton, homePifLiveContainer, homePifLiveItemText, homePifTimesContainer,
          terminalOne, terminalTwo, terminalsCenterMargin, homePifTitle, homePifTitleContainer,
          liveItemAnimatedBullet);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
