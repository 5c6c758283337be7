/*
 * Holds the views of the layout view_home_pif_wait_time: a ConstraintLayout root plus nine child
 * views found by ID. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or calls bind on a view tree it already has. bind looks each child up in a fixed order
 * and builds the object only when all are found. The constructor just stores the references, and
 * getRoot returns the root.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ViewHomePifWaitTimeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomButton;

  /**
   * Typed as plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View bottomButtonSeparator;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final LinearLayoutCompat liveContainer;

  @NonNull
  public final LottieAnimationView liveItemAnimatedBullet;

  @NonNull
  public final AppCompatTextView liveItemText;

  @NonNull
  public final LinearLayoutCompat timeItemContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Stores the arguments without checking them. bind calls it only after every lookup returned
   * non-null, so code that builds a binding directly must keep that rule itself.
   */
  public ViewHomePifWaitTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomButton, @NonNull View bottomButtonSeparator,
      @NonNull AppCompatImageButton infoButton, @NonNull LinearLayoutCompat liveContainer,
      @NonNull LottieAnimationView liveItemAnimatedBullet,
      @NonNull AppCompatTextView liveItemText, @NonNull LinearLayoutCompat timeItemContainer,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomButtonSeparator = bottomButtonSeparator;
    this.infoButton = infoButton;
    this.liveContainer = liveContainer;
    this.liveItemAnimatedBullet = liveItemAnimatedBullet;
    this.liveItemText = liveItemText;
    this.timeItemContainer = timeItemContainer;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePifWaitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached anywhere nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePifWaitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than parent. Parent is
    // still supplied so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.view_home_pif_wait_time, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation. If attachToParent is true while parent is null, this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePifWaitTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step writes id before its lookup, so after a break id holds the child that was missing.
    // For example, if the first seven lookups succeed and home_pif_title is absent, the message
    // names home_pif_title and topContainer is never searched.
    missingId: {
      id = R.id.home_pif_bottom_button;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. A
      // view that has this ID but a different class fails here with ClassCastException, not with
      // the missing-view error.
      AppCompatTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.home_pif_bottom_button_separator;
      View bottomButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonSeparator == null) {
        break missingId;
      }

      id = R.id.home_pif_info_button;
      AppCompatImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.home_pif_live_container;
      LinearLayoutCompat liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.home_pif_live_item_animated_bullet;
      LottieAnimationView liveItemAnimatedBullet = ViewBindings.findChildViewById(rootView, id);
      if (liveItemAnimatedBullet == null) {
        break missingId;
      }

      id = R.id.home_pif_live_item_text;
      AppCompatTextView liveItemText = ViewBindings.findChildViewById(rootView, id);
      if (liveItemText == null) {
        break missingId;
      }

      id = R.id.home_pif_time_item_container;
      LinearLayoutCompat timeItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeItemContainer == null) {
        break missingId;
      }

      id = R.id.home_pif_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.home_pif_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewHomePifWaitTimeBinding((ConstraintLayout) rootView, bottomButton,
          bottomButtonSeparator, infoButton, liveContainer, liveItemAnimatedBullet, liveItemText,
          timeItemContainer, title, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
