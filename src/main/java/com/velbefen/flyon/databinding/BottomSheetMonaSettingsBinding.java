/*
 * Gives typed access to six views of the bottom_sheet_mona_settings layout under a
 * CoordinatorLayout root. inflate builds the tree and passes it to bind, which also accepts a tree
 * built elsewhere. bind finds each id in a fixed order, stops at the first missing one and throws
 * with its resource name. Otherwise it returns a binding whose final fields all hold found views.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetMonaSettingsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Looked up by R.id.dialogSettingsButton, with the same camelCase spelling as the field, as is
     * dialogUnfollowButton; the other views use snake_case ids.
     */
    @NonNull
    public final RelativeLayout dialogSettingsButton;

    @NonNull
    public final RelativeLayout dialogUnfollowButton;

    @NonNull
    public final RelativeLayout fullview;

    /**
     * Uses the id name modal_doc_arrow_down, as the documents binding does; each binding searches
     * only under its own root, so the shared name does not mix the two trees.
     */
    @NonNull
    public final ImageView modalDocArrowDown;

    @NonNull
    public final ImageView settingsModalSettingsIcon;

    @NonNull
    public final ImageView settingsModalUnfollowIcon;

    /**
     * Only assigns fields; their non-null promise depends on bind having found every view first.
     */
    private BottomSheetMonaSettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout dialogSettingsButton,
            @NonNull RelativeLayout dialogUnfollowButton, @NonNull RelativeLayout fullview,
            @NonNull ImageView modalDocArrowDown, @NonNull ImageView settingsModalSettingsIcon,
            @NonNull ImageView settingsModalUnfollowIcon) {
        this.rootView = rootView;
        this.dialogSettingsButton = dialogSettingsButton;
        this.dialogUnfollowButton = dialogUnfollowButton;
        this.fullview = fullview;
        this.modalDocArrowDown = modalDocArrowDown;
        this.settingsModalSettingsIcon = settingsModalSettingsIcon;
        this.settingsModalUnfollowIcon = settingsModalUnfollowIcon;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMonaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMonaSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which keeps the view that bind searches and casts correct.
        View root = inflater.inflate(R.layout.bottom_sheet_mona_settings, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMonaSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // dialogSettingsButton is checked first, so a root with none of these views reports that
        // id; each later lookup runs only if every earlier one succeeded.
        missingId: {
            id = R.id.dialogSettingsButton;
            RelativeLayout dialogSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogSettingsButton == null) {
                break missingId;
            }

            id = R.id.dialogUnfollowButton;
            RelativeLayout dialogUnfollowButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogUnfollowButton == null) {
                break missingId;
            }

            id = R.id.fullview;
            RelativeLayout fullview = ViewBindings.findChildViewById(rootView, id);
            if (fullview == null) {
                break missingId;
            }

            id = R.id.modal_doc_arrow_down;
            ImageView modalDocArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (modalDocArrowDown == null) {
                break missingId;
            }

            id = R.id.settings_modal_settings_icon;
            ImageView settingsModalSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsModalSettingsIcon == null) {
                break missingId;
            }

            id = R.id.settings_modal_unfollow_icon;
            ImageView settingsModalUnfollowIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsModalUnfollowIcon == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups, so a root that is not a
            // CoordinatorLayout fails with ClassCastException only once every id has been found.
            return new BottomSheetMonaSettingsBinding((CoordinatorLayout) rootView,
                    dialogSettingsButton, dialogUnfollowButton, fullview, modalDocArrowDown,
                    settingsModalSettingsIcon, settingsModalUnfollowIcon);
        }
        // id still holds the id of the failed lookup, turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
