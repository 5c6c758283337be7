/*
 * Wraps the fragment_survey_ui layout, which exposes no child views, so the holder carries only
 * its LinearLayoutCompat root. inflate builds the layout and bind null-checks and casts it. There
 * is no missing-ID path, because nothing is looked up.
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

public final class FragmentSurveyUiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public FragmentSurveyUiBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyUiBinding bind(@NonNull View rootView) {
    // This explicit check gives a named message for a null root, since no child lookup exists here
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSurveyUiBinding((LinearLayoutCompat) rootView);
  }
}
