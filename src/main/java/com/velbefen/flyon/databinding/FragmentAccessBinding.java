/*
 * Holds typed references to the views of the fragment_access layout: a ConstraintLayout root with
 * a content container, an expanded title text, a ScrollView, a RecyclerView and a MainToolbar. The
 * two inflate overloads inflate the layout and hand its root to bind, and bind also accepts a root
 * inflated by other means. bind resolves the five children one after another. It returns a holder
 * only when all of them exist; otherwise it stops at the first absent id and throws with its
 * resource name. Once built, the holder's references are final.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.MainToolbar;

public final class FragmentAccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat accessContentContainer;

    @NonNull
    public final AppCompatTextView accessExpandedTitle;

    @NonNull
    public final ScrollView accessScrollview;

    @NonNull
    public final RecyclerView accessThemeRecyclerView;

    /**
     * Typed as the project's MainToolbar, so the view under access_toolbar must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final MainToolbar accessToolbar;

    public FragmentAccessBinding(@NonNull final ConstraintLayout rootView,
                                  @NonNull final LinearLayoutCompat accessContentContainer,
                                  @NonNull final AppCompatTextView accessExpandedTitle,
                                  @NonNull final ScrollView accessScrollview,
                                  @NonNull final RecyclerView accessThemeRecyclerView,
                                  @NonNull final MainToolbar accessToolbar) {
        this.rootView = rootView;
        this.accessContentContainer = accessContentContainer;
        this.accessExpandedTitle = accessExpandedTitle;
        this.accessScrollview = accessScrollview;
        this.accessThemeRecyclerView = accessThemeRecyclerView;
        this.accessToolbar = accessToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccessBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form; equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                final boolean attachToParent) {
        // The third argument is false in both cases. The inflater therefore returns the layout
        // root itself, which is what bind casts. When attachToParent is true, the caller must
        // supply a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccessBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Lookups run in field order: content container, expanded title, scroll view, theme
        // recycler view, toolbar. The first null breaks out with id still set to that lookup, so
        // later views are not searched. For instance, a missing access_scrollview yields a message
        // about access_scrollview, even if access_toolbar is also absent.
        missingId: {
            id = R.id.access_content_container;
            final LinearLayoutCompat accessContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (accessContentContainer == null) {
                break missingId;
            }

            id = R.id.access_expanded_title;
            final AppCompatTextView accessExpandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessExpandedTitle == null) {
                break missingId;
            }

            id = R.id.access_scrollview;
            final ScrollView accessScrollview = ViewBindings.findChildViewById(rootView, id);
            if (accessScrollview == null) {
                break missingId;
            }

            id = R.id.access_theme_recycler_view;
            final RecyclerView accessThemeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (accessThemeRecyclerView == null) {
                break missingId;
            }

            id = R.id.access_toolbar;
            final MainToolbar accessToolbar = ViewBindings.findChildViewById(rootView, id);
            if (accessToolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The cast requires the root of
            // the bound view to be a ConstraintLayout.
            return new FragmentAccessBinding((ConstraintLayout) rootView, accessContentContainer, accessExpandedTitle,
                    accessScrollview, accessThemeRecyclerView, accessToolbar);
        }
        // id here always holds the lookup that failed, because each step assigns it before
        // searching.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
