/*
 * Gives typed access to three views of the bottom_sheet_mona_enrollment layout, whose root must be
 * a CoordinatorLayout. inflate builds the tree and hands it to bind, which finds each view by id
 * and throws, naming the first one that is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetMonaEnrollmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout fullview;

    @NonNull
    public final ImageView modalMonaArrowDown;

    /**
     * Found by id only; nothing is placed in this container here.
     */
    @NonNull
    public final FrameLayout modalMonaFramelayout;

    private BottomSheetMonaEnrollmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout fullview, @NonNull ImageView modalMonaArrowDown,
            @NonNull FrameLayout modalMonaFramelayout) {
        this.rootView = rootView;
        this.fullview = fullview;
        this.modalMonaArrowDown = modalMonaArrowDown;
        this.modalMonaFramelayout = modalMonaFramelayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMonaEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMonaEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the layout root rather than parent;
        // parent only supplies layout params, and the view is attached only if the caller asks.
        View root = inflater.inflate(R.layout.bottom_sheet_mona_enrollment, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMonaEnrollmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups go fullview, modal_mona_arrow_down, then modal_mona_framelayout; the first null
        // one ends the block and becomes the id named in the error.
        missingId: {
            id = R.id.fullview;
            RelativeLayout fullview = ViewBindings.findChildViewById(rootView, id);
            if (fullview == null) {
                break missingId;
            }

            id = R.id.modal_mona_arrow_down;
            ImageView modalMonaArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (modalMonaArrowDown == null) {
                break missingId;
            }

            id = R.id.modal_mona_framelayout;
            FrameLayout modalMonaFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (modalMonaFramelayout == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups, so a root that is not a
            // CoordinatorLayout but has every id fails at this point with ClassCastException.
            return new BottomSheetMonaEnrollmentBinding((CoordinatorLayout) rootView, fullview,
                    modalMonaArrowDown, modalMonaFramelayout);
        }
        // id holds the id that failed, and getResourceName turns it into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
