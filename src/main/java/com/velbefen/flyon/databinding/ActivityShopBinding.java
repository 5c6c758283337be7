/*
 * Gives typed access to the shop screen's pager and tab strip inside a FrameLayout root. inflate
 * builds the layout and calls bind. bind requires both children, checking the pager first and then
 * the tabs. If either is missing it throws, naming the missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.ui.AkTabLayout;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class ActivityShopBinding implements ViewBinding {
    @NonNull
    public final ViewPager shopPager;

    @NonNull
    public final AkTabLayout shopTabs;

    @NonNull
    private final FrameLayout rootView;

    private ActivityShopBinding(@NonNull FrameLayout rootView, @NonNull ViewPager shopPager,
            @NonNull AkTabLayout shopTabs) {
        this.rootView = rootView;
        this.shopPager = shopPager;
        this.shopTabs = shopTabs;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root itself; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the error below reports the first child not found.
        missingId: {
            id = R.id.shop_pager;
            ViewPager shopPager = ViewBindings.findChildViewById(rootView, R.id.shop_pager);
            if (shopPager == null) {
                break missingId;
            }

            id = R.id.shop_tabs;
            AkTabLayout shopTabs = ViewBindings.findChildViewById(rootView, R.id.shop_tabs);
            if (shopTabs == null) {
                break missingId;
            }

            // The root cast is unchecked until here, so a non-FrameLayout root fails with
            // ClassCastException only after both children were found.
            return new ActivityShopBinding((FrameLayout) rootView, shopPager, shopTabs);
        }
        // Converts the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
