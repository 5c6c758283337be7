/*
 * Binds the biometry-data card from R.layout.fragment_mona_flight_biometry_data, exposing its
 * texts, QR image and container, check icon, progress view and Lottie logo as final fields. The
 * inflate overloads produce the tree and delegate to bind. bind looks up sixteen children under
 * the CardView root and constructs the binding only if none is missing. As in the arrival card
 * binding, mffCardview is not looked up but taken from the root, so it and getRoot return the same
 * view, and rebinding a new tree needs a new instance.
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

public final class FragmentMonaFlightBiometryDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final RelativeLayout hideView;

  @NonNull
  public final TextView mffBiometryBigTitle;

  @NonNull
  public final ImageView mffBiometryCheckIv;

  @NonNull
  public final RelativeLayout mffBiometryDataProgressView;

  @NonNull
  public final ImageView mffBiometryInfoButton;

  @NonNull
  public final TextView mffBiometryInfoText;

  /**
   * Must be a LottieAnimationView in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView mffBiometryMonaLogo;

  @NonNull
  public final RelativeLayout mffBiometryQrContainer;

  @NonNull
  public final ImageView mffBiometryQrIv;

  @NonNull
  public final TextView mffBiometryTimeArrival;

  @NonNull
  public final TextView mffBiometryTitle;

  @NonNull
  public final RelativeLayout mffBlurredLayout;

  /**
   * Filled from the root cast rather than a lookup, so it aliases rootView.
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final ImageView mffRunnerIv;

  @NonNull
  public final TextView mffTimeTv;

  /**
   * Private so that instances come only from bind, which has already checked that each view passed
   * in is non-null.
   */
  private FragmentMonaFlightBiometryDataBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout hiddenContentView,
      @NonNull RelativeLayout hideView, @NonNull TextView mffBiometryBigTitle,
      @NonNull ImageView mffBiometryCheckIv,
      @NonNull RelativeLayout mffBiometryDataProgressView, @NonNull ImageView mffBiometryInfoButton,
      @NonNull TextView mffBiometryInfoText, @NonNull LottieAnimationView mffBiometryMonaLogo,
      @NonNull RelativeLayout mffBiometryQrContainer, @NonNull ImageView mffBiometryQrIv,
      @NonNull TextView mffBiometryTimeArrival, @NonNull TextView mffBiometryTitle,
      @NonNull RelativeLayout mffBlurredLayout, @NonNull CardView mffCardview,
      @NonNull ImageView mffRunnerIv, @NonNull TextView mffTimeTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hiddenContentView = hiddenContentView;
    this.hideView = hideView;
    this.mffBiometryBigTitle = mffBiometryBigTitle;
    this.mffBiometryCheckIv = mffBiometryCheckIv;
    this.mffBiometryDataProgressView = mffBiometryDataProgressView;
    this.mffBiometryInfoButton = mffBiometryInfoButton;
    this.mffBiometryInfoText = mffBiometryInfoText;
    this.mffBiometryMonaLogo = mffBiometryMonaLogo;
    this.mffBiometryQrContainer = mffBiometryQrContainer;
    this.mffBiometryQrIv = mffBiometryQrIv;
    this.mffBiometryTimeArrival = mffBiometryTimeArrival;
    this.mffBiometryTitle = mffBiometryTitle;
    this.mffBlurredLayout = mffBlurredLayout;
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
   * Convenience form that passes a null parent and false, so the returned card is detached and has
   * no layout params derived from a parent.
   */
  @NonNull
  public static FragmentMonaFlightBiometryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaFlightBiometryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the card root itself. With attach
    // true it would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_mona_flight_biometry_data, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks sixteen ids in a fixed order, and the first child that resolves to null ends the walk
   * and sets the error message. When several views are missing, only the first one in this order
   * is reported.
   */
  @NonNull
  public static FragmentMonaFlightBiometryDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs: any break jumps past the return straight to the
    // error path below.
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

      id = R.id.mff_biometry_big_title;
      TextView mffBiometryBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryBigTitle == null) {
        break missingId;
      }

      id = R.id.mff_biometry_check_iv;
      ImageView mffBiometryCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryCheckIv == null) {
        break missingId;
      }

      id = R.id.mff_biometry_data_progress_view;
      RelativeLayout mffBiometryDataProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryDataProgressView == null) {
        break missingId;
      }

      id = R.id.mff_biometry_info_button;
      ImageView mffBiometryInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryInfoButton == null) {
        break missingId;
      }

      id = R.id.mff_biometry_info_text;
      TextView mffBiometryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryInfoText == null) {
        break missingId;
      }

      id = R.id.mff_biometry_mona_logo;
      LottieAnimationView mffBiometryMonaLogo = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryMonaLogo == null) {
        break missingId;
      }

      id = R.id.mff_biometry_qr_container;
      RelativeLayout mffBiometryQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryQrContainer == null) {
        break missingId;
      }

      id = R.id.mff_biometry_qr_iv;
      ImageView mffBiometryQrIv = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryQrIv == null) {
        break missingId;
      }

      id = R.id.mff_biometry_time_arrival;
      TextView mffBiometryTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryTimeArrival == null) {
        break missingId;
      }

      id = R.id.mff_biometry_title;
      TextView mffBiometryTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffBiometryTitle == null) {
        break missingId;
      }

      id = R.id.mff_blurred_layout;
      RelativeLayout mffBlurredLayout = ViewBindings.findChildViewById(rootView, id);
      if (mffBlurredLayout == null) {
        break missingId;
      }

      // No id is assigned for this step, so if the cast fails the result is a ClassCastException
      // and the id variable plays no part.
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

      // The root appears twice in this call, first as rootView and then through mffCardview, and
      // both are the same CardView.
      return new FragmentMonaFlightBiometryDataBinding((CardView) rootView, contentView,
          hiddenContentView, hideView, mffBiometryBigTitle, mffBiometryCheckIv,
          mffBiometryDataProgressView, mffBiometryInfoButton, mffBiometryInfoText,
          mffBiometryMonaLogo, mffBiometryQrContainer, mffBiometryQrIv, mffBiometryTimeArrival,
          mffBiometryTitle, mffBlurredLayout, mffCardview, mffRunnerIv, mffTimeTv);
    }
    // Reports the id the walk stopped on by its resource name, for example one ending in
    // id/mff_biometry_qr_iv if the QR image is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
