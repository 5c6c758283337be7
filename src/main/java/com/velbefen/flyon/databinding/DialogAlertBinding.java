/*
 * Holds typed references to the views of the dialog_alert layout: a ConstraintLayout root, a close
 * button text, an icon image, a body text and a title text. Both inflate overloads end in bind,
 * and callers that already hold an inflated root can call bind directly. bind looks up the four
 * children by id in a fixed order and builds the holder only when all four are found; otherwise it
 * throws with the name of the first id that was missing. The references are final, so a holder
 * always points at the same views.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class DialogAlertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView alertCloseButton;

    @NonNull
    public final AppCompatImageView alertDialogIcon;

    @NonNull
    public final AppCompatTextView alertDialogText;

    @NonNull
    public final AppCompatTextView alertDialogTitle;

    public DialogAlertBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppCompatTextView alertCloseButton,
                               @NonNull final AppCompatImageView alertDialogIcon, @NonNull final AppCompatTextView alertDialogText,
                               @NonNull final AppCompatTextView alertDialogTitle) {
        this.rootView = rootView;
        this.alertCloseButton = alertCloseButton;
        this.alertDialogIcon = alertDialogIcon;
        this.alertDialogText = alertDialogText;
        this.alertDialogTitle = alertDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root.
        // attachToParent is false, so the null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout's own
        // root rather than parent, and bind needs that root. The attach is done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each step stores its id before searching, so a break leaves id on the view that failed.
        // For example, if the close button and icon are found but alert_dialog_text is not, the
        // block exits at the third check and the message names alert_dialog_text.
        missingId: {
            id = R.id.alert_close_button;
            final AppCompatTextView alertCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (alertCloseButton == null) {
                break missingId;
            }

            id = R.id.alert_dialog_icon;
            final AppCompatImageView alertDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogIcon == null) {
                break missingId;
            }

            id = R.id.alert_dialog_text;
            final AppCompatTextView alertDialogText = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogText == null) {
                break missingId;
            }

            id = R.id.alert_dialog_title;
            final AppCompatTextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogTitle == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other root type fails this cast
            // with a ClassCastException.
            return new DialogAlertBinding((ConstraintLayout) rootView, alertCloseButton, alertDialogIcon, alertDialogText,
                    alertDialogTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
