/*
 * Holds typed references to the views of the view_timeline_horizontal_buttons layout: a
 * ConstraintLayout root with a barrier, a central view, and left and right button containers that
 * each have an icon and a text. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up all eight child views by id and either builds the binding or throws, naming the
 * first id it could not find. All fields are final, so a binding stays tied to the one view tree
 * it was made from.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewTimelineHorizontalButtonsBinding implements ViewBinding {
  /**
   * bind gets this root by casting the view it receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView buttonLeftIcon;

  @NonNull
  public final AppCompatTextView buttonLeftText;

  @NonNull
  public final AppCompatImageView buttonRightIcon;

  @NonNull
  public final AppCompatTextView buttonRightText;

  @NonNull
  public final View centralView;

  @NonNull
  public final ConstraintLayout leftButton;

  @NonNull
  public final ConstraintLayout rightButton;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that makes sure
   * each one was found under rootView.
   */
  public ViewTimelineHorizontalButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView buttonLeftIcon,
      @NonNull AppCompatTextView buttonLeftText, @NonNull AppCompatImageView buttonRightIcon,
      @NonNull AppCompatTextView buttonRightText, @NonNull View centralView,
      @NonNull ConstraintLayout leftButton, @NonNull ConstraintLayout rightButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonLeftIcon = buttonLeftIcon;
    this.buttonLeftText = buttonLeftText;
    this.buttonRightIcon = buttonRightIcon;
    this.buttonRightText = buttonRightText;
    this.centralView = centralView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; the parent still
    // supplies layout params when present.
    View root = inflater.inflate(R.layout.view_timeline_horizontal_buttons, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineHorizontalButtonsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in the sequence is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_left_icon;
      AppCompatImageView buttonLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftIcon == null) {
        break missingId;
      }

      id = R.id.button_left_text;
      AppCompatTextView buttonLeftText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftText == null) {
        break missingId;
      }

      id = R.id.button_right_icon;
      AppCompatImageView buttonRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightIcon == null) {
        break missingId;
      }

      id = R.id.button_right_text;
      AppCompatTextView buttonRightText = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightText == null) {
        break missingId;
      }

      id = R.id.central_view;
      View centralView = ViewBindings.findChildViewById(rootView, id);
      if (centralView == null) {
        break missingId;
      }

      id = R.id.left_button;
      ConstraintLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      ConstraintLayout rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewTimelineHorizontalButtonsBinding((ConstraintLayout) rootView, barrier,
          buttonLeftIcon, buttonLeftText, buttonRightIcon, buttonRightText, centralView, leftButton,
          rightButton);
    }
    // For example, if button_left_text is the first view not found, the id still holds
    // R.id.button_left_text, and the message ends with the package name followed by
    // ":id/button_left_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
