/*
 * Holds typed references to the views of the view_timeline_horizontal_data_info layout: a
 * ConstraintLayout root with a central view and two LinearLayoutCompat containers, each with a
 * title text and a value text. The inflate overloads create the layout and hand its root to bind.
 * bind finds the seven child views by id in a fixed order and throws, naming the first missing
 * one, if any lookup comes back null. The fields are final and are set only through the
 * constructor.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewTimelineHorizontalDataInfoBinding implements ViewBinding {
  /**
   * The root of the bound layout and the value of getRoot; bind casts its argument to
   * ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View centralView;

  @NonNull
  public final LinearLayoutCompat leftButton;

  @NonNull
  public final AppCompatTextView leftTitle;

  @NonNull
  public final AppCompatTextView leftValue;

  @NonNull
  public final LinearLayoutCompat rightButton;

  @NonNull
  public final AppCompatTextView rightTitle;

  @NonNull
  public final AppCompatTextView rightValue;

  /**
   * Assigns the views without checking them, so callers that skip bind must supply views that
   * really belong to one tree.
   */
  public ViewTimelineHorizontalDataInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centralView, @NonNull LinearLayoutCompat leftButton,
      @NonNull AppCompatTextView leftTitle, @NonNull AppCompatTextView leftValue,
      @NonNull LinearLayoutCompat rightButton, @NonNull AppCompatTextView rightTitle,
      @NonNull AppCompatTextView rightValue) {
    this.rootView = rootView;
    this.centralView = centralView;
    this.leftButton = leftButton;
    this.leftTitle = leftTitle;
    this.leftValue = leftValue;
    this.rightButton = rightButton;
    this.rightTitle = rightTitle;
    this.rightValue = rightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineHorizontalDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineHorizontalDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout root itself, which bind needs;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.view_timeline_horizontal_data_info, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineHorizontalDataInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // When several views are absent, the order of these lookups decides which id is reported,
      // and here central_view comes first.
      id = R.id.central_view;
      View centralView = ViewBindings.findChildViewById(rootView, id);
      if (centralView == null) {
        break missingId;
      }

      id = R.id.left_button;
      LinearLayoutCompat leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.left_title;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.left_value;
      AppCompatTextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.right_button;
      LinearLayoutCompat rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_title;
      AppCompatTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.right_value;
      AppCompatTextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, even if
      // every child view was found.
      return new ViewTimelineHorizontalDataInfoBinding((ConstraintLayout) rootView, centralView,
          leftButton, leftTitle, leftValue, rightButton, rightTitle, rightValue);
    }
    // The id holds the id that failed; for example, a missing left_value gives a name ending in
    // ":id/left_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
