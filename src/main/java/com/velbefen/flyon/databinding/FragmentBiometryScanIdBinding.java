/*
 * Wraps the fragment_biometry_scan_id layout in one object whose final fields point directly at
 * each required child view. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up every child id in a fixed order and passes the results to the
 * private constructor, so an instance exists only when all ten views were found. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled binding. getRoot returns the top ConstraintLayout so the caller can attach it to a
 * screen.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

/**
 * generated source file
 */
@SuppressWarnings("javadoc")
public final class FragmentBiometryScanIdBinding implements ViewBinding {
    /**
     * Top view of the layout, obtained by casting the view given to bind; it is private, so
     * callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final, set once from bind and never null afterwards; its declared
     * type must match the view in the layout, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ProgressBar biometryIdLoader;

    @NonNull
    public final LinearLayoutCompat biometryScanIdBottomContainer;

    @NonNull
    public final ADLButton biometryScanIdButton;

    @NonNull
    public final ConstraintLayout biometryScanIdContainer;

    @NonNull
    public final CardView biometryScanIdLoader;

    @NonNull
    public final MorphoSurfaceView biometryScanIdMorphoSurfaceView;

    @NonNull
    public final AppCompatImageView biometryScanIdScanBackgorund;

    @NonNull
    public final ConstraintLayout biometryScanIdScanContainer;

    @NonNull
    public final AppCompatTextView biometryScanIdTitle;

    @NonNull
    public final AppCompatImageView biometryScanIdTutorial;

    /**
     * Private so that only bind creates instances, after every argument has passed its null check.
     */
    private FragmentBiometryScanIdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar biometryIdLoader,
            @NonNull LinearLayoutCompat biometryScanIdBottomContainer,
            @NonNull ADLButton biometryScanIdButton,
            @NonNull ConstraintLayout biometryScanIdContainer,
            @NonNull CardView biometryScanIdLoader,
            @NonNull MorphoSurfaceView biometryScanIdMorphoSurfaceView,
            @NonNull AppCompatImageView biometryScanIdScanBackgorund,
            @NonNull ConstraintLayout biometryScanIdScanContainer,
            @NonNull AppCompatTextView biometryScanIdTitle,
            @NonNull AppCompatImageView biometryScanIdTutorial) {
        this.rootView = rootView;
        this.biometryIdLoader = biometryIdLoader;
        this.biometryScanIdBottomContainer = biometryScanIdBottomContainer;
        this.biometryScanIdButton = biometryScanIdButton;
        this.biometryScanIdContainer = biometryScanIdContainer;
        this.biometryScanIdLoader = biometryScanIdLoader;
        this.biometryScanIdMorphoSurfaceView = biometryScanIdMorphoSurfaceView;
        this.biometryScanIdScanBackgorund = biometryScanIdScanBackgorund;
        this.biometryScanIdScanContainer = biometryScanIdScanContainer;
        this.biometryScanIdTitle = biometryScanIdTitle;
        this.biometryScanIdTutorial = biometryScanIdTutorial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached until
     * the caller adds it.
     */
    @NonNull
    public static FragmentBiometryScanIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentBiometryScanIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching root, while a non-null parent still
        // supplies its layout params; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_biometry_scan_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree holding this layout, not only one inflated here; every id below must
     * be found among the descendants of rootView.
     */
    @NonNull
    public static FragmentBiometryScanIdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw with id still set to the id that failed.
        missingId: {
            id = R.id.biometry_id_loader;
            // findChildViewById returns null when no child view under rootView carries the id, and
            // that null triggers the break.
            ProgressBar biometryIdLoader = ViewBindings.findChildViewById(rootView, id);
            if (biometryIdLoader == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_bottom_container;
            LinearLayoutCompat biometryScanIdBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdBottomContainer == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_button;
            ADLButton biometryScanIdButton = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdButton == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_container;
            ConstraintLayout biometryScanIdContainer = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdContainer == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_loader;
            CardView biometryScanIdLoader = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdLoader == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_morpho_surface_view;
            MorphoSurfaceView biometryScanIdMorphoSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdMorphoSurfaceView == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_scan_backgorund;
            AppCompatImageView biometryScanIdScanBackgorund = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdScanBackgorund == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_scan_container;
            ConstraintLayout biometryScanIdScanContainer = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdScanContainer == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_title;
            AppCompatTextView biometryScanIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdTitle == null) {
                break missingId;
            }

            id = R.id.biometry_scan_id_tutorial;
            AppCompatImageView biometryScanIdTutorial = ViewBindings.findChildViewById(rootView, id);
            if (biometryScanIdTutorial == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; rootView must itself be a
            // ConstraintLayout, otherwise this cast throws ClassCastException.
            return new FragmentBiometryScanIdBinding((ConstraintLayout) rootView, biometryIdLoader,
                    biometryScanIdBottomContainer, biometryScanIdButton, biometryScanIdContainer,
                    biometryScanIdLoader, biometryScanIdMorphoSurfaceView,
                    biometryScanIdScanBackgorund, biometryScanIdScanContainer, biometryScanIdTitle,
                    biometryScanIdTutorial);
        }
        // Only the first missing view is reported: if both the title and the tutorial are absent,
        // the title lookup breaks first, so id holds R.id.biometry_scan_id_title and
        // getResourceName yields its full name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
