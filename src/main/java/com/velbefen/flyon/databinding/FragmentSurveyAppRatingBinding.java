/*
 * Binds only the LinearLayoutCompat root of fragment_survey_app_rating, with no child lookups, and
 * uses the same detach-then-attach inflate path as the other bindings.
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

public final class FragmentSurveyAppRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public FragmentSurveyAppRatingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true and a null parent, the addView call
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_survey_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyAppRatingBinding bind(@NonNull View rootView) {
    // Since there are no children to look up, the only check is for a null root, which throws a
    // NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a LinearLayoutCompat.
    return new FragmentSurveyAppRatingBinding((LinearLayoutCompat) rootView);
  }
}
