/*
 * Binds the item_timeline_biometry_cab_page layout to an object with one final field for each of
 * its nine required child views, plus the private root. inflate builds the view tree and passes it
 * to bind. bind resolves each id in a fixed order and calls the private constructor only when all
 * nine were found, so a constructed binding never holds a null view. A missing view ends binding
 * with a NullPointerException naming the first id that was not found. getRoot hands back the root
 * ConstraintLayout for the caller to place on screen.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * generated source file
 */
@SuppressWarnings("javadoc")
public final class ItemTimelineBiometryCabPageBinding implements ViewBinding {
    /**
     * Private root, reached only through getRoot; bind supplies it by casting its argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout hiddenContentView;

    @NonNull
    public final AppCompatImageView mffRunnerIv;

    @NonNull
    public final AppCompatTextView mffTimeTv;

    /**
     * Typed fields such as this image view must match the view type the layout declares under the
     * same id; otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView timelineCabBiometryBackground;

    @NonNull
    public final LinearLayoutCompat timelineCabContentContainer;

    @NonNull
    public final AppCompatImageView timelineCabQrIv;

    @NonNull
    public final NestedScrollView timelineCabScrollView;

    @NonNull
    public final AppCompatTextView timelineCabSubtitle;

    @NonNull
    public final AppCompatTextView timelineCabTitle;

    /**
     * Only bind calls this constructor, after checking every argument for null.
     */
    private ItemTimelineBiometryCabPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout hiddenContentView, @NonNull AppCompatImageView mffRunnerIv,
            @NonNull AppCompatTextView mffTimeTv,
            @NonNull AppCompatImageView timelineCabBiometryBackground,
            @NonNull LinearLayoutCompat timelineCabContentContainer,
            @NonNull AppCompatImageView timelineCabQrIv,
            @NonNull NestedScrollView timelineCabScrollView,
            @NonNull AppCompatTextView timelineCabSubtitle,
            @NonNull AppCompatTextView timelineCabTitle) {
        this.rootView = rootView;
        this.hiddenContentView = hiddenContentView;
        this.mffRunnerIv = mffRunnerIv;
        this.mffTimeTv = mffTimeTv;
        this.timelineCabBiometryBackground = timelineCabBiometryBackground;
        this.timelineCabContentContainer = timelineCabContentContainer;
        this.timelineCabQrIv = timelineCabQrIv;
        this.timelineCabScrollView = timelineCabScrollView;
        this.timelineCabSubtitle = timelineCabSubtitle;
        this.timelineCabTitle = timelineCabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so no parent layout params are applied and the root is left
     * detached.
     */
    @NonNull
    public static ItemTimelineBiometryCabPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ItemTimelineBiometryCabPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets a non-null parent
        // supply layout params while the caller's flag alone decides attaching.
        View root = inflater.inflate(R.layout.item_timeline_biometry_cab_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the attached and detached paths end in bind, so a layout lacking a required id
        // fails here either way.
        return bind(root);
    }

    @NonNull
    public static ItemTimelineBiometryCabPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return so execution reaches
        // the throw with id still naming the failed lookup.
        missingId: {
            id = R.id.hiddenContentView;
            // findChildViewById gives null when no view under rootView has the id.
            ConstraintLayout hiddenContentView = ViewBindings.findChildViewById(rootView, id);
            if (hiddenContentView == null) {
                break missingId;
            }

            id = R.id.mff_runner_iv;
            AppCompatImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
            if (mffRunnerIv == null) {
                break missingId;
            }

            id = R.id.mff_time_tv;
            AppCompatTextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mffTimeTv == null) {
                break missingId;
            }

            id = R.id.timeline_cab_biometry_background;
            AppCompatImageView timelineCabBiometryBackground = ViewBindings.findChildViewById(rootView, id);
            if (timelineCabBiometryBackground == null) {
                break missingId;
            }

            id = R.id.timeline_cab_content_container;
            LinearLayoutCompat timelineCabContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (timelineCabContentContainer == null) {
                break missingId;
            }

            id = R.id.timeline_cab_qr_iv;
            AppCompatImageView timelineCabQrIv = ViewBindings.findChildViewById(rootView, id);
            if (timelineCabQrIv == null) {
                break missingId;
            }

            id = R.id.timeline_cab_scroll_view;
            NestedScrollView timelineCabScrollView = ViewBindings.findChildViewById(rootView, id);
            if (timelineCabScrollView == null) {
                break missingId;
            }

            id = R.id.timeline_cab_subtitle;
            AppCompatTextView timelineCabSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (timelineCabSubtitle == null) {
                break missingId;
            }

            id = R.id.timeline_cab_title;
            AppCompatTextView timelineCabTitle = ViewBindings.findChildViewById(rootView, id);
            if (timelineCabTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; rootView must be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new ItemTimelineBiometryCabPageBinding((ConstraintLayout) rootView,
                    hiddenContentView, mffRunnerIv, mffTimeTv, timelineCabBiometryBackground,
                    timelineCabContentContainer, timelineCabQrIv, timelineCabScrollView,
                    timelineCabSubtitle, timelineCabTitle);
        }
        // With only timeline_cab_qr_iv and timeline_cab_title missing, the qr lookup breaks first,
        // so the message carries the resource name of R.id.timeline_cab_qr_iv in package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
