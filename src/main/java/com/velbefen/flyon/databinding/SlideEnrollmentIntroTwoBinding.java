/*
 * Binds slide_enrollment_intro_two, a ConstraintLayout root with a CardView, a TextView, a plain
 * View and an ImageView. inflate creates the tree and passes it to bind, which looks up each child
 * in order and returns one new holder. If a child is missing, bind throws a NullPointerException
 * carrying the first absent id's resource name.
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
public final class SlideEnrollmentIntroTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView enrolmentIntroText;

  /**
   * Only typed as View, so any widget with this id passes.
   */
  @NonNull
  public final View imageBottomBaseline;

  @NonNull
  public final ImageView introImage;

  private SlideEnrollmentIntroTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static SlideEnrollmentIntroTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideEnrollmentIntroTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. attachToParent true
    // requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.slide_enrollment_intro_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideEnrollmentIntroTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup returning null ends the block. If cardView is found but
      // enrolment_intro_text is not, the message names enrolment_intro_text.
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

      return new SlideEnrollmentIntroTwoBinding((ConstraintLayout) rootView, cardView,
          enrolmentIntroText, imageBottomBaseline, introImage);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
