/*
 * Binds the travel-reason survey layout, a FrameLayout root wrapping one RecyclerView, to typed
 * fields. inflate creates the hierarchy from fragment_survey_travel_reason and delegates to bind.
 * bind requires the rv_travel_reason child and throws if it is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentSurveyTravelReasonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * List view found under R.id.rv_travel_reason. The holder exposes it but leaves adapter and
   * layout manager setup to the caller.
   */
  @NonNull
  public final RecyclerView rvTravelReason;

  public FragmentSurveyTravelReasonBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTravelReason) {
    this.rootView = rootView;
    this.rvTravelReason = rvTravelReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyTravelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyTravelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_travel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyTravelReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_travel_reason;
      // findChildViewById searches the children of rootView, so the list must be a descendant of
      // the root and not the root itself.
      RecyclerView rvTravelReason = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelReason == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after the list lookup has already
      // succeeded.
      return new FragmentSurveyTravelReasonBinding((FrameLayout) rootView, rvTravelReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
