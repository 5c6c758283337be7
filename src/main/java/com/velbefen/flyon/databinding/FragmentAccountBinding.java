/*
 * Holds typed references to the views of the fragment_account layout: a CoordinatorLayout root, a
 * plain View used as a bottom margin, and a FragmentContainerView. The inflate overloads inflate
 * the layout without attaching through the inflater, optionally add the root to a parent, and then
 * call bind. bind finds both children or throws naming whichever id was missing first.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentAccountBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Declared as plain View, so any view class carrying fragment_account_bottom_margin satisfies
     * the lookup.
     */
    @NonNull
    public final View fragmentAccountBottomMargin;

    @NonNull
    public final FragmentContainerView fragmentAccountContainer;

    public FragmentAccountBinding(@NonNull final CoordinatorLayout rootView,
                                   @NonNull final View fragmentAccountBottomMargin,
                                   @NonNull final FragmentContainerView fragmentAccountContainer) {
        this.rootView = rootView;
        this.fragmentAccountBottomMargin = fragmentAccountBottomMargin;
        this.fragmentAccountContainer = fragmentAccountContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        // false here keeps the return value as the layout's CoordinatorLayout root instead of
        // parent. A true attachToParent requires a non-null parent, since addView is called on it.
        final View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Two checks, margin first and container second. If both are missing, the message names
        // only fragment_account_bottom_margin, because the block breaks at the first failure.
        missingId: {
            id = R.id.fragment_account_bottom_margin;
            final View fragmentAccountBottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountBottomMargin == null) {
                break missingId;
            }

            id = R.id.fragment_account_container;
            final FragmentContainerView fragmentAccountContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountContainer == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to succeed.
            return new FragmentAccountBinding((CoordinatorLayout) rootView, fragmentAccountBottomMargin,
                    fragmentAccountContainer);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
