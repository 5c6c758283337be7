/*
 * Holds typed references to the views of the view_timeline_pif_time layout: a ConstraintLayout
 * root with a title and value text, and a live container holding an animated Lottie bullet and a
 * text. The inflate overloads create the layout and pass its root to bind. bind resolves the five
 * child views by id and throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ViewTimelinePifTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound to timeline_pif_live_container; all ids here carry a timeline_pif_ prefix
   * that the field names drop.
   */
  @NonNull
  public final LinearLayoutCompat liveContainer;

  @NonNull
  public final LottieAnimationView liveItemAnimatedBullet;

  @NonNull
  public final AppCompatTextView liveItemText;

  @NonNull
  public final AppCompatTextView pifTitle;

  @NonNull
  public final AppCompatTextView pifValue;

  /**
   * Stores the given views directly; only bind checks that each one exists.
   */
  public ViewTimelinePifTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat liveContainer,
      @NonNull LottieAnimationView liveItemAnimatedBullet,
      @NonNull AppCompatTextView liveItemText, @NonNull AppCompatTextView pifTitle,
      @NonNull AppCompatTextView pifValue) {
    this.rootView = rootView;
    this.liveContainer = liveContainer;
    this.liveItemAnimatedBullet = liveItemAnimatedBullet;
    this.liveItemText = liveItemText;
    this.pifTitle = pifTitle;
    this.pifValue = pifValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelinePifTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelinePifTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a true attachToParent then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_timeline_pif_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelinePifTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this order, and the first one that returns null ends the block, so
      // later views are not searched.
      id = R.id.timeline_pif_live_container;
      LinearLayoutCompat liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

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

      id = R.id.timeline_pif_title;
      AppCompatTextView pifTitle = ViewBindings.findChildViewById(rootView, id);
      if (pifTitle == null) {
        break missingId;
      }

      id = R.id.timeline_pif_value;
      AppCompatTextView pifValue = ViewBindings.findChildViewById(rootView, id);
      if (pifValue == null) {
        break missingId;
      }

      // Built only when all five views were found; the cast requires rootView to be a
      // ConstraintLayout.
      return new ViewTimelinePifTimeBinding((ConstraintLayout) rootView, liveContainer,
          liveItemAnimatedBullet, liveItemText, pifTitle, pifValue);
    }
    // For example, a missing animated bullet reports a name ending in
    // ":id/timeline_pif_live_item_animated_bullet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
