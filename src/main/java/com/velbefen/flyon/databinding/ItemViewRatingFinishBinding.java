/*
 * Binds the item_view_rating_finish layout: a finish ADLButton, a ConstraintLayout field named
 * progressBar and a LinearLayoutCompat text container. inflate builds the tree and delegates to
 * bind. bind fills the final fields only if all three IDs are found under the root, and otherwise
 * throws.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ItemViewRatingFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton finishButton;

  /**
   * Declared as ConstraintLayout, so the view with ID rating_finish_progress_bar must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final LinearLayoutCompat textContainer;

  public ItemViewRatingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton finishButton, @NonNull ConstraintLayout progressBar,
      @NonNull LinearLayoutCompat textContainer) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.progressBar = progressBar;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRatingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is detached and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRatingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout root, not the
    // parent. Adding to the parent is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_rating_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRatingFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed. For example, a missing text container leaves id at
    // R.id.rating_finish_text_container.
    missingId: {
      id = R.id.rating_finish_button;
      ADLButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.rating_finish_progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_finish_text_container;
      LinearLayoutCompat textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return new ItemViewRatingFinishBinding((ConstraintLayout) rootView, finishButton,
          progressBar, textContainer);
    }
    // Converts the failing numeric ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
