/*
 * Holds typed references to the views of the fragment_app_survey_start layout: a ConstraintLayout
 * root, a subtitle text, a LinearLayoutCompat text container and a title text. Both inflate
 * overloads inflate the layout and then call bind, which callers may also use on a root they
 * inflated themselves. bind finds the three children or throws naming the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentAppSurveyStartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The field names use a survStart or surveyStart prefix, but bind looks the views up by the
     * ids subtitle, text_cont and title. Renaming a field does not change which id it is bound to.
     */
    @NonNull
    public final AppCompatTextView survStartSubtitle;

    @NonNull
    public final LinearLayoutCompat survStartTextCont;

    @NonNull
    public final AppCompatTextView surveyStartTitle;

    public FragmentAppSurveyStartBinding(@NonNull final ConstraintLayout rootView,
                                          @NonNull final AppCompatTextView survStartSubtitle,
                                          @NonNull final LinearLayoutCompat survStartTextCont,
                                          @NonNull final AppCompatTextView surveyStartTitle) {
        this.rootView = rootView;
        this.survStartSubtitle = survStartSubtitle;
        this.survStartTextCont = survStartTextCont;
        this.surveyStartTitle = surveyStartTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppSurveyStartBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppSurveyStartBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater's return value as the layout root, so bind's ConstraintLayout
        // cast holds. parent must be non-null if attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_app_survey_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppSurveyStartBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Order is subtitle, text_cont, title. The ids subtitle and title are generic names and
        // are also looked up by FragmentBaseSurveyStepsBinding. Each binding searches only under
        // its own root, so the shared names do not cross between the two layouts.
        missingId: {
            id = R.id.subtitle;
            final AppCompatTextView survStartSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (survStartSubtitle == null) {
                break missingId;
            }

            id = R.id.text_cont;
            final LinearLayoutCompat survStartTextCont = ViewBindings.findChildViewById(rootView, id);
            if (survStartTextCont == null) {
                break missingId;
            }

            id = R.id.title;
            final AppCompatTextView surveyStartTitle = ViewBindings.findChildViewById(rootView, id);
            if (surveyStartTitle == null) {
                break missingId;
            }

            // All three lookups succeeded. The root must be a ConstraintLayout.
            return new FragmentAppSurveyStartBinding((ConstraintLayout) rootView, survStartSubtitle, survStartTextCont,
                    surveyStartTitle);
        }
        // id still holds the lookup whose result was null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
