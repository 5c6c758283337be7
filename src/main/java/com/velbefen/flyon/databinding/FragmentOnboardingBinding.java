/*
 * Binds the views of the fragment_onboarding layout to typed final fields so callers reach them
 * without repeated lookups. Creation runs inflate, then bind, then the constructor. inflate builds
 * the view tree from R.layout.fragment_onboarding. bind looks up thirty-six child ids under the
 * root in a fixed order and throws on the first one missing. The constructor only stores the
 * references. The one-argument inflate delegates to the three-argument form with no parent, and
 * bind can also be called directly on a tree inflated elsewhere.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * Every field is final and set once in the constructor, so the views this binding refers to never
 * change after bind. The views themselves stay mutable, and they are the same objects that live in
 * the view tree.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field and each one below holds the view bind found under the matching snake_case id, for
   * example bottomBlurView from R.id.bottom_blur_view. A plain View type like this one only
   * requires that the id exists.
   */
  @NonNull
  public final View bottomBlurView;

  @NonNull
  public final AppCompatButton connexionButton;

  @NonNull
  public final AppCompatButton finishButton;

  /**
   * Typed as MotionLayout so callers can use its API without a cast. The view under
   * R.id.motion_layout must be a MotionLayout or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Declared as the framework ImageView, unlike the AppCompatImageView fields around it. The
   * layout may use either class here because AppCompatImageView extends ImageView.
   */
  @NonNull
  public final ImageView obAllPhoneHandImage;

  @NonNull
  public final AppCompatImageView obBackgroundVector;

  @NonNull
  public final AppCompatImageView obIndicatorMoving;

  @NonNull
  public final AppCompatImageView obOneBellImage;

  @NonNull
  public final AppCompatImageView obOneIndicator;

  @NonNull
  public final AppCompatImageView obOneIndicatorBelow;

  @NonNull
  public final AppCompatImageView obOneNotificationImage;

  @NonNull
  public final AppCompatTextView obOneText;

  @NonNull
  public final AppCompatTextView obOneTitle;

  @NonNull
  public final AppCompatImageView obThreeCar;

  @NonNull
  public final AppCompatImageView obThreeForward;

  @NonNull
  public final AppCompatImageView obThreeIndicator;

  @NonNull
  public final AppCompatImageView obThreeIndicatorBelow;

  @NonNull
  public final AppCompatImageView obThreeLounge;

  @NonNull
  public final AppCompatImageView obThreePercent;

  @NonNull
  public final AppCompatImageView obThreeShop;

  @NonNull
  public final AppCompatTextView obThreeText;

  @NonNull
  public final AppCompatTextView obThreeTitle;

  @NonNull
  public final AppCompatImageView obTwoCoffeeCardImage;

  @NonNull
  public final AppCompatImageView obTwoIndicator;

  @NonNull
  public final AppCompatImageView obTwoIndicatorBelow;

  @NonNull
  public final AppCompatImageView obTwoIndicatorMiddle;

  @NonNull
  public final AppCompatImageView obTwoMonaLogo;

  @NonNull
  public final AppCompatImageView obTwoPlaneCardImage;

  @NonNull
  public final AppCompatTextView obTwoText;

  @NonNull
  public final AppCompatTextView obTwoTitle;

  /**
   * Declared as TextView, so the view under R.id.pass_button may be any TextView subclass,
   * including a Button or an AppCompatTextView.
   */
  @NonNull
  public final TextView passButton;

  /**
   * The three phone guide fields are plain Views, so bind checks only that their ids exist under
   * the root.
   */
  @NonNull
  public final View phoneBottomGuide;

  @NonNull
  public final View phoneCenterGuide;

  @NonNull
  public final View phoneEndGuide;

  /**
   * An AppCompatTextView rather than a button class; R.id.previous_button must resolve to that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView previousButton;

  public FragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull View bottomBlurView,
      @NonNull AppCompatButton connexionButton, @NonNull AppCompatButton finishButton,
      @NonNull MotionLayout motionLayout, @NonNull AppCompatButton nextButton,
      @NonNull ImageView obAllPhoneHandImage, @NonNull AppCompatImageView obBackgroundVector,
      @NonNull AppCompatImageView obIndicatorMoving, @NonNull AppCompatImageView obOneBellImage,
      @NonNull AppCompatImageView obOneIndicator, @NonNull AppCompatImageView obOneIndicatorBelow,
      @NonNull AppCompatImageView obOneNotificationImage, @NonNull AppCompatTextView obOneText,
      @NonNull AppCompatTextView obOneTitle, @NonNull AppCompatImageView obThreeCar,
      @NonNull AppCompatImageView obThreeForward, @NonNull AppCompatImageView obThreeIndicator,
      @NonNull AppCompatImageView obThreeIndicatorBelow, @NonNull AppCompatImageView obThreeLounge,
      @NonNull AppCompatImageView obThreePercent, @NonNull AppCompatImageView obThreeShop,
      @NonNull AppCompatTextView obThreeText, @NonNull AppCompatTextView obThreeTitle,
      @NonNull AppCompatImageView obTwoCoffeeCardImage, @NonNull AppCompatImageView obTwoIndicator,
      @NonNull AppCompatImageView obTwoIndicatorBelow, @NonNull AppCompatImageView obTwoIndicatorMiddle,
      @NonNull AppCompatImageView obTwoMonaLogo, @NonNull AppCompatImageView obTwoPlaneCardImage,
      @NonNull AppCompatTextView obTwoText, @NonNull AppCompatTextView obTwoTitle,
      @NonNull TextView passButton, @NonNull View phoneBottomGuide, @NonNull View phoneCenterGuide,
      @NonNull View phoneEndGuide, @NonNull AppCompatTextView previousButton) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.connexionButton = connexionButton;
    this.finishButton = finishButton;
    this.motionLayout = motionLayout;
    this.nextButton = nextButton;
    this.obAllPhoneHandImage = obAllPhoneHandImage;
    this.obBackgroundVector = obBackgroundVector;
    this.obIndicatorMoving = obIndicatorMoving;
    this.obOneBellImage = obOneBellImage;
    this.obOneIndicator = obOneIndicator;
    this.obOneIndicatorBelow = obOneIndicatorBelow;
    this.obOneNotificationImage = obOneNotificationImage;
    this.obOneText = obOneText;
    this.obOneTitle = obOneTitle;
    this.obThreeCar = obThreeCar;
    this.obThreeForward = obThreeForward;
    this.obThreeIndicator = obThreeIndicator;
    this.obThreeIndicatorBelow = obThreeIndicatorBelow;
    this.obThreeLounge = obThreeLounge;
    this.obThreePercent = obThreePercent;
    this.obThreeShop = obThreeShop;
    this.obThreeText = obThreeText;
    this.obThreeTitle = obThreeTitle;
    this.obTwoCoffeeCardImage = obTwoCoffeeCardImage;
    this.obTwoIndicator = obTwoIndicator;
    this.obTwoIndicatorBelow = obTwoIndicatorBelow;
    this.obTwoIndicatorMiddle = obTwoIndicatorMiddle;
    this.obTwoMonaLogo = obTwoMonaLogo;
    this.obTwoPlaneCardImage = obTwoPlaneCardImage;
    this.obTwoText = obTwoText;
    this.obTwoTitle = obTwoTitle;
    this.passButton = passButton;
    this.phoneBottomGuide = phoneBottomGuide;
    this.phoneCenterGuide = phoneCenterGuide;
    this.phoneEndGuide = phoneEndGuide;
    this.previousButton = previousButton;
  }

  /**
   * Returns the same FrameLayout that bind received. The narrower return type is a covariant
   * override of ViewBinding.getRoot, so callers get a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * the root's layout_ attributes are left unresolved and nothing is attached.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and parent, when given, only supplies layout params. Attaching is done by hand
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a FrameLayout at the root of a fragment_onboarding tree, or of any
   * tree with the same ids and compatible classes. The method returns a fully populated binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id.
    int id;
    // Example: bottom_blur_view, connexion_button and finish_button resolve but motion_layout does
    // not. The fourth check then breaks with id equal to R.id.motion_layout, and the remaining ids
    // are never searched, so one call reports only one missing view even when several are absent.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. If rootView is not a ViewGroup it returns null, so bind fails at this
      // first id.
      id = R.id.bottom_blur_view;
      View bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.connexion_button;
      // The generic result is cast to the declared local type at this assignment. A view of the
      // wrong class under an id therefore throws ClassCastException here instead of reaching the
      // missing-view message.
      AppCompatButton connexionButton = ViewBindings.findChildViewById(rootView, id);
      if (connexionButton == null) {
        break missingId;
      }

      id = R.id.finish_button;
      AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ob_all_phone_hand_image;
      ImageView obAllPhoneHandImage = ViewBindings.findChildViewById(rootView, id);
      if (obAllPhoneHandImage == null) {
        break missingId;
      }

      id = R.id.ob_background_vector;
      AppCompatImageView obBackgroundVector = ViewBindings.findChildViewById(rootView, id);
      if (obBackgroundVector == null) {
        break missingId;
      }

      id = R.id.ob_indicator_moving;
      AppCompatImageView obIndicatorMoving = ViewBindings.findChildViewById(rootView, id);
      if (obIndicatorMoving == null) {
        break missingId;
      }

      id = R.id.ob_one_bell_image;
      AppCompatImageView obOneBellImage = ViewBindings.findChildViewById(rootView, id);
      if (obOneBellImage == null) {
        break missingId;
      }

      id = R.id.ob_one_indicator;
      AppCompatImageView obOneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (obOneIndicator == null) {
        break missingId;
      }

      id = R.id.ob_one_indicator_below;
      AppCompatImageView obOneIndicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (obOneIndicatorBelow == null) {
        break missingId;
      }

      id = R.id.ob_one_notification_image;
      AppCompatImageView obOneNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (obOneNotificationImage == null) {
        break missingId;
      }

      id = R.id.ob_one_text;
      AppCompatTextView obOneText = ViewBindings.findChildViewById(rootView, id);
      if (obOneText == null) {
        break missingId;
      }

      id = R.id.ob_one_title;
      AppCompatTextView obOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (obOneTitle == null) {
        break missingId;
      }

      id = R.id.ob_three_car;
      AppCompatImageView obThreeCar = ViewBindings.findChildViewById(rootView, id);
      if (obThreeCar == null) {
        break missingId;
      }

      id = R.id.ob_three_forward;
      AppCompatImageView obThreeForward = ViewBindings.findChildViewById(rootView, id);
      if (obThreeForward == null) {
        break missingId;
      }

      id = R.id.ob_three_indicator;
      AppCompatImageView obThreeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (obThreeIndicator == null) {
        break missingId;
      }

      id = R.id.ob_three_indicator_below;
      AppCompatImageView obThreeIndicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (obThreeIndicatorBelow == null) {
        break missingId;
      }

      id = R.id.ob_three_lounge;
      AppCompatImageView obThreeLounge = ViewBindings.findChildViewById(rootView, id);
      if (obThreeLounge == null) {
        break missingId;
      }

      id = R.id.ob_three_percent;
      AppCompatImageView obThreePercent = ViewBindings.findChildViewById(rootView, id);
      if (obThreePercent == null) {
        break missingId;
      }

      id = R.id.ob_three_shop;
      AppCompatImageView obThreeShop = ViewBindings.findChildViewById(rootView, id);
      if (obThreeShop == null) {
        break missingId;
      }

      id = R.id.ob_three_text;
      AppCompatTextView obThreeText = ViewBindings.findChildViewById(rootView, id);
      if (obThreeText == null) {
        break missingId;
      }

      id = R.id.ob_three_title;
      AppCompatTextView obThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (obThreeTitle == null) {
        break missingId;
      }

      id = R.id.ob_two_coffee_card_image;
      AppCompatImageView obTwoCoffeeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (obTwoCoffeeCardImage == null) {
        break missingId;
      }

      id = R.id.ob_two_indicator;
      AppCompatImageView obTwoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (obTwoIndicator == null) {
        break missingId;
      }

      id = R.id.ob_two_indicator_below;
      AppCompatImageView obTwoIndicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (obTwoIndicatorBelow == null) {
        break missingId;
      }

      id = R.id.ob_two_indicator_middle;
      AppCompatImageView obTwoIndicatorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (obTwoIndicatorMiddle == null) {
        break missingId;
      }

      id = R.id.ob_two_mona_logo;
      AppCompatImageView obTwoMonaLogo = ViewBindings.findChildViewById(rootView, id);
      if (obTwoMonaLogo == null) {
        break missingId;
      }

      id = R.id.ob_two_plane_card_image;
      AppCompatImageView obTwoPlaneCardImage = ViewBindings.findChildViewById(rootView, id);
      if (obTwoPlaneCardImage == null) {
        break missingId;
      }

      id = R.id.ob_two_text;
      AppCompatTextView obTwoText = ViewBindings.findChildViewById(rootView, id);
      if (obTwoText == null) {
        break missingId;
      }

      id = R.id.ob_two_title;
      AppCompatTextView obTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (obTwoTitle == null) {
        break missingId;
      }

      id = R.id.pass_button;
      TextView passButton = ViewBindings.findChildViewById(rootView, id);
      if (passButton == null) {
        break missingId;
      }

      id = R.id.phone_bottom_guide;
      View phoneBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (phoneBottomGuide == null) {
        break missingId;
      }

      id = R.id.phone_center_guide;
      View phoneCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (phoneCenterGuide == null) {
        break missingId;
      }

      id = R.id.phone_end_guide;
      View phoneEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (phoneEndGuide == null) {
        break missingId;
      }

      id = R.id.previous_button;
      AppCompatTextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded. The cast of rootView comes last, so a
      // tree whose ids all resolve but whose root is not a FrameLayout fails here with
      // ClassCastException.
      return new FragmentOnboardingBinding((FrameLayout) rootView, bottomBlurView, connexionButton,
          finishButton, motionLayout, nextButton, obAllPhoneHandImage, obBackgroundVector,
          obIndicatorMoving, obOneBellImage, obOneIndicator, obOneIndicatorBelow,
          obOneNotificationImage, obOneText, obOneTitle, obThreeCar, obThreeForward,
          obThreeIndicator, obThreeIndicatorBelow, obThreeLounge, obThreePercent, obThreeShop,
          obThreeText, obThreeTitle, obTwoCoffeeCardImage, obTwoIndicator, obTwoIndicatorBelow,
          obTwoIndicatorMiddle, obTwoMonaLogo, obTwoPlaneCardImage, obTwoText, obTwoTitle,
          passButton, phoneBottomGuide, phoneCenterGuide, phoneEndGuide, previousButton);
    }
    // getResourceName turns the numeric id into its qualified name in package:type/entry form,
    // ending in id/motion_layout for the example above, so the message names the view instead of
    // giving a number. The local missingId does not clash with the label of the same name, because
    // Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
