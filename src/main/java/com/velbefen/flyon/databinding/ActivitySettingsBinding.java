/*
 * Gives typed access to the settings screen's views. The static inflate methods build the view
 * tree from the layout and hand the root to bind. bind checks that each required child exists
 * before building the immutable holder. A missing child makes it throw with the resource name of
 * that child.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

/**
 * All fields are assigned once in the private constructor; instances come only from bind.
 */
@SuppressWarnings("all")
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout activitySettings;

    @NonNull
    public final LinearLayout copiright;

    @NonNull
    public final TextViewCustom infoCopyright;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final RecyclerView recyclerSettings;

    @NonNull
    private final RelativeLayout rootView;

    private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySettings, @NonNull LinearLayout copiright,
            @NonNull TextViewCustom infoCopyright, @NonNull Toolbar myToolbar,
            @NonNull RecyclerView recyclerSettings) {
        this.rootView = rootView;
        this.activitySettings = activitySettings;
        this.copiright = copiright;
        this.infoCopyright = infoCopyright;
        this.myToolbar = myToolbar;
        this.recyclerSettings = recyclerSettings;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root, not the parent;
        // when attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup, so breaking out of the block reports the
        // first child that was not found.
        missingId: {
            // The root is cast directly, so bind throws ClassCastException if it is given a view
            // that is not a RelativeLayout.
            RelativeLayout activitySettings = (RelativeLayout) rootView;

            id = R.id.copiright;
            // The lookup searches the root's descendants and returns null when no view has that
            // id.
            LinearLayout copiright = ViewBindings.findChildViewById(rootView, R.id.copiright);
            if (copiright == null) {
                break missingId;
            }

            id = R.id.info_copyright;
            TextViewCustom infoCopyright = ViewBindings.findChildViewById(rootView, R.id.info_copyright);
            if (infoCopyright == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.recycler_settings;
            RecyclerView recyclerSettings = ViewBindings.findChildViewById(rootView, R.id.recycler_settings);
            if (recyclerSettings == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new ActivitySettingsBinding((RelativeLayout) rootView, activitySettings,
                    copiright, infoCopyright, myToolbar, recyclerSettings);
        }
        // Gives a name such as "com.velbefen.flyon:id/copiright" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
