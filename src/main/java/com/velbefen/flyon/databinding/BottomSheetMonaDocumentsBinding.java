/*
 * Gives typed, non-null access to the views of the bottom_sheet_mona_documents layout, whose root
 * is a CoordinatorLayout. Callers get an instance from an inflate overload, which builds the view
 * tree from the layout resource, or from bind, which wraps a tree that already exists. Both routes
 * end in bind. bind looks up every required child by id in a fixed order and either builds the
 * binding from all of them or throws, naming the first id it could not find. The public fields are
 * final, so one binding stays tied to a single view tree for its lifetime.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * Only the private constructor creates instances, and only bind calls it, so every binding holds
 * views that were all found under one root.
 */
public final class BottomSheetMonaDocumentsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout fullview;

    /**
     * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
     * CoordinatorLayout object.
     */
    @NonNull
    public final CoordinatorLayout locUXCoordinatorLayout;

    @NonNull
    public final ImageView modalDocArrowDown;

    @NonNull
    public final RelativeLayout modalDocCabContainer;

    @NonNull
    public final TextView modalDocCabDate;

    @NonNull
    public final TextView modalDocCabFlight;

    @NonNull
    public final ImageView modalDocCabIcon;

    @NonNull
    public final LinearLayout modalDocCabInfoContainer;

    @NonNull
    public final TextView modalDocCabTitle;

    @NonNull
    public final ImageView modalDocNoCabIcon;

    @NonNull
    public final RelativeLayout modalDocSeatContainer;

    @NonNull
    public final TextView modalDocSeatTv;

    @NonNull
    public final RelativeLayout modalDocServicesContainer;

    /**
     * Found by id only; no adapter is set here, so the caller must supply one before any items
     * show.
     */
    @NonNull
    public final RecyclerView modalDocServicesRecyclerView;

    @NonNull
    public final TextView modalDocServicesTitle;

    @NonNull
    public final TextView modalDocumentsTitle;

    @NonNull
    public final RelativeLayout monaModalDocCabButton;

    @NonNull
    public final RelativeLayout monaModalDocNoCabButton;

    @NonNull
    public final NestedScrollView nestedScrollview;

    /**
     * Only copies references and does no checks, so each field's non-null promise rests on bind
     * having tested every view first.
     */
    private BottomSheetMonaDocumentsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout fullview, @NonNull CoordinatorLayout locUXCoordinatorLayout,
            @NonNull ImageView modalDocArrowDown, @NonNull RelativeLayout modalDocCabContainer,
            @NonNull TextView modalDocCabDate, @NonNull TextView modalDocCabFlight,
            @NonNull ImageView modalDocCabIcon, @NonNull LinearLayout modalDocCabInfoContainer,
            @NonNull TextView modalDocCabTitle, @NonNull ImageView modalDocNoCabIcon,
            @NonNull RelativeLayout modalDocSeatContainer, @NonNull TextView modalDocSeatTv,
            @NonNull RelativeLayout modalDocServicesContainer,
            @NonNull RecyclerView modalDocServicesRecyclerView,
            @NonNull TextView modalDocServicesTitle, @NonNull TextView modalDocumentsTitle,
            @NonNull RelativeLayout monaModalDocCabButton,
            @NonNull RelativeLayout monaModalDocNoCabButton,
            @NonNull NestedScrollView nestedScrollview) {
        this.rootView = rootView;
        this.fullview = fullview;
        this.locUXCoordinatorLayout = locUXCoordinatorLayout;
        this.modalDocArrowDown = modalDocArrowDown;
        this.modalDocCabContainer = modalDocCabContainer;
        this.modalDocCabDate = modalDocCabDate;
        this.modalDocCabFlight = modalDocCabFlight;
        this.modalDocCabIcon = modalDocCabIcon;
        this.modalDocCabInfoContainer = modalDocCabInfoContainer;
        this.modalDocCabTitle = modalDocCabTitle;
        this.modalDocNoCabIcon = modalDocNoCabIcon;
        this.modalDocSeatContainer = modalDocSeatContainer;
        this.modalDocSeatTv = modalDocSeatTv;
        this.modalDocServicesContainer = modalDocServicesContainer;
        this.modalDocServicesRecyclerView = modalDocServicesRecyclerView;
        this.modalDocServicesTitle = modalDocServicesTitle;
        this.modalDocumentsTitle = modalDocumentsTitle;
        this.monaModalDocCabButton = monaModalDocCabButton;
        this.monaModalDocNoCabButton = monaModalDocNoCabButton;
        this.nestedScrollview = nestedScrollview;
    }

    /**
     * Returns the same view that was passed to bind, already cast to CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static BottomSheetMonaDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMonaDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; parent, when given, only supplies layout params, and bind then searches the
        // correct root.
        View root = inflater.inflate(R.layout.bottom_sheet_mona_documents, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing, the exception comes after root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any tree with these ids under a CoordinatorLayout root, not only one made by
     * inflate; a root of another type fails with ClassCastException once fullview has been found.
     */
    @NonNull
    public static BottomSheetMonaDocumentsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and only a complete set
        // of views reaches the return inside it.
        missingId: {
            // Lookups run in field-name order and stop at the first null; if both
            // modal_doc_seat_tv and nested_scrollview are absent, the error names
            // modal_doc_seat_tv.
            id = R.id.fullview;
            LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
            if (fullview == null) {
                break missingId;
            }

            // The root is cast here instead of being searched for, and only after fullview is
            // found, so a missing fullview is reported before a wrong root type is noticed.
            CoordinatorLayout locUXCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.modal_doc_arrow_down;
            ImageView modalDocArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (modalDocArrowDown == null) {
                break missingId;
            }

            id = R.id.modal_doc_cab_container;
            RelativeLayout modalDocCabContainer = ViewBindings.findChildViewById(rootView, id);
            if (modalDocCabContainer == null) {
                break missingId;
            }

            id = R.id.modal_doc_cab_date;
            TextView modalDocCabDate = ViewBindings.findChildViewById(rootView, id);
            if (modalDocCabDate == null) {
                break missingId;
            }

            id = R.id.modal_doc_cab_flight;
            TextView modalDocCabFlight = ViewBindings.findChildViewById(rootView, id);
            if (modalDocCabFlight == null) {
                break missingId;
            }

            id = R.id.modal_doc_cab_icon;
            ImageView modalDocCabIcon = ViewBindings.findChildViewById(rootView, id);
            if (modalDocCabIcon == null) {
                break missingId;
            }

            id = R.id.modal_doc_cab_info_container;
            LinearLayout modalDocCabInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (modalDocCabInfoContainer == null) {
                break missingId;
            }

            id = R.id.modal_doc_cab_title;
            TextView modalDocCabTitle = ViewBindings.findChildViewById(rootView, id);
            if (modalDocCabTitle == null) {
                break missingId;
            }

            id = R.id.modal_doc_no_cab_icon;
            ImageView modalDocNoCabIcon = ViewBindings.findChildViewById(rootView, id);
            if (modalDocNoCabIcon == null) {
                break missingId;
            }

            id = R.id.modal_doc_seat_container;
            RelativeLayout modalDocSeatContainer = ViewBindings.findChildViewById(rootView, id);
            if (modalDocSeatContainer == null) {
                break missingId;
            }

            id = R.id.modal_doc_seat_tv;
            TextView modalDocSeatTv = ViewBindings.findChildViewById(rootView, id);
            if (modalDocSeatTv == null) {
                break missingId;
            }

            id = R.id.modal_doc_services_container;
            RelativeLayout modalDocServicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (modalDocServicesContainer == null) {
                break missingId;
            }

            id = R.id.modal_doc_services_recycler_view;
            RecyclerView modalDocServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (modalDocServicesRecyclerView == null) {
                break missingId;
            }

            id = R.id.modal_doc_services_title;
            TextView modalDocServicesTitle = ViewBindings.findChildViewById(rootView, id);
            if (modalDocServicesTitle == null) {
                break missingId;
            }

            id = R.id.modal_documents_title;
            TextView modalDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (modalDocumentsTitle == null) {
                break missingId;
            }

            id = R.id.mona_modal_doc_cab_button;
            RelativeLayout monaModalDocCabButton = ViewBindings.findChildViewById(rootView, id);
            if (monaModalDocCabButton == null) {
                break missingId;
            }

            id = R.id.mona_modal_doc_no_cab_button;
            RelativeLayout monaModalDocNoCabButton = ViewBindings.findChildViewById(rootView, id);
            if (monaModalDocNoCabButton == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            // Casting rootView again cannot fail at this point, because the same cast already
            // succeeded for locUXCoordinatorLayout.
            return new BottomSheetMonaDocumentsBinding((CoordinatorLayout) rootView, fullview,
                    locUXCoordinatorLayout, modalDocArrowDown, modalDocCabContainer,
                    modalDocCabDate, modalDocCabFlight, modalDocCabIcon, modalDocCabInfoContainer,
                    modalDocCabTitle, modalDocNoCabIcon, modalDocSeatContainer, modalDocSeatTv,
                    modalDocServicesContainer, modalDocServicesRecyclerView, modalDocServicesTitle,
                    modalDocumentsTitle, monaModalDocCabButton, monaModalDocNoCabButton,
                    nestedScrollview);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null;
        // getResourceName turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so a layout that lacks a required id fails at bind time
        // rather than later, when the field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
