/*
 * Wraps the modal_upload_error layout: a ConstraintLayout root with a close image button, an icon,
 * retry and search-flight buttons, a subtitle and a title. Callers obtain an instance from either
 * inflate overload, or from bind on a view inflated elsewhere. bind checks all six IDs one after
 * another, fills the final fields through the constructor, and throws on the first ID it cannot
 * find. Because of this, every field of a returned binding is non-null.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalUploadErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Held as a final reference, so click listeners set on it stay attached to the same view for the
   * life of the binding.
   */
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatButton searchFlightButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ModalUploadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatImageView icon,
      @NonNull AppCompatButton retryButton, @NonNull AppCompatButton searchFlightButton,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.retryButton = retryButton;
    this.searchFlightButton = searchFlightButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUploadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from layout_* attributes and no attachment; add getRoot() to
    // a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalUploadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's top view rather than parent; this keeps
    // bind's cast to ConstraintLayout valid.
    View root = inflater.inflate(R.layout.modal_upload_error, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and needs a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalUploadErrorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a single error path serve all six lookups: any null result jumps past
    // the constructor call to the throw, carrying the failing ID in id.
    missingId: {
      id = R.id.upload_error_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.upload_error_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.upload_error_retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The class found under this ID must be an AppCompatButton; a different class fails at this
      // assignment with ClassCastException rather than returning null.
      id = R.id.upload_error_search_flight_button;
      AppCompatButton searchFlightButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFlightButton == null) {
        break missingId;
      }

      id = R.id.upload_error_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.upload_error_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only a view hierarchy with all six children reaches this point, and its root must be a
      // ConstraintLayout.
      return new ModalUploadErrorBinding((ConstraintLayout) rootView, closeButton, icon,
          retryButton, searchFlightButton, subtitle, title);
    }
    // The ID is converted to its package:type/entry name, which reads better in the exception
    // message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
