/*
 * Holds direct references to the root and the seven required child views of the
 * item_timeline_biometric_start layout. Callers either inflate the layout, optionally attaching it
 * to a parent, or hand an existing view tree to bind. Both routes end in bind, which resolves each
 * id in turn and builds the binding only once every view is present. A missing view stops binding
 * with a NullPointerException that names the first absent id.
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
public final class ItemTimelineBiometricStartBinding implements ViewBinding {
    /**
     * Root view, cast from the argument of bind and handed out through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout hiddenContentView;

    /**
     * Like every public field here, this is set once from a non-null lookup in bind; a layout view
     * of a different type makes that typed assignment throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView mffRunnerIv;

    @NonNull
    public final AppCompatTextView mffTimeTv;

    @NonNull
    public final LinearLayoutCompat timelineCabContentContainer;

    @NonNull
    public final NestedScrollView timelineCabScrollView;

    @NonNull
    public final AppCompatTextView timelineCabSubtitle;

    @NonNull
    public final AppCompatTextView timelineCabTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemTimelineBiometricStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout hiddenContentView, @NonNull AppCompatImageView mffRunnerIv,
            @NonNull AppCompatTextView mffTimeTv,
            @NonNull LinearLayoutCompat timelineCabContentContainer,
            @NonNull NestedScrollView timelineCabScrollView,
            @NonNull AppCompatTextView timelineCabSubtitle,
            @NonNull AppCompatTextView timelineCabTitle) {
        this.rootView = rootView;
        this.hiddenContentView = hiddenContentView;
        this.mffRunnerIv = mffRunnerIv;
        this.mffTimeTv = mffTimeTv;
        this.timelineCabContentContainer = timelineCabContentContainer;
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
     * No parent: the root is inflated without parent layout params and is not attached.
     */
    @NonNull
    public static ItemTimelineBiometricStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true fails with a NullPointerException at addView.
     */
    @NonNull
    public static ItemTimelineBiometricStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; a non-null parent only lends layout params, and the
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.item_timeline_biometric_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineBiometricStartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out here, skipping the return so that the throw sees the id
        // that failed.
        missingId: {
            id = R.id.hiddenContentView;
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

            id = R.id.timeline_cab_content_container;
            LinearLayoutCompat timelineCabContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (timelineCabContentContainer == null) {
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

            // All seven views were found; this cast fails with ClassCastException if rootView is
            // not a ConstraintLayout.
            return new ItemTimelineBiometricStartBinding((ConstraintLayout) rootView,
                    hiddenContentView, mffRunnerIv, mffTimeTv, timelineCabContentContainer,
                    timelineCabScrollView, timelineCabSubtitle, timelineCabTitle);
        }
        // Lookups run in a fixed order, so if mff_time_tv and timeline_cab_title are both missing,
        // the message names mff_time_tv, the one checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
