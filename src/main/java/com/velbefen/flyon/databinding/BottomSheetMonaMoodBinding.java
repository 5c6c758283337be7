/*
 * Gives typed access to the views of the bottom_sheet_mona_mood layout under a CoordinatorLayout
 * root. Instances come from inflate, which builds the tree from the layout, or from bind, which
 * wraps an existing tree; both end in bind. bind checks each required id in turn. It either
 * returns a binding that holds every view or throws, naming the first id it could not find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetMonaMoodBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout fullview;

    /**
     * The same object as the root: bind casts rootView itself rather than looking this up, so
     * getRoot() returns this view too.
     */
    @NonNull
    public final CoordinatorLayout locUXCoordinatorLayout;

    @NonNull
    public final ImageView modalMoodArrowDown;

    @NonNull
    public final TextView modalMoodSubtitle;

    @NonNull
    public final TextView modalMoodTitle;

    /**
     * This RecyclerView and modalPoiRecyclerView come back without adapters; the caller sets one
     * on each before any content shows.
     */
    @NonNull
    public final RecyclerView modalOffersRecyclerView;

    @NonNull
    public final RecyclerView modalPoiRecyclerView;

    @NonNull
    public final TextView modalPoiTitle;

    @NonNull
    public final NestedScrollView nestedScrollview;

    /**
     * Only stores references; the fields are non-null because bind checked every view before
     * calling this constructor.
     */
    private BottomSheetMonaMoodBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout fullview, @NonNull CoordinatorLayout locUXCoordinatorLayout,
            @NonNull ImageView modalMoodArrowDown, @NonNull TextView modalMoodSubtitle,
            @NonNull TextView modalMoodTitle, @NonNull RecyclerView modalOffersRecyclerView,
            @NonNull RecyclerView modalPoiRecyclerView, @NonNull TextView modalPoiTitle,
            @NonNull NestedScrollView nestedScrollview) {
        this.rootView = rootView;
        this.fullview = fullview;
        this.locUXCoordinatorLayout = locUXCoordinatorLayout;
        this.modalMoodArrowDown = modalMoodArrowDown;
        this.modalMoodSubtitle = modalMoodSubtitle;
        this.modalMoodTitle = modalMoodTitle;
        this.modalOffersRecyclerView = modalOffersRecyclerView;
        this.modalPoiRecyclerView = modalPoiRecyclerView;
        this.modalPoiTitle = modalPoiTitle;
        this.nestedScrollview = nestedScrollview;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMonaMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToParent false; the caller must attach
        // getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMonaMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching; otherwise inflate would return parent, and
        // bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.bottom_sheet_mona_mood, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMonaMoodBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; only a full set
        // of views reaches the return.
        missingId: {
            id = R.id.fullview;
            LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
            if (fullview == null) {
                break missingId;
            }

            // This cast runs after the fullview check, so on a tree without fullview the error
            // names fullview even if the root is not a CoordinatorLayout.
            CoordinatorLayout locUXCoordinatorLayout = (CoordinatorLayout) rootView;

            // Lookups stop at the first null; if both modal_mood_subtitle and modal_poi_title are
            // missing, only modal_mood_subtitle is reported, because it is checked first.
            id = R.id.modal_mood_arrow_down;
            ImageView modalMoodArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (modalMoodArrowDown == null) {
                break missingId;
            }

            id = R.id.modal_mood_subtitle;
            TextView modalMoodSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (modalMoodSubtitle == null) {
                break missingId;
            }

            id = R.id.modal_mood_title;
            TextView modalMoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (modalMoodTitle == null) {
                break missingId;
            }

            id = R.id.modal_offers_recycler_view;
            RecyclerView modalOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (modalOffersRecyclerView == null) {
                break missingId;
            }

            id = R.id.modal_poi_recycler_view;
            RecyclerView modalPoiRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (modalPoiRecyclerView == null) {
                break missingId;
            }

            id = R.id.modal_poi_title;
            TextView modalPoiTitle = ViewBindings.findChildViewById(rootView, id);
            if (modalPoiTitle == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            // Repeating the root cast cannot fail, because the same cast succeeded above; rootView
            // and locUXCoordinatorLayout end up as one object.
            return new BottomSheetMonaMoodBinding((CoordinatorLayout) rootView, fullview,
                    locUXCoordinatorLayout, modalMoodArrowDown, modalMoodSubtitle, modalMoodTitle,
                    modalOffersRecyclerView, modalPoiRecyclerView, modalPoiTitle, nestedScrollview);
        }
        // id holds the id whose lookup returned null, and it is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
