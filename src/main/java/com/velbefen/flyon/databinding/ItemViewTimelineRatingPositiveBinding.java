/*
 * Binds the item_view_timeline_rating_positive layout. bind resolves a comment button, a continue
 * ADLButton and a LinearLayoutCompat container by ID and keeps them, with the root, as final
 * fields. inflate builds the tree and calls bind. A missing child ends in a NullPointerException
 * that names it.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ItemViewTimelineRatingPositiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AppCompatButton, a different type from the ADLButton continue button, so each ID must carry
   * its matching class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton commentButton;

  @NonNull
  public final ADLButton continueButton;

  @NonNull
  public final LinearLayoutCompat selectItemsContainer;

  public ItemViewTimelineRatingPositiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton commentButton, @NonNull ADLButton continueButton,
      @NonNull LinearLayoutCompat selectItemsContainer) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.continueButton = continueButton;
    this.selectItemsContainer = selectItemsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTimelineRatingPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent-derived LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTimelineRatingPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value handed to bind is always the layout root. A requested
    // attach then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_view_timeline_rating_positive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTimelineRatingPositiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before its lookup, so a break carries out the ID of the first child that
    // is null. With the container absent, for instance, id is
    // R.id.rating_positive_select_items_container.
    missingId: {
      id = R.id.rating_positive_comment_button;
      AppCompatButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.rating_positive_continue_button;
      ADLButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rating_positive_select_items_container;
      LinearLayoutCompat selectItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectItemsContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout here.
      return new ItemViewTimelineRatingPositiveBinding((ConstraintLayout) rootView, commentButton,
          continueButton, selectItemsContainer);
    }
    // Resolves the failing ID to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
