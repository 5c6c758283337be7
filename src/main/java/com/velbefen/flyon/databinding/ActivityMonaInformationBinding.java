/*
 * Holds typed references to the twelve child views of the information-screen layout and its
 * ConstraintLayout root. Both inflate overloads load the layout and hand the root to bind, which
 * looks up each required view by id in a fixed order. bind either builds the instance through the
 * private constructor or throws naming the first id it could not find. All fields are final and
 * set once, so an instance never changes after bind returns.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityMonaInformationBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to ConstraintLayout; a layout whose root is
     * another type fails that cast with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null once an instance exists, because bind refuses to
     * construct one with any view missing.
     */
    @NonNull
    public final ImageButton monaInformationCloseButton;

    @NonNull
    public final TextView monaInformationFlightsAvailable;

    @NonNull
    public final TextView monaInformationMapText;

    @NonNull
    public final RelativeLayout monaInformationMoreButton;

    @NonNull
    public final TextView monaInformationProfilText;

    @NonNull
    public final TextView monaInformationReducText;

    @NonNull
    public final TextView monaInformationTitle;

    @NonNull
    public final RelativeLayout monaInformationTryButton;

    @NonNull
    public final ImageView monaLogo;

    @NonNull
    public final ImageView monaMapIcon;

    @NonNull
    public final ImageView monaProfilIcon;

    @NonNull
    public final ImageView monaReducIcon;

    /**
     * Reached only from bind after every lookup has succeeded; the argument order must match the
     * call there, since several parameters share a type and a swap would still compile.
     */
    private ActivityMonaInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton monaInformationCloseButton,
            @NonNull TextView monaInformationFlightsAvailable,
            @NonNull TextView monaInformationMapText,
            @NonNull RelativeLayout monaInformationMoreButton,
            @NonNull TextView monaInformationProfilText, @NonNull TextView monaInformationReducText,
            @NonNull TextView monaInformationTitle,
            @NonNull RelativeLayout monaInformationTryButton, @NonNull ImageView monaLogo,
            @NonNull ImageView monaMapIcon, @NonNull ImageView monaProfilIcon,
            @NonNull ImageView monaReducIcon) {
        this.rootView = rootView;
        this.monaInformationCloseButton = monaInformationCloseButton;
        this.monaInformationFlightsAvailable = monaInformationFlightsAvailable;
        this.monaInformationMapText = monaInformationMapText;
        this.monaInformationMoreButton = monaInformationMoreButton;
        this.monaInformationProfilText = monaInformationProfilText;
        this.monaInformationReducText = monaInformationReducText;
        this.monaInformationTitle = monaInformationTitle;
        this.monaInformationTryButton = monaInformationTryButton;
        this.monaLogo = monaLogo;
        this.monaMapIcon = monaMapIcon;
        this.monaProfilIcon = monaProfilIcon;
        this.monaReducIcon = monaReducIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonaInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonaInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself below, so the returned
        // root is the inflated view and never the parent.
        View root = inflater.inflate(R.layout.activity_mona_information, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonaInformationBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was absent.
        int id;
        // Each failed lookup breaks out of this labeled block past the return to the throw below;
        // reaching the return means all twelve views were found.
        missingId: {
            id = R.id.mona_information_close_button;
            // findChildViewById searches the children of rootView; the result type comes from the
            // assignment, so a view of another class under this id fails with ClassCastException,
            // not with the missing-id error.
            ImageButton monaInformationCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationCloseButton == null) {
                break missingId;
            }

            id = R.id.mona_information_flights_available;
            TextView monaInformationFlightsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationFlightsAvailable == null) {
                break missingId;
            }

            id = R.id.mona_information_map_text;
            TextView monaInformationMapText = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationMapText == null) {
                break missingId;
            }

            id = R.id.mona_information_more_button;
            RelativeLayout monaInformationMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationMoreButton == null) {
                break missingId;
            }

            id = R.id.mona_information_profil_text;
            TextView monaInformationProfilText = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationProfilText == null) {
                break missingId;
            }

            id = R.id.mona_information_reduc_text;
            TextView monaInformationReducText = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationReducText == null) {
                break missingId;
            }

            id = R.id.mona_information_title;
            TextView monaInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationTitle == null) {
                break missingId;
            }

            id = R.id.mona_information_try_button;
            RelativeLayout monaInformationTryButton = ViewBindings.findChildViewById(rootView, id);
            if (monaInformationTryButton == null) {
                break missingId;
            }

            // Example: if only monaLogo is absent, the first eight lookups pass, id is
            // R.id.monaLogo at the break, and the exception names it.
            id = R.id.monaLogo;
            ImageView monaLogo = ViewBindings.findChildViewById(rootView, id);
            if (monaLogo == null) {
                break missingId;
            }

            id = R.id.monaMapIcon;
            ImageView monaMapIcon = ViewBindings.findChildViewById(rootView, id);
            if (monaMapIcon == null) {
                break missingId;
            }

            id = R.id.monaProfilIcon;
            ImageView monaProfilIcon = ViewBindings.findChildViewById(rootView, id);
            if (monaProfilIcon == null) {
                break missingId;
            }

            id = R.id.monaReducIcon;
            ImageView monaReducIcon = ViewBindings.findChildViewById(rootView, id);
            if (monaReducIcon == null) {
                break missingId;
            }

            return new ActivityMonaInformationBinding((ConstraintLayout) rootView,
                    monaInformationCloseButton, monaInformationFlightsAvailable,
                    monaInformationMapText, monaInformationMoreButton, monaInformationProfilText,
                    monaInformationReducText, monaInformationTitle, monaInformationTryButton,
                    monaLogo, monaMapIcon, monaProfilIcon, monaReducIcon);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // the exception type is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
