/*
 * Holds typed references to the views of the fragment_base_survey_steps layout, whose root is a
 * LinearLayoutCompat: a FrameLayout for custom content, an image, a subtitle and a title. The root
 * is exposed twice, as rootView and as rootLayout. The inflate overloads inflate the layout,
 * optionally attach the root to a parent by hand, and call bind. bind resolves the four id-based
 * children in order and throws naming the first missing one. It takes rootLayout from the root
 * itself rather than from a lookup.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentBaseSurveyStepsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout customContentContainer;

    /**
     * Refers to the same object as rootView, because bind fills it from the root rather than from
     * a child lookup.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView surveyStepImage;

    @NonNull
    public final AppCompatTextView surveyStepSubtitle;

    @NonNull
    public final AppCompatTextView surveyStepTitle;

    public FragmentBaseSurveyStepsBinding(@NonNull final LinearLayoutCompat rootView,
                                           @NonNull final FrameLayout customContentContainer,
                                           @NonNull final LinearLayoutCompat rootLayout,
                                           @NonNull final AppCompatImageView surveyStepImage,
                                           @NonNull final AppCompatTextView surveyStepSubtitle,
                                           @NonNull final AppCompatTextView surveyStepTitle) {
        this.rootView = rootView;
        this.customContentContainer = customContentContainer;
        this.rootLayout = rootLayout;
        this.surveyStepImage = surveyStepImage;
        this.surveyStepSubtitle = surveyStepSubtitle;
        this.surveyStepTitle = surveyStepTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // The return type is LinearLayoutCompat rather than ConstraintLayout, matching this
        // layout's root.
        return rootView;
    }

    @NonNull
    public static FragmentBaseSurveyStepsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflation with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseSurveyStepsBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false makes the inflater return the layout root, not parent. bind casts that root to
        // LinearLayoutCompat. A true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_base_survey_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseSurveyStepsBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            // This id is written in camelCase, unlike the snake_case ids image, subtitle and title
            // below.
            id = R.id.customContentContainer;
            final FrameLayout customContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (customContentContainer == null) {
                break missingId;
            }

            // rootLayout is taken from the root with a cast and is never searched, so it cannot
            // trigger the missing-view exception. If the root is not a LinearLayoutCompat, this
            // line throws ClassCastException before any later lookup. For example, a missing
            // customContentContainer is reported first, but a wrong root type with that child
            // present fails here.
            final LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

            // Remaining order is image, subtitle, title. A break leaves id on the one that was
            // null.
            id = R.id.image;
            final AppCompatImageView surveyStepImage = ViewBindings.findChildViewById(rootView, id);
            if (surveyStepImage == null) {
                break missingId;
            }

            id = R.id.subtitle;
            final AppCompatTextView surveyStepSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (surveyStepSubtitle == null) {
                break missingId;
            }

            id = R.id.title;
            final AppCompatTextView surveyStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (surveyStepTitle == null) {
                break missingId;
            }

            // rootView and rootLayout receive the same object. The cast repeats the one above.
            return new FragmentBaseSurveyStepsBinding((LinearLayoutCompat) rootView, customContentContainer,
                    rootLayout, surveyStepImage, surveyStepSubtitle, surveyStepTitle);
        }
        // Reached only from a break; rootLayout never causes one.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
