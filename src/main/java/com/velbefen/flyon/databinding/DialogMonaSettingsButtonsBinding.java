/*
 * Binds the dialog_mona_settings_buttons layout, a LinearLayout root holding two Buttons and an
 * ImageButton. inflate builds the tree and hands it to bind. bind resolves the three children by
 * id in order and either constructs the binding with all of them or throws naming the first id
 * that found no view.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class DialogMonaSettingsButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogSettingsButton;

  @NonNull
  public final ImageButton dialogSettingsCloseButton;

  @NonNull
  public final Button dialogUnfollowButton;

  /**
   * Only bind reaches this, after all three lookups have returned views.
   */
  private DialogMonaSettingsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogSettingsButton, @NonNull ImageButton dialogSettingsCloseButton,
      @NonNull Button dialogUnfollowButton) {
    this.rootView = rootView;
    this.dialogSettingsButton = dialogSettingsButton;
    this.dialogSettingsCloseButton = dialogSettingsCloseButton;
    this.dialogUnfollowButton = dialogUnfollowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonaSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonaSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; a given parent still provides layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_mona_settings_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonaSettingsButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.dialogSettingsButton;
      Button dialogSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsButton == null) {
        break missingId;
      }

      // Reached only if dialogSettingsButton was found; id is overwritten before each lookup, so
      // the error names the current one.
      id = R.id.dialogSettingsCloseButton;
      ImageButton dialogSettingsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogUnfollowButton;
      Button dialogUnfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnfollowButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new DialogMonaSettingsButtonsBinding((LinearLayout) rootView, dialogSettingsButton,
          dialogSettingsCloseButton, dialogUnfollowButton);
    }
    // For example, with dialogUnfollowButton absent, the message ends with
    // <package>:id/dialogUnfollowButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
