/*
 * Binds the item_view_poi_detail_schedule layout: its ConstraintLayout root and six children found
 * by item_poi_schedule_* IDs are kept in short-named public final fields. inflate builds the tree
 * and passes it to bind. bind checks each child in order and throws a NullPointerException naming
 * the first missing ID; otherwise it calls the constructor.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.google.android.flexbox.FlexboxLayout;

public final  class ItemViewPoiDetailScheduleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView day;

    @NonNull
    public final AppCompatTextView dayTime;

    @NonNull
    public final FlexboxLayout infoContainer;

    /**
     * Typed as plain View and bound to item_poi_schedule_margin_start.
     */
    @NonNull
    public final View marginStart;

    @NonNull
    public final AppCompatTextView openState;

    @NonNull
    public final AppCompatImageView separator;

    /**
     * Three parameters share the type AppCompatTextView (day, dayTime, openState), so the compiler
     * does not catch them being swapped; the order must match the call in bind.
     */
    public ItemViewPoiDetailScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView day,
            @NonNull AppCompatTextView dayTime, @NonNull FlexboxLayout infoContainer,
            @NonNull View marginStart, @NonNull AppCompatTextView openState,
            @NonNull AppCompatImageView separator) {
        this.rootView = rootView;
        this.day = day;
        this.dayTime = dayTime;
        this.infoContainer = infoContainer;
        this.marginStart = marginStart;
        this.openState = openState;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewPoiDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    @NonNull
    public static ItemViewPoiDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that root is the item itself; parent only supplies the LayoutParams.
        View root = inflater.inflate(R.layout.item_view_poi_detail_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPoiDetailScheduleBinding bind(@NonNull View rootView) {
        // On the first missing child view, the block is left with its ID and an exception is thrown.
        int id;
        missingId: {
            // The field names drop the item_poi_schedule_ prefix, so day comes from
            // item_poi_schedule_day. Each ID appears in both the lookup and its failure branch,
            // and both must change together.
            AppCompatTextView day = ViewBindings.findChildViewById(rootView, R.id.item_poi_schedule_day);
            if (day == null) {
                id = R.id.item_poi_schedule_day;
                break missingId;
            }

            AppCompatTextView dayTime = ViewBindings.findChildViewById(rootView, R.id.item_poi_schedule_day_time);
            if (dayTime == null) {
                id = R.id.item_poi_schedule_day_time;
                break missingId;
            }

            FlexboxLayout infoContainer = ViewBindings.findChildViewById(rootView, R.id.item_poi_schedule_info_container);
            if (infoContainer == null) {
                id = R.id.item_poi_schedule_info_container;
                break missingId;
            }

            View marginStart = ViewBindings.findChildViewById(rootView, R.id.item_poi_schedule_margin_start);
            if (marginStart == null) {
                id = R.id.item_poi_schedule_margin_start;
                break missingId;
            }

            AppCompatTextView openState = ViewBindings.findChildViewById(rootView, R.id.item_poi_schedule_open_state);
            if (openState == null) {
                id = R.id.item_poi_schedule_open_state;
                break missingId;
            }

            AppCompatImageView separator = ViewBindings.findChildViewById(rootView, R.id.item_poi_schedule_separator);
            if (separator == null) {
                id = R.id.item_poi_schedule_separator;
                break missingId;
            }

            // Runs only after all six children were found; a root that is not a ConstraintLayout
            // then fails with a ClassCastException.
            return new ItemViewPoiDetailScheduleBinding((ConstraintLayout) rootView, day, dayTime,
                    infoContainer, marginStart, openState, separator);
        }
        // The message carries the resource name in package:type/entry form, for example ending in
        // :id/item_poi_schedule_day.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
