/*
 * Binds slide_enrollment_intro_three: bind finds a CardView, a TextView, a plain View and an
 * ImageView under a ConstraintLayout root and wraps them in a new holder. inflate builds the tree
 * and then defers to bind. If any of the four ids is absent, bind throws a NullPointerException
 * that names the first one not found.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class SlideEnrollmentIntroThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, which fails for any other
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView enrolmentIntroText;

  /**
   * Declared as View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View imageBottomBaseline;

  @NonNull
  public final ImageView introImage;

  private SlideEnrollmentIntroThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView enrolmentIntroText,
      @NonNull View imageBottomBaseline, @NonNull ImageView introImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.enrolmentIntroText = enrolmentIntroText;
    this.imageBottomBaseline = imageBottomBaseline;
    this.introImage = introImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideEnrollmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideEnrollmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent. parent, if given,
    // supplies layout params, and addView below requires it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.slide_enrollment_intro_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideEnrollmentIntroThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null exits. For example, a missing cardView is
      // reported before any other id is tried.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.enrolment_intro_text;
      TextView enrolmentIntroText = ViewBindings.findChildViewById(rootView, id);
      if (enrolmentIntroText == null) {
        break missingId;
      }

      id = R.id.imageBottomBaseline;
      View imageBottomBaseline = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomBaseline == null) {
        break missingId;
      }

      id = R.id.intro_image;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      return new SlideEnrollmentIntroThreeBinding((ConstraintLayout) rootView, cardView,
          enrolmentIntroText, imageBottomBaseline, introImage);
    }
    // Only a break arrives here. The id that failed is shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
