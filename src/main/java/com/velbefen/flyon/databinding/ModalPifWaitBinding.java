/*
 * Wraps the modal_pif_wait layout in an object holding typed references to its eight named child
 * views and its ConstraintLayout root. Both inflate methods end in bind, and bind can also be
 * called on a view that already exists. bind finds each child by id and throws as soon as one is
 * absent, so a binding object never exists with a view missing. The fields are final, so each
 * reference stays fixed for the life of the object.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

import me.grantland.widget.AutofitTextView;

public final class ModalPifWaitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoBody;

  @NonNull
  public final RelativeLayout infoBottomCloseButton;

  @NonNull
  public final AppCompatImageButton infoCloseButton;

  /**
   * Typed as a plain View, so bind accepts any widget class the layout puts at this id.
   */
  @NonNull
  public final View infoFastButtonTopMargin;

  @NonNull
  public final RelativeLayout infoFastTrackButton;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView infoSubtitle;

  /**
   * AutofitTextView comes from the me.grantland.widget library. The layout must declare that class
   * at this id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView infoTitle;

  public ModalPifWaitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView infoBody,
      @NonNull RelativeLayout infoBottomCloseButton, @NonNull AppCompatImageButton infoCloseButton,
      @NonNull View infoFastButtonTopMargin, @NonNull RelativeLayout infoFastTrackButton,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView infoSubtitle,
      @NonNull AutofitTextView infoTitle) {
    this.rootView = rootView;
    this.infoBody = infoBody;
    this.infoBottomCloseButton = infoBottomCloseButton;
    this.infoCloseButton = infoCloseButton;
    this.infoFastButtonTopMargin = infoFastButtonTopMargin;
    this.infoFastTrackButton = infoFastTrackButton;
    this.infoIcon = infoIcon;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPifWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPifWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, yet parent still lets the inflater build matching layout
    // parameters. Adding the root is left to the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.modal_pif_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPifWaitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to that lookup's id. Lookups run in field
    // order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.modal_pif_info_body;
      AppCompatTextView infoBody = ViewBindings.findChildViewById(rootView, id);
      if (infoBody == null) {
        break missingId;
      }

      id = R.id.modal_pif_info_bottom_close_button;
      RelativeLayout infoBottomCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomCloseButton == null) {
        break missingId;
      }

      id = R.id.modal_pif_info_close_button;
      AppCompatImageButton infoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (infoCloseButton == null) {
        break missingId;
      }

      id = R.id.modal_pif_info_fast_button_top_margin;
      View infoFastButtonTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (infoFastButtonTopMargin == null) {
        break missingId;
      }

      id = R.id.modal_pif_info_fast_track_button;
      RelativeLayout infoFastTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (infoFastTrackButton == null) {
        break missingId;
      }

      id = R.id.modal_pif_info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.modal_pif_info_subtitle;
      AppCompatTextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.modal_pif_info_title;
      AutofitTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after every child has been found.
      return new ModalPifWaitBinding((ConstraintLayout) rootView, infoBody, infoBottomCloseButton,
          infoCloseButton, infoFastButtonTopMargin, infoFastTrackButton, infoIcon, infoSubtitle,
          infoTitle);
    }
    // For example, a missing body view gives com.velbefen.flyon:id/modal_pif_info_body, which
    // names the view as the layout file declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
