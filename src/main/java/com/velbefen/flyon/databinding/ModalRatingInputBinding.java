/*
 * Binds the modal_rating_input layout, whose ConstraintLayout root holds a title, a close button,
 * an ADLButton and an edit text inside its own container. inflate produces the view tree and
 * always hands it to bind. bind checks the five children one by one and throws on the first
 * missing id, so callers either get a full binding or an exception.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalRatingInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, the same class as the root. It is a separate view fetched by its own
   * id, not the root.
   */
  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * The caller reads typed text from this field. Since the binding keeps the same reference, text
   * entered later is seen through it too.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ADLButton saveButton;

  @NonNull
  public final AppCompatTextView title;

  public ModalRatingInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editTextContainer, @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatEditText editText, @NonNull ADLButton saveButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editTextContainer = editTextContainer;
    this.closeButton = closeButton;
    this.editText = editText;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRatingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRatingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still yields layout parameters suited to it. The branch
    // below attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.modal_rating_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRatingInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The order is container, close button, edit text, save button, title. If the edit text and
    // the title are both absent, the exception names rating_input_edit_text.
    missingId: {
      id = R.id.rating_edit_text_container;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.rating_input_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rating_input_edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rating_input_save_button;
      ADLButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.rating_input_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here, after all five children were found.
      return new ModalRatingInputBinding((ConstraintLayout) rootView, editTextContainer,
          closeButton, editText, saveButton, title);
    }
    // Converts the failing id to a name such as com.velbefen.flyon:id/rating_input_title, so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
