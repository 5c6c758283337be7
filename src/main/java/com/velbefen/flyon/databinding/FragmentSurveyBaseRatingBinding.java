/*
 * Wraps the view inflated from the fragment_survey_base_rating layout in a typed holder. Either
 * inflate method inflates the layout detached, adds it to the parent only on request, then hands
 * it to bind, which casts it and builds the holder.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbefen.flyon.R;

public final class FragmentSurveyBaseRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayoutCompat root;

  public FragmentSurveyBaseRatingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBaseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBaseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach set to false, the inflater takes layout params from the parent but
    // returns the inflated root itself. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_survey_base_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBaseRatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    return new FragmentSurveyBaseRatingBinding((LinearLayoutCompat) rootView, root);
  }
}
