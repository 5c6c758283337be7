/*
 * Binds the view_home_parking layout, giving typed final references to its ConstraintLayout root
 * and its eight required child views. inflate loads the layout and hands the root to bind. bind
 * looks up each ID in order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Field names drop the home_ prefix of their IDs; parkingListRecyclerView, for example, comes from
 * home_parking_list_recyclerview.
 */
public final class ViewHomeParkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView parkingListRecyclerView;

  @NonNull
  public final View parkingListSeparator;

  @NonNull
  public final LinearLayoutCompat parkingLiveContainer;

  /**
   * bind needs a LottieAnimationView, from the Lottie library, at this ID; a different view class
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView parkingLiveItemAnimatedBullet;

  @NonNull
  public final AppCompatTextView parkingLiveItemText;

  @NonNull
  public final AppCompatTextView parkingSeeAllButton;

  @NonNull
  public final AppCompatTextView parkingTitle;

  @NonNull
  public final ConstraintLayout parkingTopContainer;

  /**
   * Parameters are positional, and bind supplies them in this order. The three AppCompatTextView
   * arguments can be swapped without a compile error, which would wire the wrong views.
   */
  public ViewHomeParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView parkingListRecyclerView, @NonNull View parkingListSeparator,
      @NonNull LinearLayoutCompat parkingLiveContainer,
      @NonNull LottieAnimationView parkingLiveItemAnimatedBullet,
      @NonNull AppCompatTextView parkingLiveItemText,
      @NonNull AppCompatTextView parkingSeeAllButton, @NonNull AppCompatTextView parkingTitle,
      @NonNull ConstraintLayout parkingTopContainer) {
    this.rootView = rootView;
    this.parkingListRecyclerView = parkingListRecyclerView;
    this.parkingListSeparator = parkingListSeparator;
    this.parkingLiveContainer = parkingLiveContainer;
    this.parkingLiveItemAnimatedBullet = parkingLiveItemAnimatedBullet;
    this.parkingLiveItemText = parkingLiveItemText;
    this.parkingSeeAllButton = parkingSeeAllButton;
    this.parkingTitle = parkingTitle;
    this.parkingTopContainer = parkingTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and attaching is done by addView, so bind always
    // receives the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeParkingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup and skips straight to the throw below, so later
    // lookups do not run.
    missingId: {
      id = R.id.home_parking_list_recyclerview;
      RecyclerView parkingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parkingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_parking_list_separator;
      View parkingListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (parkingListSeparator == null) {
        break missingId;
      }

      id = R.id.home_parking_live_container;
      LinearLayoutCompat parkingLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingLiveContainer == null) {
        break missingId;
      }

      id = R.id.home_parking_live_item_animated_bullet;
      LottieAnimationView parkingLiveItemAnimatedBullet = ViewBindings.findChildViewById(rootView, id);
      if (parkingLiveItemAnimatedBullet == null) {
        break missingId;
      }

      id = R.id.home_parking_live_item_text;
      AppCompatTextView parkingLiveItemText = ViewBindings.findChildViewById(rootView, id);
      if (parkingLiveItemText == null) {
        break missingId;
      }

      id = R.id.home_parking_see_all_button;
      AppCompatTextView parkingSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingSeeAllButton == null) {
        break missingId;
      }

      id = R.id.home_parking_title;
      AppCompatTextView parkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingTitle == null) {
        break missingId;
      }

      id = R.id.home_parking_top_container;
      ConstraintLayout parkingTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingTopContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ViewHomeParkingBinding((ConstraintLayout) rootView, parkingListRecyclerView,
          parkingListSeparator, parkingLiveContainer, parkingLiveItemAnimatedBullet,
          parkingLiveItemText, parkingSeeAllButton, parkingTitle, parkingTopContainer);
    }
    // Only reached by a break; the message carries the full resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
