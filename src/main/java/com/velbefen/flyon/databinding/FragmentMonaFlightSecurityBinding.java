/*
 * Binds the views of a card-rooted layout to typed fields: a button container, several constraint,
 * relative and linear layouts, text and image views, and a Lottie animation view. It follows the
 * same path as the preparation binding above. An inflate overload builds the root and passes it to
 * bind, and bind looks up each child by id and throws on the first missing one. A returned
 * instance therefore has every field set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentMonaFlightSecurityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final RelativeLayout hideView;

  @NonNull
  public final ImageView itemMonaServiceRightButton;

  @NonNull
  public final TextView itemMonaServiceTitle;

  @NonNull
  public final ImageView mffArrivalInfoButton;

  @NonNull
  public final RelativeLayout mffBlurredLayout;

  /**
   * The same instance as rootView, because bind casts the root instead of searching among its
   * children.
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final ImageView mffRunnerIv;

  @NonNull
  public final TextView mffSecurityBigTitle;

  @NonNull
  public final LinearLayout mffSecurityCutString;

  @NonNull
  public final ImageView mffSecurityImage;

  /**
   * Its lookup casts the found view to LottieAnimationView, so the layout must declare the view
   * under this id with that class.
   */
  @NonNull
  public final LottieAnimationView mffSecurityMonaLogo;

  @NonNull
  public final TextView mffSecurityTimeArrival;

  @NonNull
  public final TextView mffSecurityTitle;

  @NonNull
  public final TextView mffTimeTv;

  /**
   * Receives 18 views, all of them checked non-null by bind before this runs.
   */
  private FragmentMonaFlightSecurityBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout contentView,
      @NonNull ConstraintLayout hiddenContentView, @NonNull RelativeLayout hideView,
      @NonNull ImageView itemMonaServiceRightButton, @NonNull TextView itemMonaServiceTitle,
      @NonNull ImageView mffArrivalInfoButton, @NonNull RelativeLayout mffBlurredLayout,
      @NonNull CardView mffCardview, @NonNull ImageView mffRunnerIv,
      @NonNull TextView mffSecurityBigTitle, @NonNull LinearLayout mffSecurityCutString,
      @NonNull ImageView mffSecurityImage, @NonNull LottieAnimationView mffSecurityMonaLogo,
      @NonNull TextView mffSecurityTimeArrival, @NonNull TextView mffSecurityTitle,
      @NonNull TextView mffTimeTv) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentView = contentView;
    this.hiddenContentView = hiddenContentView;
    this.hideView = hideView;
    this.itemMonaServiceRightButton = itemMonaServiceRightButton;
    this.itemMonaServiceTitle = itemMonaServiceTitle;
    this.mffArrivalInfoButton = mffArrivalInfoButton;
    this.mffBlurredLayout = mffBlurredLayout;
    this.mffCardview = mffCardview;
    this.mffRunnerIv = mffRunnerIv;
    this.mffSecurityBigTitle = mffSecurityBigTitle;
    this.mffSecurityCutString = mffSecurityCutString;
    this.mffSecurityImage = mffSecurityImage;
    this.mffSecurityMonaLogo = mffSecurityMonaLogo;
    this.mffSecurityTimeArrival = mffSecurityTimeArrival;
    this.mffSecurityTitle = mffSecurityTitle;
    this.mffTimeTv = mffTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonaFlightSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaFlightSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and any attaching happens in addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mona_flight_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup sequence decides which id is reported: if button_container and mff_time_tv were
   * both absent, the message would name button_container, since it is checked first.
   */
  @NonNull
  public static FragmentMonaFlightSecurityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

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

      id = R.id.item_mona_service_right_button;
      ImageView itemMonaServiceRightButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMonaServiceRightButton == null) {
        break missingId;
      }

      id = R.id.item_mona_service_title;
      TextView itemMonaServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMonaServiceTitle == null) {
        break missingId;
      }

      id = R.id.mff_arrival_info_button;
      ImageView mffArrivalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalInfoButton == null) {
        break missingId;
      }

      id = R.id.mff_blurred_layout;
      RelativeLayout mffBlurredLayout = ViewBindings.findChildViewById(rootView, id);
      if (mffBlurredLayout == null) {
        break missingId;
      }

      // The cast runs only after the eight lookups above succeed, and a root that is not a
      // CardView then throws ClassCastException instead of the missing-view error.
      CardView mffCardview = (CardView) rootView;

      id = R.id.mff_runner_iv;
      ImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
      if (mffRunnerIv == null) {
        break missingId;
      }

      id = R.id.mff_security_big_title;
      TextView mffSecurityBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffSecurityBigTitle == null) {
        break missingId;
      }

      id = R.id.mff_security_cut_string;
      LinearLayout mffSecurityCutString = ViewBindings.findChildViewById(rootView, id);
      if (mffSecurityCutString == null) {
        break missingId;
      }

      id = R.id.mff_security_image;
      ImageView mffSecurityImage = ViewBindings.findChildViewById(rootView, id);
      if (mffSecurityImage == null) {
        break missingId;
      }

      id = R.id.mff_security_mona_logo;
      LottieAnimationView mffSecurityMonaLogo = ViewBindings.findChildViewById(rootView, id);
      if (mffSecurityMonaLogo == null) {
        break missingId;
      }

      id = R.id.mff_security_time_arrival;
      TextView mffSecurityTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (mffSecurityTimeArrival == null) {
        break missingId;
      }

      id = R.id.mff_security_title;
      TextView mffSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffSecurityTitle == null) {
        break missingId;
      }

      id = R.id.mff_time_tv;
      TextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mffTimeTv == null) {
        break missingId;
      }

      // Reached only once all 16 child lookups have found their views. The root goes in both as
      // rootView and as mffCardview.
      return new FragmentMonaFlightSecurityBinding((CardView) rootView, buttonContainer,
          contentView, hiddenContentView, hideView, itemMonaServiceRightButton,
          itemMonaServiceTitle, mffArrivalInfoButton, mffBlurredLayout, mffCardview, mffRunnerIv,
          mffSecurityBigTitle, mffSecurityCutString, mffSecurityImage, mffSecurityMonaLogo,
          mffSecurityTimeArrival, mffSecurityTitle, mffTimeTv);
    }
    // The id left by the failed check is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
