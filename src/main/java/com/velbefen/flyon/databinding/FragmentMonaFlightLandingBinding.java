/*
 * Binds the fragment_mona_flight_landing layout. Inflate builds the tree, bind resolves each
 * required child by id in a fixed order, and the private constructor stores the results in final
 * fields. The root is cast to CardView after only four lookups. Besides the views shared with the
 * boarding binding, it binds weather image and text views and a RelativeLayout held as
 * mfffLandingAdviseButton. Any missing child stops bind with a NullPointerException naming the
 * first absent id, so no partly filled binding is returned.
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

/**
 * Seventeen public view fields plus the private root, all final and set once by the constructor.
 */
public final class FragmentMonaFlightLandingBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, and it is the same object as mffCardview.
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

  /**
   * Filled by bind with the root itself, not a looked-up child, so it equals what getRoot returns.
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final TextView mffLandingBigTitle;

  @NonNull
  public final ImageView mffLandingImage;

  @NonNull
  public final ImageView mffLandingInfoButton;

  @NonNull
  public final RelativeLayout mffLandingSeatContainer;

  @NonNull
  public final TextView mffLandingSeatTv;

  @NonNull
  public final TextView mffLandingTimeArrival;

  @NonNull
  public final TextView mffLandingTitle;

  @NonNull
  public final ImageView mffLandingWeatherImageview;

  @NonNull
  public final TextView mffLandingWeatherTv;

  @NonNull
  public final ImageView mffRunnerIv;

  @NonNull
  public final TextView mffTimeTv;

  @NonNull
  public final RelativeLayout mfffLandingAdviseButton;

  /**
   * Argument order must match the call in bind. There, two CardView parameters and several
   * TextView or ImageView parameters of the same type would still compile if swapped, binding the
   * wrong views silently.
   */
  private FragmentMonaFlightLandingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout hiddenContentView,
      @NonNull RelativeLayout hideView, @NonNull RelativeLayout mffBlurredLayout,
      @NonNull CardView mffCardview, @NonNull TextView mffLandingBigTitle,
      @NonNull ImageView mffLandingImage, @NonNull ImageView mffLandingInfoButton,
      @NonNull RelativeLayout mffLandingSeatContainer, @NonNull TextView mffLandingSeatTv,
      @NonNull TextView mffLandingTimeArrival, @NonNull TextView mffLandingTitle,
      @NonNull ImageView mffLandingWeatherImageview, @NonNull TextView mffLandingWeatherTv,
      @NonNull ImageView mffRunnerIv, @NonNull TextView mffTimeTv,
      @NonNull RelativeLayout mfffLandingAdviseButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hiddenContentView = hiddenContentView;
    this.hideView = hideView;
    this.mffBlurredLayout = mffBlurredLayout;
    this.mffCardview = mffCardview;
    this.mffLandingBigTitle = mffLandingBigTitle;
    this.mffLandingImage = mffLandingImage;
    this.mffLandingInfoButton = mffLandingInfoButton;
    this.mffLandingSeatContainer = mffLandingSeatContainer;
    this.mffLandingSeatTv = mffLandingSeatTv;
    this.mffLandingTimeArrival = mffLandingTimeArrival;
    this.mffLandingTitle = mffLandingTitle;
    this.mffLandingWeatherImageview = mffLandingWeatherImageview;
    this.mffLandingWeatherTv = mffLandingWeatherTv;
    this.mffRunnerIv = mffRunnerIv;
    this.mffTimeTv = mffTimeTv;
    this.mfffLandingAdviseButton = mfffLandingAdviseButton;
  }

  /**
   * Returns the narrower CardView type allowed by ViewBinding, so callers get the card without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_* attributes are not applied as layout params, and
   * the view is not attached anywhere.
   */
  @NonNull
  public static FragmentMonaFlightLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaFlightLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself. Attaching through
    // addView afterwards keeps bind working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.fragment_mona_flight_landing, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches rootView's descendants and yields null when the id is absent. The
   * first null stops the chain, so later views are never looked up.
   */
  @NonNull
  public static FragmentMonaFlightLandingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in "id".
    int id;
    // The block only completes by returning; a break jumps to the throw with id still holding the
    // resource id of the failed lookup.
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

      // Casting here, after four lookups, means a non-CardView root that has those four children
      // throws ClassCastException before the remaining views are checked. If one of the first four
      // is missing, the NullPointerException below comes first instead.
      CardView mffCardview = (CardView) rootView;

      id = R.id.mff_landing_big_title;
      TextView mffLandingBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingBigTitle == null) {
        break missingId;
      }

      id = R.id.mff_landing_image;
      ImageView mffLandingImage = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingImage == null) {
        break missingId;
      }

      id = R.id.mff_landing_info_button;
      ImageView mffLandingInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingInfoButton == null) {
        break missingId;
      }

      id = R.id.mff_landing_seat_container;
      RelativeLayout mffLandingSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingSeatContainer == null) {
        break missingId;
      }

      id = R.id.mff_landing_seat_tv;
      TextView mffLandingSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingSeatTv == null) {
        break missingId;
      }

      id = R.id.mff_landing_time_arrival;
      TextView mffLandingTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingTimeArrival == null) {
        break missingId;
      }

      id = R.id.mff_landing_title;
      TextView mffLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingTitle == null) {
        break missingId;
      }

      id = R.id.mff_landing_weather_imageview;
      ImageView mffLandingWeatherImageview = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingWeatherImageview == null) {
        break missingId;
      }

      id = R.id.mff_landing_weather_tv;
      TextView mffLandingWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (mffLandingWeatherTv == null) {
        break missingId;
      }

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

      // Checked last, so its id appears in the error only after all fifteen earlier lookups have
      // succeeded.
      id = R.id.mfff_landing_advise_button;
      RelativeLayout mfffLandingAdviseButton = ViewBindings.findChildViewById(rootView, id);
      if (mfffLandingAdviseButton == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts give the same object, so rootView
      // and mffCardview are identical.
      return new FragmentMonaFlightLandingBinding((CardView) rootView, contentView,
          hiddenContentView, hideView, mffBlurredLayout, mffCardview, mffLandingBigTitle,
          mffLandingImage, mffLandingInfoButton, mffLandingSeatContainer, mffLandingSeatTv,
          mffLandingTimeArrival, mffLandingTitle, mffLandingWeatherImageview, mffLandingWeatherTv,
          mffRunnerIv, mffTimeTv, mfffLandingAdviseButton);
    }
    // Resolves the id to its full resource name, e.g. a missing mff_landing_weather_tv gives a
    // message ending in id/mff_landing_weather_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
