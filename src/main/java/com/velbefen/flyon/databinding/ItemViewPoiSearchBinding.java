/*
 * Binds the item_view_poi_search layout: its ConstraintLayout root and five children, one of them
 * the app's MapCategoryIconView, are kept in public final fields. inflate builds the tree and
 * passes it to bind. bind looks up each child by a poi_search_* ID, throws a NullPointerException
 * naming the first one missing, and otherwise calls the constructor.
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
import com.velbefen.flyon.map.ui.MapCategoryIconView;

public final  class ItemViewPoiSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to poi_search_cat_icon. The layout must declare MapCategoryIconView or a subclass
     * under that ID, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final MapCategoryIconView categoryIcon;

    @NonNull
    public final AppCompatTextView location;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView openingHours;

    @NonNull
    public final AppCompatImageView separator;

    /**
     * location, name and openingHours share the type AppCompatTextView, so the argument order must
     * match the call in bind.
     */
    public ItemViewPoiSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull MapCategoryIconView categoryIcon, @NonNull AppCompatTextView location,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView openingHours,
            @NonNull AppCompatImageView separator) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.location = location;
        this.name = name;
        this.openingHours = openingHours;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned root is the item; attaching happens by hand below, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_poi_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPoiSearchBinding bind(@NonNull View rootView) {
        // On the first missing child view, the block is left with its ID and an exception is thrown.
        int id;
        missingId: {
            // The lookups run in this order, so if both location and name are missing, the
            // exception reports poi_search_location.
            MapCategoryIconView categoryIcon = ViewBindings.findChildViewById(rootView, R.id.poi_search_cat_icon);
            if (categoryIcon == null) {
                id = R.id.poi_search_cat_icon;
                break missingId;
            }

            AppCompatTextView location = ViewBindings.findChildViewById(rootView, R.id.poi_search_location);
            if (location == null) {
                id = R.id.poi_search_location;
                break missingId;
            }

            AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.poi_search_name);
            if (name == null) {
                id = R.id.poi_search_name;
                break missingId;
            }

            AppCompatTextView openingHours = ViewBindings.findChildViewById(rootView, R.id.poi_search_opening_hours);
            if (openingHours == null) {
                id = R.id.poi_search_opening_hours;
                break missingId;
            }

            AppCompatImageView separator = ViewBindings.findChildViewById(rootView, R.id.poi_search_separator);
            if (separator == null) {
                id = R.id.poi_search_separator;
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only after all five children were
            // found.
            return new ItemViewPoiSearchBinding((ConstraintLayout) rootView, categoryIcon, location,
                    name, openingHours, separator);
        }
        // The message ends with the resource name, for example :id/poi_search_name, which
        // identifies which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
