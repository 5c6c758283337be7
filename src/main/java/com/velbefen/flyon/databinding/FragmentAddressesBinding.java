/*
 * Holds typed references to the thirteen child views of the fragment_addresses layout and its
 * ConstraintLayout root: add and placeholder ADLButtons, an empty-state container, a list buttons
 * container, a RecyclerView inside a NestedScrollView, a select-address row with its loader and
 * text, a title text, a ModalToolbar and two plain spacer views. Both inflate overloads inflate
 * the layout, optionally attach the root to a parent by hand, and call bind. bind resolves each
 * child by id in a fixed order and constructs the holder only if all thirteen are present; the
 * first missing id stops the search and is reported in a NullPointerException. All references are
 * final after construction.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.ADLButton;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentAddressesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ADLButton addressesAddAddressButton;

    @NonNull
    public final LinearLayoutCompat addressesEmptyView;

    @NonNull
    public final LinearLayoutCompat addressesListButtonsContainer;

    @NonNull
    public final ADLButton addressesPlaceholderButton;

    @NonNull
    public final RecyclerView addressesRecyclerView;

    @NonNull
    public final NestedScrollView addressesScrollView;

    /**
     * Typed as a ConstraintLayout although named as a button, so the view under
     * addresses_select_address_button must be a ConstraintLayout or subclass.
     */
    @NonNull
    public final ConstraintLayout addressesSelectAddressButton;

    @NonNull
    public final ProgressBar addressesSelectAddressLoader;

    @NonNull
    public final AppCompatTextView addressesSelectAddressText;

    @NonNull
    public final AppCompatTextView addressesTitleContainer;

    /**
     * The field is named toolbar, but it is filled from the constructor parameter
     * addressesToolbar, which bind resolves from addresses_toolbar.
     */
    @NonNull
    public final ModalToolbar toolbar;

    /**
     * This field and recyclerViewBottomMargin are typed as plain View, so their lookups accept any
     * view class.
     */
    @NonNull
    public final View buttonsViewBottomMargin;

    @NonNull
    public final View recyclerViewBottomMargin;

    public FragmentAddressesBinding(@NonNull final ConstraintLayout rootView,
                                     @NonNull final ADLButton addressesAddAddressButton,
                                     @NonNull final LinearLayoutCompat addressesEmptyView,
                                     @NonNull final LinearLayoutCompat addressesListButtonsContainer,
                                     @NonNull final ADLButton addressesPlaceholderButton,
                                     @NonNull final RecyclerView addressesRecyclerView,
                                     @NonNull final NestedScrollView addressesScrollView,
                                     @NonNull final ConstraintLayout addressesSelectAddressButton,
                                     @NonNull final ProgressBar addressesSelectAddressLoader,
                                     @NonNull final AppCompatTextView addressesSelectAddressText,
                                     @NonNull final AppCompatTextView addressesTitleContainer,
                                     @NonNull final ModalToolbar addressesToolbar,
                                     @NonNull final View buttonsViewBottomMargin,
                                     @NonNull final View recyclerViewBottomMargin) {
        this.rootView = rootView;
        this.addressesAddAddressButton = addressesAddAddressButton;
        this.addressesEmptyView = addressesEmptyView;
        this.addressesListButtonsContainer = addressesListButtonsContainer;
        this.addressesPlaceholderButton = addressesPlaceholderButton;
        this.addressesRecyclerView = addressesRecyclerView;
        this.addressesScrollView = addressesScrollView;
        this.addressesSelectAddressButton = addressesSelectAddressButton;
        this.addressesSelectAddressLoader = addressesSelectAddressLoader;
        this.addressesSelectAddressText = addressesSelectAddressText;
        this.addressesTitleContainer = addressesTitleContainer;
        // The only field whose name differs from its parameter; renaming either side needs the
        // assignment kept in step.
        this.toolbar = addressesToolbar;
        this.buttonsViewBottomMargin = buttonsViewBottomMargin;
        this.recyclerViewBottomMargin = recyclerViewBottomMargin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressesBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout root that bind expects,
        // not parent. parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressesBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Thirteen lookups run in constructor order. id is reassigned before each search, so a
        // break carries the failed id out of the block. For example, if all views up to
        // addresses_scroll_view are found but addresses_select_address_button is not, the
        // exception names that id and the six remaining views are never searched.
        missingId: {
            id = R.id.addresses_add_address_button;
            final ADLButton addressesAddAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (addressesAddAddressButton == null) {
                break missingId;
            }

            id = R.id.addresses_empty_view;
            final LinearLayoutCompat addressesEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (addressesEmptyView == null) {
                break missingId;
            }

            id = R.id.addresses_list_buttons_container;
            final LinearLayoutCompat addressesListButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressesListButtonsContainer == null) {
                break missingId;
            }

            id = R.id.addresses_placeholder_button;
            final ADLButton addressesPlaceholderButton = ViewBindings.findChildViewById(rootView, id);
            if (addressesPlaceholderButton == null) {
                break missingId;
            }

            id = R.id.addresses_recycler_view;
            final RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addressesRecyclerView == null) {
                break missingId;
            }

            id = R.id.addresses_scroll_view;
            final NestedScrollView addressesScrollView = ViewBindings.findChildViewById(rootView, id);
            if (addressesScrollView == null) {
                break missingId;
            }

            id = R.id.addresses_select_address_button;
            final ConstraintLayout addressesSelectAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (addressesSelectAddressButton == null) {
                break missingId;
            }

            id = R.id.addresses_select_address_loader;
            final ProgressBar addressesSelectAddressLoader = ViewBindings.findChildViewById(rootView, id);
            if (addressesSelectAddressLoader == null) {
                break missingId;
            }

            id = R.id.addresses_select_address_text;
            final AppCompatTextView addressesSelectAddressText = ViewBindings.findChildViewById(rootView, id);
            if (addressesSelectAddressText == null) {
                break missingId;
            }

            id = R.id.addresses_title_container;
            final AppCompatTextView addressesTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressesTitleContainer == null) {
                break missingId;
            }

            // The view found under addresses_toolbar must be a ModalToolbar, since that is the
            // declared type it is assigned to.
            id = R.id.addresses_toolbar;
            final ModalToolbar addressesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addressesToolbar == null) {
                break missingId;
            }

            id = R.id.buttons_view_bottom_margin;
            final View buttonsViewBottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (buttonsViewBottomMargin == null) {
                break missingId;
            }

            id = R.id.recycler_view_bottom_margin;
            final View recyclerViewBottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBottomMargin == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Several neighbours
            // share a type: two ADLButtons, two LinearLayoutCompats, two AppCompatTextViews and
            // two plain Views. Swapping a pair of the same type would still compile but bind each
            // field to the wrong view. The root is cast to ConstraintLayout.
            return new FragmentAddressesBinding((ConstraintLayout) rootView, addressesAddAddressButton, addressesEmptyView,
                    addressesListButtonsContainer, addressesPlaceholderButton, addressesRecyclerView, addressesScrollView,
                    addressesSelectAddressButton, addressesSelectAddressLoader, addressesSelectAddressText,
                    addressesTitleContainer, addressesToolbar, buttonsViewBottomMargin, recyclerViewBottomMargin);
        }
        // Reached only through a break, with id on the first view that was not found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
