/*
 * Binds the modal toolbar layout, which has a ConstraintLayout root and six required children:
 * back button, back button image, bottom separator, close button, collapsed background and title.
 * inflate creates the tree and hands its root to bind. bind finds each child by id in order and
 * builds the binding only if all six exist. The first absent child ends the search with a
 * NullPointerException carrying that child's resource name.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewModalToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatImageView backButtonImage;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final View collapsedBackground;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns the views without validation; bind is the only shown path that checks each one first.
   */
  public ViewModalToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backButton, @NonNull AppCompatImageView backButtonImage,
      @NonNull View bottomSeparator, @NonNull AppCompatImageButton closeButton,
      @NonNull View collapsedBackground, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonImage = backButtonImage;
    this.bottomSeparator = bottomSeparator;
    this.closeButton = closeButton;
    this.collapsedBackground = collapsedBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater create LayoutParams suited to it, while attachment is done by addView
   * after inflation; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewModalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_modal_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModalToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return below with id still set to that lookup. For
    // example, a missing close button leaves id at R.id.modal_toolbar_close_button, and the
    // collapsed background and title are never looked up.
    missingId: {
      id = R.id.modal_toolbar_back_button;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_back_button_image;
      AppCompatImageView backButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImage == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_collapsed_background;
      View collapsedBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsedBackground == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException unless rootView is a
      // ConstraintLayout.
      return new ViewModalToolbarBinding((ConstraintLayout) rootView, backButton, backButtonImage,
          bottomSeparator, closeButton, collapsedBackground, title);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
