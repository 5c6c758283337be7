/*
 * Binds the views of the flight arrival card, inflated from
 * R.layout.fragment_mona_flight_airport_arrival, into final fields so a screen can set texts,
 * images and the Lottie logo without lookups of its own. inflate builds the tree and passes it to
 * bind. bind resolves seventeen children by id plus the root, and calls the private constructor
 * only when every one is present. The CardView root is stored twice, as rootView and as
 * mffCardview, so both name one object, and every field is fixed at construction and tied to that
 * single inflated tree.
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

public final class FragmentMonaFlightAirportArrivalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final RelativeLayout hideView;

  @NonNull
  public final TextView mffArrivalBigTitle;

  @NonNull
  public final LinearLayout mffArrivalBigTitleContainer;

  @NonNull
  public final TextView mffArrivalBigTitleDesks;

  @NonNull
  public final TextView mffArrivalBottomText;

  @NonNull
  public final LinearLayout mffArrivalCheckInButton;

  @NonNull
  public final TextView mffArrivalCheckInTv;

  @NonNull
  public final ImageView mffArrivalImage;

  @NonNull
  public final ImageView mffArrivalInfoButton;

  @NonNull
  public final TextView mffArrivalTimeArrival;

  @NonNull
  public final TextView mffArrivalTitle;

  @NonNull
  public final RelativeLayout mffBlurredLayout;

  /**
   * Not a child: bind sets it to the root view itself, so changes made through this field and
   * through getRoot reach the same CardView.
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final ImageView mffRunnerIv;

  /**
   * Typed as LottieAnimationView, so the view under mff_security_mona_logo must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView mffSecurityMonaLogo;

  @NonNull
  public final TextView mffTimeTv;

  /**
   * Only bind calls this, with every argument already checked non-null. It copies the references
   * in parameter order, so adding a field means changing both this parameter list and the call in
   * bind.
   */
  private FragmentMonaFlightAirportArrivalBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout hiddenContentView,
      @NonNull RelativeLayout hideView, @NonNull TextView mffArrivalBigTitle,
      @NonNull LinearLayout mffArrivalBigTitleContainer, @NonNull TextView mffArrivalBigTitleDesks,
      @NonNull TextView mffArrivalBottomText, @NonNull LinearLayout mffArrivalCheckInButton,
      @NonNull TextView mffArrivalCheckInTv, @NonNull ImageView mffArrivalImage,
      @NonNull ImageView mffArrivalInfoButton, @NonNull TextView mffArrivalTimeArrival,
      @NonNull TextView mffArrivalTitle, @NonNull RelativeLayout mffBlurredLayout,
      @NonNull CardView mffCardview, @NonNull ImageView mffRunnerIv,
      @NonNull LottieAnimationView mffSecurityMonaLogo, @NonNull TextView mffTimeTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hiddenContentView = hiddenContentView;
    this.hideView = hideView;
    this.mffArrivalBigTitle = mffArrivalBigTitle;
    this.mffArrivalBigTitleContainer = mffArrivalBigTitleContainer;
    this.mffArrivalBigTitleDesks = mffArrivalBigTitleDesks;
    this.mffArrivalBottomText = mffArrivalBottomText;
    this.mffArrivalCheckInButton = mffArrivalCheckInButton;
    this.mffArrivalCheckInTv = mffArrivalCheckInTv;
    this.mffArrivalImage = mffArrivalImage;
    this.mffArrivalInfoButton = mffArrivalInfoButton;
    this.mffArrivalTimeArrival = mffArrivalTimeArrival;
    this.mffArrivalTitle = mffArrivalTitle;
    this.mffBlurredLayout = mffBlurredLayout;
    this.mffCardview = mffCardview;
    this.mffRunnerIv = mffRunnerIv;
    this.mffSecurityMonaLogo = mffSecurityMonaLogo;
    this.mffTimeTv = mffTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the card is
   * returned unattached.
   */
  @NonNull
  public static FragmentMonaFlightAirportArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaFlightAirportArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the tree is complete before anything is attached. The
    // optional addView below then adds the root as the parent's last child. A true flag with a
    // null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mona_flight_airport_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children by id in declaration order and leaves the labelled block on the first
   * null. A lookup that finds a view of the wrong class throws ClassCastException on assignment
   * instead.
   */
  @NonNull
  public static FragmentMonaFlightAirportArrivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id
    // holding the last id tried.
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

      id = R.id.mff_arrival_big_title;
      TextView mffArrivalBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalBigTitle == null) {
        break missingId;
      }

      id = R.id.mff_arrival_big_title_container;
      LinearLayout mffArrivalBigTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalBigTitleContainer == null) {
        break missingId;
      }

      id = R.id.mff_arrival_big_title_desks;
      TextView mffArrivalBigTitleDesks = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalBigTitleDesks == null) {
        break missingId;
      }

      id = R.id.mff_arrival_bottom_text;
      TextView mffArrivalBottomText = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalBottomText == null) {
        break missingId;
      }

      id = R.id.mff_arrival_check_in_button;
      LinearLayout mffArrivalCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalCheckInButton == null) {
        break missingId;
      }

      id = R.id.mff_arrival_check_in_tv;
      TextView mffArrivalCheckInTv = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalCheckInTv == null) {
        break missingId;
      }

      id = R.id.mff_arrival_image;
      ImageView mffArrivalImage = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalImage == null) {
        break missingId;
      }

      id = R.id.mff_arrival_info_button;
      ImageView mffArrivalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalInfoButton == null) {
        break missingId;
      }

      id = R.id.mff_arrival_time_arrival;
      TextView mffArrivalTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalTimeArrival == null) {
        break missingId;
      }

      id = R.id.mff_arrival_title;
      TextView mffArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffArrivalTitle == null) {
        break missingId;
      }

      id = R.id.mff_blurred_layout;
      RelativeLayout mffBlurredLayout = ViewBindings.findChildViewById(rootView, id);
      if (mffBlurredLayout == null) {
        break missingId;
      }

      // The card is the root, so it needs no lookup and id is not reassigned. A failure here would
      // be a ClassCastException, not a missing-view error.
      CardView mffCardview = (CardView) rootView;

      id = R.id.mff_runner_iv;
      ImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
      if (mffRunnerIv == null) {
        break missingId;
      }

      id = R.id.mff_security_mona_logo;
      LottieAnimationView mffSecurityMonaLogo = ViewBindings.findChildViewById(rootView, id);
      if (mffSecurityMonaLogo == null) {
        break missingId;
      }

      id = R.id.mff_time_tv;
      TextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mffTimeTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null views.
      return new FragmentMonaFlightAirportArrivalBinding((CardView) rootView, contentView,
          hiddenContentView, hideView, mffArrivalBigTitle, mffArrivalBigTitleContainer,
          mffArrivalBigTitleDesks, mffArrivalBottomText, mffArrivalCheckInButton,
          mffArrivalCheckInTv, mffArrivalImage, mffArrivalInfoButton, mffArrivalTimeArrival,
          mffArrivalTitle, mffBlurredLayout, mffCardview, mffRunnerIv, mffSecurityMonaLogo,
          mffTimeTv);
    }
    // Turns the failing numeric id into its resource name and throws it as a NullPointerException,
    // for example a name ending in id/mff_time_tv if that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
