/*
 * Provides typed access to the useful-features survey screen: a LinearLayoutCompat root containing
 * the rv_useful_features RecyclerView. inflate creates the hierarchy, and bind looks up the list
 * under the root. A holder is returned only when the list exists, so callers can use
 * rvUsefulFeatures without a null check.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentSurveyUsefulFeaturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvUsefulFeatures;

  public FragmentSurveyUsefulFeaturesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvUsefulFeatures) {
    this.rootView = rootView;
    this.rvUsefulFeatures = rvUsefulFeatures;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyUsefulFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyUsefulFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the layout params. Whether the view joins the parent
    // is decided by attachToParent just after.
    View root = inflater.inflate(R.layout.fragment_survey_useful_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyUsefulFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_useful_features;
      RecyclerView rvUsefulFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvUsefulFeatures == null) {
        break missingId;
      }

      return new FragmentSurveyUsefulFeaturesBinding((LinearLayoutCompat) rootView,
          rvUsefulFeatures);
    }
    // Reaching this line means the lookup broke out of the block. id is then
    // R.id.rv_useful_features, the only ID tried, and its name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
