/*
 * Gives typed, final references to the eight required child views of the
 * modal_biometry_agent_validation layout. Among them are a ViewPager, a dots container with three
 * dot image views, a title, a close image button and a progress bar. Either inflate entry point
 * builds the tree from that layout and then defers to bind. bind looks the ids up one after
 * another and constructs the binding only when every view exists; the first id that cannot be
 * found aborts binding with a NullPointerException carrying its resource name. The root
 * ConstraintLayout is private and returned by getRoot.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbefen.flyon.R;

/**
 * generated source file
 */
@SuppressWarnings("javadoc")
public final class ModalBiometryAgentValidationBinding implements ViewBinding {
    /**
     * Root view, cast from the view bind receives; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton monaValidationBioCloseButton;

    @NonNull
    public final LinearLayoutCompat monaValidationBioDotsContainer;

    /**
     * The three dot views are looked up separately, each under its own id, and each must be
     * present; like every field here, its type must match the layout's view type or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView monaValidationBioFirstDot;

    @NonNull
    public final AppCompatImageView monaValidationBioSecondDot;

    @NonNull
    public final AppCompatImageView monaValidationBioThirdDot;

    @NonNull
    public final AppCompatTextView monaValidationBioTitle;

    @NonNull
    public final ViewPager monaValidationBioViewPager;

    @NonNull
    public final ProgressBar monaValidationProgressBar;

    /**
     * Private, so the only way to get an instance is through bind, whose null checks have passed
     * for each argument.
     */
    private ModalBiometryAgentValidationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton monaValidationBioCloseButton,
            @NonNull LinearLayoutCompat monaValidationBioDotsContainer,
            @NonNull AppCompatImageView monaValidationBioFirstDot,
            @NonNull AppCompatImageView monaValidationBioSecondDot,
            @NonNull AppCompatImageView monaValidationBioThirdDot,
            @NonNull AppCompatTextView monaValidationBioTitle,
            @NonNull ViewPager monaValidationBioViewPager,
            @NonNull ProgressBar monaValidationProgressBar) {
        this.rootView = rootView;
        this.monaValidationBioCloseButton = monaValidationBioCloseButton;
        this.monaValidationBioDotsContainer = monaValidationBioDotsContainer;
        this.monaValidationBioFirstDot = monaValidationBioFirstDot;
        this.monaValidationBioSecondDot = monaValidationBioSecondDot;
        this.monaValidationBioThirdDot = monaValidationBioThirdDot;
        this.monaValidationBioTitle = monaValidationBioTitle;
        this.monaValidationBioViewPager = monaValidationBioViewPager;
        this.monaValidationProgressBar = monaValidationProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: no parent layout params are applied and the root is not attached.
     */
    @NonNull
    public static ModalBiometryAgentValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ModalBiometryAgentValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater never attaches; a non-null parent still provides
        // layout params, and attaching happens below only on request.
        View root = inflater.inflate(R.layout.modal_biometry_agent_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModalBiometryAgentValidationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block, which skips the return and leaves id
        // holding the failed id for the throw below.
        missingId: {
            id = R.id.mona_validation_bio_close_button;
            // findChildViewById searches the views under rootView and returns null if none has
            // this id.
            AppCompatImageButton monaValidationBioCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationBioCloseButton == null) {
                break missingId;
            }

            id = R.id.mona_validation_bio_dots_container;
            LinearLayoutCompat monaValidationBioDotsContainer = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationBioDotsContainer == null) {
                break missingId;
            }

            id = R.id.mona_validation_bio_first_dot;
            AppCompatImageView monaValidationBioFirstDot = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationBioFirstDot == null) {
                break missingId;
            }

            id = R.id.mona_validation_bio_second_dot;
            AppCompatImageView monaValidationBioSecondDot = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationBioSecondDot == null) {
                break missingId;
            }

            id = R.id.mona_validation_bio_third_dot;
            AppCompatImageView monaValidationBioThirdDot = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationBioThirdDot == null) {
                break missingId;
            }

            id = R.id.mona_validation_bio_title;
            AppCompatTextView monaValidationBioTitle = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationBioTitle == null) {
                break missingId;
            }

            id = R.id.mona_validation_bio_view_pager;
            ViewPager monaValidationBioViewPager = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationBioViewPager == null) {
                break missingId;
            }

            id = R.id.mona_validation_progress_bar;
            ProgressBar monaValidationProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (monaValidationProgressBar == null) {
                break missingId;
            }

            // All eight lookups succeeded; rootView must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ModalBiometryAgentValidationBinding((ConstraintLayout) rootView,
                    monaValidationBioCloseButton, monaValidationBioDotsContainer,
                    monaValidationBioFirstDot, monaValidationBioSecondDot, monaValidationBioThirdDot,
                    monaValidationBioTitle, monaValidationBioViewPager, monaValidationProgressBar);
        }
        // Since lookups run in a fixed order, a layout missing both the second dot and the view
        // pager reports only mona_validation_bio_second_dot, the earlier lookup, in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
