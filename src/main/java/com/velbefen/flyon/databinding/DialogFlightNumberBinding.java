/*
 * Holds typed references to the views of the dialog_flight_number layout: a ConstraintLayout root,
 * a CardView, a FlexboxLayout and an OK button text. Both inflate overloads inflate the layout and
 * then pass its root to bind, which can also be called on a root inflated elsewhere. bind checks
 * the three children in order and returns a holder only if every one is present; otherwise it
 * throws naming the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogFlightNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FlexboxLayout codesContainer;

    @NonNull
    public final AppCompatTextView shareCodeOkButton;

    public DialogFlightNumberBinding(@NonNull final ConstraintLayout rootView, @NonNull final CardView card,
                                      @NonNull final FlexboxLayout codesContainer,
                                      @NonNull final AppCompatTextView shareCodeOkButton) {
        this.rootView = rootView;
        this.card = card;
        this.codesContainer = codesContainer;
        this.shareCodeOkButton = shareCodeOkButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFlightNumberBinding inflate(@NonNull final LayoutInflater inflater) {
        // A call with no parent and no attach. The root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFlightNumberBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes the inflater return the inflated root instead of parent. That keeps
        // bind's ConstraintLayout cast valid, and the optional attach happens on the next line.
        final View root = inflater.inflate(R.layout.dialog_flight_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFlightNumberBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Checked in this order: card, codes_container, share_code_ok_button. If the card is found
        // but codes_container is absent, id still holds codes_container when the block breaks, so
        // the message names it and share_code_ok_button is never searched.
        missingId: {
            id = R.id.card;
            final CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.codes_container;
            final FlexboxLayout codesContainer = ViewBindings.findChildViewById(rootView, id);
            if (codesContainer == null) {
                break missingId;
            }

            id = R.id.share_code_ok_button;
            final AppCompatTextView shareCodeOkButton = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeOkButton == null) {
                break missingId;
            }

            // The cast expects the inflated root to be a ConstraintLayout.
            return new DialogFlightNumberBinding((ConstraintLayout) rootView, card, codesContainer, shareCodeOkButton);
        }
        // Only reached after a break, with id set to the failed lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
