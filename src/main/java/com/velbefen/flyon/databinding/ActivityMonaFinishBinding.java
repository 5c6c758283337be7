/*
 * Wraps the activity_mona_finish layout. Its root is a ConstraintLayout with an animated confetti
 * view, a still placeholder image, a back image, a title, three text lines, a TextView used as the
 * finish button and a progress bar. inflate builds the view tree and delegates to bind. bind
 * checks nine ids in turn and builds the binding only when every one resolves; otherwise it throws
 * NullPointerException with the name of the first absent id. The fields are public and final, so
 * callers read views directly and none can be reassigned after binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMonaFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie animation view, paired with the placeholder image below under its own id; both must
   * be present for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView finishActivityConfetti;

  @NonNull
  public final ImageView finishActivityConfettiPlaceholder;

  /**
   * Here the back control is an ImageView, while the same mona_back_button id resolves to a
   * LinearLayout in the connexion layout.
   */
  @NonNull
  public final ImageView monaBackButton;

  /**
   * Declared as TextView, so click handling is attached to a plain text view, not a Button.
   */
  @NonNull
  public final TextView monaFinishButton;

  @NonNull
  public final ProgressBar monaFinishProgressBar;

  @NonNull
  public final TextView monaFinishTextOne;

  @NonNull
  public final TextView monaFinishTextThree;

  @NonNull
  public final TextView monaFinishTextTwo;

  @NonNull
  public final TextView monaFinishTitle;

  private ActivityMonaFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView finishActivityConfetti,
      @NonNull ImageView finishActivityConfettiPlaceholder, @NonNull ImageView monaBackButton,
      @NonNull TextView monaFinishButton, @NonNull ProgressBar monaFinishProgressBar,
      @NonNull TextView monaFinishTextOne, @NonNull TextView monaFinishTextThree,
      @NonNull TextView monaFinishTextTwo, @NonNull TextView monaFinishTitle) {
    this.rootView = rootView;
    this.finishActivityConfetti = finishActivityConfetti;
    this.finishActivityConfettiPlaceholder = finishActivityConfettiPlaceholder;
    this.monaBackButton = monaBackButton;
    this.monaFinishButton = monaFinishButton;
    this.monaFinishProgressBar = monaFinishProgressBar;
    this.monaFinishTextOne = monaFinishTextOne;
    this.monaFinishTextThree = monaFinishTextThree;
    this.monaFinishTextTwo = monaFinishTextTwo;
    this.monaFinishTitle = monaFinishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater uses parent only for layout params, and the root is
    // attached at most once, by addView below.
    View root = inflater.inflate(R.layout.activity_mona_finish, parent, false);
    // Needs a non-null parent: attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it naming the absent view. Checks run
      // in alphabetical id order, so finish_activity_confetti is reported before mona_finish_title
      // if both are gone.
      id = R.id.finish_activity_confetti;
      LottieAnimationView finishActivityConfetti = ViewBindings.findChildViewById(rootView, id);
      if (finishActivityConfetti == null) {
        break missingId;
      }

      id = R.id.finish_activity_confetti_placeholder;
      ImageView finishActivityConfettiPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (finishActivityConfettiPlaceholder == null) {
        break missingId;
      }

      id = R.id.mona_back_button;
      ImageView monaBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaBackButton == null) {
        break missingId;
      }

      id = R.id.mona_finish_button;
      TextView monaFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (monaFinishButton == null) {
        break missingId;
      }

      id = R.id.mona_finish_progress_bar;
      ProgressBar monaFinishProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (monaFinishProgressBar == null) {
        break missingId;
      }

      id = R.id.mona_finish_text_one;
      TextView monaFinishTextOne = ViewBindings.findChildViewById(rootView, id);
      if (monaFinishTextOne == null) {
        break missingId;
      }

      id = R.id.mona_finish_text_three;
      TextView monaFinishTextThree = ViewBindings.findChildViewById(rootView, id);
      if (monaFinishTextThree == null) {
        break missingId;
      }

      id = R.id.mona_finish_text_two;
      TextView monaFinishTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (monaFinishTextTwo == null) {
        break missingId;
      }

      id = R.id.mona_finish_title;
      TextView monaFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaFinishTitle == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMonaFinishBinding((ConstraintLayout) rootView, finishActivityConfetti,
          finishActivityConfettiPlaceholder, monaBackButton, monaFinishButton,
          monaFinishProgressBar, monaFinishTextOne, monaFinishTextThree, monaFinishTextTwo,
          monaFinishTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
