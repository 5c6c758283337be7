/*
 * Binds slide_enrollment_intro_one, a ConstraintLayout with a CardView, a TextView, a plain View
 * and an ImageView found by id. inflate builds the tree and calls bind, which checks the four
 * children in order and returns a new holder, or throws a NullPointerException naming the first id
 * that is absent. The field set matches the two other slide bindings in this document; only the
 * layout inflated here differs.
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
public final class SlideEnrollmentIntroOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView enrolmentIntroText;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View imageBottomBaseline;

  @NonNull
  public final ImageView introImage;

  private SlideEnrollmentIntroOneBinding(@NonNull ConstraintLayout rootView,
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
  public static SlideEnrollmentIntroOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideEnrollmentIntroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root comes back. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.slide_enrollment_intro_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideEnrollmentIntroOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first null ends the block. If cardView and enrolment_intro_text are found but
      // imageBottomBaseline is not, the message names imageBottomBaseline and intro_image is not
      // searched.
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

      return new SlideEnrollmentIntroOneBinding((ConstraintLayout) rootView, cardView,
          enrolmentIntroText, imageBottomBaseline, introImage);
    }
    // Reached only by a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
