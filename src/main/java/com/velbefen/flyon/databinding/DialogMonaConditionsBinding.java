/*
 * Binds the dialog_mona_conditions layout: a LinearLayout root containing two Buttons, an
 * ImageButton and a TextView. The inflate overloads create and optionally attach the tree. bind
 * then resolves the four children by id in a fixed order and either passes them to the private
 * constructor or throws with the first id that has no view.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class DialogMonaConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogConditionButton;

  @NonNull
  public final ImageButton dialogConditionCloseButton;

  @NonNull
  public final TextView dialogConditionInstructions;

  @NonNull
  public final Button dialogConditionPrivacyButton;

  /**
   * Stores the views bind found; nothing else can call this, so no field is null.
   */
  private DialogMonaConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogConditionButton, @NonNull ImageButton dialogConditionCloseButton,
      @NonNull TextView dialogConditionInstructions,
      @NonNull Button dialogConditionPrivacyButton) {
    this.rootView = rootView;
    this.dialogConditionButton = dialogConditionButton;
    this.dialogConditionCloseButton = dialogConditionCloseButton;
    this.dialogConditionInstructions = dialogConditionInstructions;
    this.dialogConditionPrivacyButton = dialogConditionPrivacyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonaConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonaConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; a given parent still provides layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_mona_conditions, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonaConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // If this and later children are all absent, only dialogConditionButton is named, since the
      // first failure stops the search.
      id = R.id.dialogConditionButton;
      Button dialogConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConditionButton == null) {
        break missingId;
      }

      id = R.id.dialogConditionCloseButton;
      ImageButton dialogConditionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConditionCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogConditionInstructions;
      TextView dialogConditionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (dialogConditionInstructions == null) {
        break missingId;
      }

      id = R.id.dialogConditionPrivacyButton;
      Button dialogConditionPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConditionPrivacyButton == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires the root to be a LinearLayout or throws
      // ClassCastException.
      return new DialogMonaConditionsBinding((LinearLayout) rootView, dialogConditionButton,
          dialogConditionCloseButton, dialogConditionInstructions, dialogConditionPrivacyButton);
    }
    // getResourceName turns the stored int id back into package:type/entry form, for example
    // <package>:id/dialogConditionPrivacyButton when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
