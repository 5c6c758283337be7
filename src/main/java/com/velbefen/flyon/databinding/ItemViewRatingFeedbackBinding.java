/*
 * Binds the item_view_rating_feedback layout. inflate creates the view tree and passes its root to
 * bind. bind looks up four children by ID: an AppCompatButton, a plain View, an ADLButton and a
 * text view. It keeps them, with the root, as final fields. A missing child ends with a
 * NullPointerException naming that ID, so a partly filled binding is never returned.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ItemViewRatingFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton commentButton;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View commentMarginBottom;

  @NonNull
  public final ADLButton continueButton;

  @NonNull
  public final AppCompatTextView title;

  public ItemViewRatingFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton commentButton, @NonNull View commentMarginBottom,
      @NonNull ADLButton continueButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentMarginBottom = commentMarginBottom;
    this.continueButton = continueButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets its LayoutParams apply. The manual addView
    // follows only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_rating_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRatingFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in the order below. When several views are missing, the first one in that
    // order decides the reported ID, because id is overwritten just before each lookup.
    missingId: {
      id = R.id.rating_improvement_comment_button;
      AppCompatButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.rating_improvement_comment_margin_bottom;
      View commentMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentMarginBottom == null) {
        break missingId;
      }

      id = R.id.rating_improvement_continue_button;
      // findChildViewById is generic, and this assignment fixes its type. A view of another class
      // under this ID would fail here with a ClassCastException rather than through the null
      // check.
      ADLButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rating_improvement_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children were found. The root is cast here, so it must be a ConstraintLayout.
      return new ItemViewRatingFeedbackBinding((ConstraintLayout) rootView, commentButton,
          commentMarginBottom, continueButton, title);
    }
    // Resolves the last attempted ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
