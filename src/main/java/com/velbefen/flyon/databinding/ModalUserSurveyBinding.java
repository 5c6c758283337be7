/*
 * Binds the modal_user_survey layout: a ConstraintLayout root with a toolbar, back and cancel text
 * views, a progress indicator, a ViewPager2 for the pages, and a footer card holding an ADLButton.
 * inflate builds the hierarchy and passes it to bind. bind resolves all seven children by ID in
 * alphabetical field order and throws on the first one that is absent. The toolbar and footer are
 * bound as containers in their own right, and their children are found by searching down from the
 * root.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ModalUserSurveyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * backButton is an AppCompatTextView rather than a button class, so the layout must use that
   * class, or a subclass, under back_button.
   */
  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView footer;

  @NonNull
  public final ADLButton nextStepButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * toolbar is itself a ConstraintLayout; back_button and cancel_button may sit inside it, because
   * the lookups search the whole tree below the root.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ModalUserSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backButton, @NonNull TextView cancelButton,
      @NonNull CardView footer, @NonNull ADLButton nextStepButton,
      @NonNull LinearProgressIndicator progressBar, @NonNull ConstraintLayout toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.footer = footer;
    this.nextStepButton = nextStepButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUserSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalUserSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams at this step. The returned root is always
    // the survey layout's top view.
    View root = inflater.inflate(R.layout.modal_user_survey, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalUserSurveyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null breaks out of this block with id set to that lookup's ID, so
    // the constructor runs only with seven non-null views.
    missingId: {
      // The IDs here are generic (back_button, toolbar, progress_bar). If the layout contained two
      // views with one of these IDs, the first match in child order would be bound.
      id = R.id.back_button;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.footer;
      CardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      // The view found under next_step_button must be an ADLButton; any other class fails at this
      // assignment with ClassCastException.
      ADLButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Only the ViewPager2 widget is bound here. Its pages and their adapter are not part of this
      // binding.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ModalUserSurveyBinding((ConstraintLayout) rootView, backButton, cancelButton,
          footer, nextStepButton, progressBar, toolbar, viewPager);
    }
    // The name comes from Resources, so the message shows the package:id/entry form of the failing
    // ID instead of its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
