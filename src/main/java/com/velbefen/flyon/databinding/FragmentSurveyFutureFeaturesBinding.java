/*
 * Gives typed access to the future-features survey layout, whose LinearLayoutCompat root holds a
 * single required edit text. inflate produces the view hierarchy and bind checks it, so every
 * returned instance carries a non-null futureFeaturesEditText.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentSurveyFutureFeaturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText futureFeaturesEditText;

  public FragmentSurveyFutureFeaturesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText futureFeaturesEditText) {
    this.rootView = rootView;
    this.futureFeaturesEditText = futureFeaturesEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyFutureFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyFutureFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_future_features, parent, false);
    // When attachToParent is true, the parent is dereferenced here, so callers passing true must
    // also pass a non-null parent. The one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyFutureFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.futureFeaturesEditText;
      AppCompatEditText futureFeaturesEditText = ViewBindings.findChildViewById(rootView, id);
      if (futureFeaturesEditText == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A missing edit text is therefore reported
      // by the NullPointerException below before a wrong root type could raise ClassCastException.
      return new FragmentSurveyFutureFeaturesBinding((LinearLayoutCompat) rootView,
          futureFeaturesEditText);
    }
    // Reaching this line means the lookup broke out of the block, and id holds
    // R.id.futureFeaturesEditText, the only ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
