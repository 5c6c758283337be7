/*
 * Wraps the activity_mona_validation_biometry layout, whose root is a CoordinatorLayout, in a
 * ViewBinding with eight required children. The children include a ViewPager, a ProgressBar, a
 * LinearLayout and three separate ImageView fields for the dots. inflate builds the tree and sends
 * its root to bind, which checks each id in turn. bind builds the binding only if all eight are
 * present, and otherwise throws with the first missing id. Because the root type differs from the
 * other bindings, getRoot and the cast in bind both use CoordinatorLayout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbefen.flyon.R;

public final class ActivityMonaValidationBiometryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView monaValidationBioCloseButton;

  @NonNull
  public final LinearLayout monaValidationBioDotsContainer;

  @NonNull
  public final ImageView monaValidationBioFirstDot;

  @NonNull
  public final ImageView monaValidationBioSecondDot;

  @NonNull
  public final ImageView monaValidationBioThirdDot;

  @NonNull
  public final TextView monaValidationBioTitle;

  @NonNull
  public final ViewPager monaValidationBioViewPager;

  @NonNull
  public final ProgressBar monaValidationProgressBar;

  /**
   * The constructor is private and only stores the references; bind checks every argument against
   * null before calling it. The parameter order follows the lookup order in bind.
   */
  private ActivityMonaValidationBiometryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView monaValidationBioCloseButton,
      @NonNull LinearLayout monaValidationBioDotsContainer,
      @NonNull ImageView monaValidationBioFirstDot, @NonNull ImageView monaValidationBioSecondDot,
      @NonNull ImageView monaValidationBioThirdDot, @NonNull TextView monaValidationBioTitle,
      @NonNull ViewPager monaValidationBioViewPager,
      @NonNull ProgressBar monaValidationProgressBar) {
    this.rootView = rootView;
    this.monaValidationBioCloseButton = monaValidationBioCloseButton;
    this.monaValidationBioDotsContainer = monaValidationBioDotsContainer;
    this.monaValidationBioFirstDot = monaValidationBioFirstDot;
    this.monaValidationBioSecondDot = monaValidationBioSecondDot;
    this.monaValidationBioThirdDot = monaValidationBioThirdDot;
    this.monaValidationBioTitle = monaValidationBioTitle;
    this.monaValidationBioViewPager = monaValidationBioViewPager;
    this.monaValidationProgressBar = monaValidationProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaValidationBiometryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaValidationBiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, even when a parent is given; the parent is used
    // only to create layout params. The explicit addView below attaches when the flag is true, and
    // a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.activity_mona_validation_biometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaValidationBiometryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mona_validation_bio_close_button;
      ImageView monaValidationBioCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationBioCloseButton == null) {
        break missingId;
      }

      id = R.id.mona_validation_bio_dots_container;
      LinearLayout monaValidationBioDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationBioDotsContainer == null) {
        break missingId;
      }

      // The three dot ImageViews are looked up as separate ids, even though they probably sit
      // inside the dots container. Each must exist on its own in the layout, or bind fails on it.
      id = R.id.mona_validation_bio_first_dot;
      ImageView monaValidationBioFirstDot = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationBioFirstDot == null) {
        break missingId;
      }

      id = R.id.mona_validation_bio_second_dot;
      ImageView monaValidationBioSecondDot = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationBioSecondDot == null) {
        break missingId;
      }

      id = R.id.mona_validation_bio_third_dot;
      ImageView monaValidationBioThirdDot = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationBioThirdDot == null) {
        break missingId;
      }

      id = R.id.mona_validation_bio_title;
      TextView monaValidationBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationBioTitle == null) {
        break missingId;
      }

      // The ViewPager is found and typed here. Its adapter and page setup are not part of this
      // binding and must be done by its user.
      id = R.id.mona_validation_bio_view_pager;
      ViewPager monaValidationBioViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationBioViewPager == null) {
        break missingId;
      }

      id = R.id.mona_validation_progress_bar;
      ProgressBar monaValidationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (monaValidationProgressBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout and throws ClassCastException if it is a different container.
      return new ActivityMonaValidationBiometryBinding((CoordinatorLayout) rootView,
          monaValidationBioCloseButton, monaValidationBioDotsContainer,
          monaValidationBioFirstDot, monaValidationBioSecondDot, monaValidationBioThirdDot,
          monaValidationBioTitle, monaValidationBioViewPager, monaValidationProgressBar);
    }
    // id keeps the constant of the lookup that broke out, and getResourceName renders it as
    // package:type/entry. For example, a missing progress bar produces a message ending in
    // id/mona_validation_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
