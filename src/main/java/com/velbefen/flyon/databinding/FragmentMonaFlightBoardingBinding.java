/*
 * Wraps the views of the fragment_mona_flight_boarding layout in typed final fields so callers
 * avoid repeated id lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind can also take a tree inflated elsewhere. It looks up each required child by id in a
 * fixed order, casts the root to CardView and hands every reference to the private constructor. A
 * missing child makes bind throw before any binding exists, so a returned binding has every field
 * set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * All fields are final and set once in the constructor, so a field keeps pointing at the view
 * found during bind even if the tree is later changed.
 */
public final class FragmentMonaFlightBoardingBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final RelativeLayout hideView;

  @NonNull
  public final RelativeLayout mffBlurredLayout;

  @NonNull
  public final TextView mffBoardingBigTitle;

  @NonNull
  public final ImageView mffBoardingImage;

  @NonNull
  public final ImageView mffBoardingInfoButton;

  @NonNull
  public final LottieAnimationView mffBoardingMonaLogo;

  @NonNull
  public final RelativeLayout mffBoardingSeatContainer;

  @NonNull
  public final TextView mffBoardingSeatTv;

  @NonNull
  public final TextView mffBoardingTimeArrival;

  @NonNull
  public final TextView mffBoardingTitle;

  /**
   * Not a looked-up child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final ImageView mffRunnerIv;

  @NonNull
  public final TextView mffTimeTv;

  /**
   * Private, so bind is the only way to build a binding, and each argument has already passed its
   * null check there.
   */
  private FragmentMonaFlightBoardingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout hiddenContentView,
      @NonNull RelativeLayout hideView, @NonNull RelativeLayout mffBlurredLayout,
      @NonNull TextView mffBoardingBigTitle, @NonNull ImageView mffBoardingImage,
      @NonNull ImageView mffBoardingInfoButton, @NonNull LottieAnimationView mffBoardingMonaLogo,
      @NonNull RelativeLayout mffBoardingSeatContainer, @NonNull TextView mffBoardingSeatTv,
      @NonNull TextView mffBoardingTimeArrival, @NonNull TextView mffBoardingTitle,
      @NonNull CardView mffCardview, @NonNull ImageView mffRunnerIv, @NonNull TextView mffTimeTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hiddenContentView = hiddenContentView;
    this.hideView = hideView;
    this.mffBlurredLayout = mffBlurredLayout;
    this.mffBoardingBigTitle = mffBoardingBigTitle;
    this.mffBoardingImage = mffBoardingImage;
    this.mffBoardingInfoButton = mffBoardingInfoButton;
    this.mffBoardingMonaLogo = mffBoardingMonaLogo;
    this.mffBoardingSeatContainer = mffBoardingSeatContainer;
    this.mffBoardingSeatTv = mffBoardingSeatTv;
    this.mffBoardingTimeArrival = mffBoardingTimeArrival;
    this.mffBoardingTitle = mffBoardingTitle;
    this.mffCardview = mffCardview;
    this.mffRunnerIv = mffRunnerIv;
    this.mffTimeTv = mffTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_* attributes are not turned into layout params, and
   * the view is left detached.
   */
  @NonNull
  public static FragmentMonaFlightBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaFlightBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent then only supplies layout params,
    // and the returned View is the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mona_flight_boarding, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is this layout's CardView. Children are found among the
   * root's descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentMonaFlightBoardingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in "id".
    int id;
    // The block only ends by returning, so code after it runs only after a break, with id naming
    // the first view not found.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.hiddenContentView;
      ConstraintLayout hiddenContentView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentView == null) {
        break missingId;
      }

      id = R.id.hide_view;
      RelativeLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.mff_blurred_layout;
      RelativeLayout mffBlurredLayout = ViewBindings.findChildViewById(rootView, id);
      if (mffBlurredLayout == null) {
        break missingId;
      }

      id = R.id.mff_boarding_big_title;
      TextView mffBoardingBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingBigTitle == null) {
        break missingId;
      }

      id = R.id.mff_boarding_image;
      ImageView mffBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingImage == null) {
        break missingId;
      }

      id = R.id.mff_boarding_info_button;
      ImageView mffBoardingInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingInfoButton == null) {
        break missingId;
      }

      id = R.id.mff_boarding_mona_logo;
      LottieAnimationView mffBoardingMonaLogo = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingMonaLogo == null) {
        break missingId;
      }

      id = R.id.mff_boarding_seat_container;
      RelativeLayout mffBoardingSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingSeatContainer == null) {
        break missingId;
      }

      id = R.id.mff_boarding_seat_tv;
      TextView mffBoardingSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingSeatTv == null) {
        break missingId;
      }

      id = R.id.mff_boarding_time_arrival;
      TextView mffBoardingTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingTimeArrival == null) {
        break missingId;
      }

      id = R.id.mff_boarding_title;
      TextView mffBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffBoardingTitle == null) {
        break missingId;
      }

      // Casts the root itself instead of looking it up. A root that is not a CardView throws
      // ClassCastException here, but only after the twelve earlier lookups succeed. If
      // content_view is missing, that id is still the one reported.
      CardView mffCardview = (CardView) rootView;

      id = R.id.mff_runner_iv;
      ImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
      if (mffRunnerIv == null) {
        break missingId;
      }

      id = R.id.mff_time_tv;
      TextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mffTimeTv == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and mffCardview end up as the
      // same object.
      return new FragmentMonaFlightBoardingBinding((CardView) rootView, contentView,
          hiddenContentView, hideView, mffBlurredLayout, mffBoardingBigTitle, mffBoardingImage,
          mffBoardingInfoButton, mffBoardingMonaLogo, mffBoardingSeatContainer, mffBoardingSeatTv,
          mffBoardingTimeArrival, mffBoardingTitle, mffCardview, mffRunnerIv, mffTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. a missing
    // hide_view gives a message ending in id/hide_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
