/*
 * Binds the modal_profile_alert layout: a ConstraintLayout root holding title and subtitle texts,
 * two ADLButton instances, a close button, a content container, two CardView children and an error
 * text. inflate creates the view tree and passes it to bind, and bind can also be handed an
 * existing view. bind looks up all nine children in a fixed order, failing on the first absent
 * one. It builds the object only when every one is present, so every field of a binding is
 * non-null.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

public final class ModalProfileAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ADLButton alertButton;

  @NonNull
  public final ADLButton cancelButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  /**
   * Typed as CardView, like loader below. Both are fetched by their own ids, so the layout may
   * place them anywhere under the root.
   */
  @NonNull
  public final CardView errorInfo;

  @NonNull
  public final AppCompatTextView errorInfoText;

  @NonNull
  public final CardView loader;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the root and nine children in the same order bind finds them. Arguments are stored
   * unchecked, so a direct caller must supply views that belong together.
   */
  public ModalProfileAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADLButton alertButton, @NonNull ADLButton cancelButton,
      @NonNull AppCompatImageButton closeButton, @NonNull LinearLayoutCompat contentContainer,
      @NonNull CardView errorInfo, @NonNull AppCompatTextView errorInfoText,
      @NonNull CardView loader, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.errorInfo = errorInfo;
    this.errorInfoText = errorInfoText;
    this.loader = loader;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalProfileAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout parameters, so a caller adding it to a
    // container later supplies those itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalProfileAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens in the branch below, where
    // a null parent combined with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.modal_profile_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalProfileAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so at any break id points at the view that
    // failed. For instance, if only profile_alert_loader is absent, the first six lookups succeed
    // and the seventh breaks with that id.
    missingId: {
      id = R.id.profile_alert_alert_button;
      ADLButton alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.profile_alert_cancel_button;
      ADLButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.profile_alert_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.profile_alert_content_container;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.profile_alert_error_info;
      CardView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.profile_alert_error_info_text;
      AppCompatTextView errorInfoText = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoText == null) {
        break missingId;
      }

      id = R.id.profile_alert_loader;
      CardView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.profile_alert_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.profile_alert_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // children were found.
      return new ModalProfileAlertBinding((ConstraintLayout) rootView, alertButton, cancelButton,
          closeButton, contentContainer, errorInfo, errorInfoText, loader, subtitle, title);
    }
    // getResourceName gives the package, type and entry of the failing id, so the message shows
    // the layout name of the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
