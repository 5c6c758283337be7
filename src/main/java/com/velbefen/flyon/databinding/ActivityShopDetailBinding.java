/*
 * Declares the typed view fields and the two bindable variables of the shop detail screen: a
 * PoiDetailActivity and a PojoPoi. Subclasses supply the setters that mark data dirty and schedule
 * a rebind. The inflate and bind overloads all inflate or bind the activity_shop_detail layout.
 * They go through the ViewDataBinding helpers, with either the default binding component or one
 * the caller passes. The inflate overloads without a component use DataBindingUtil's default
 * component. The overloads that take a component are deprecated. The getters only return the
 * stored variables.
 */
package com.velbefen.flyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract: an implementing class fills the view fields through this constructor and implements
 * setActivity and setPoi.
 */
public abstract class ActivityShopDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout activityShopDetail;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.LinearLayout fullBottomView;
    @NonNull
    public final android.widget.ImageView imageShop;
    @NonNull
    public final android.widget.RelativeLayout imageShopContainer;
    @NonNull
    public final android.widget.ImageView imageStatus;
    @NonNull
    public final android.view.View myFadingView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final android.widget.LinearLayout sheduleContainer;
    @NonNull
    public final ch.norberen.ui.TextViewCustom textViewCustom;
    @NonNull
    public final android.widget.ImageView toolbarImage;
    /**
     * The activity the layout's expressions read; null until setActivity is called.
     */
    @Bindable
    protected com.velbefen.flyon.PoiDetailActivity mActivity;
    /**
     * The point-of-interest data shown by the screen; null until setPoi is called.
     */
    @Bindable
    protected ch.norberen.data.pojo.PojoPoi mPoi;

    /**
     * _localFieldCount is passed on to ViewDataBinding and gives the number of observable fields
     * the binding tracks; the views are final and must be found by the caller before construction.
     */
    protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout activityShopDetail
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.LinearLayout fullBottomView
        , android.widget.ImageView imageShop
        , android.widget.RelativeLayout imageShopContainer
        , android.widget.ImageView imageStatus
        , android.view.View myFadingView
        , androidx.appcompat.widget.Toolbar myToolbar
        , androidx.core.widget.NestedScrollView scroll
        , android.widget.LinearLayout sheduleContainer
        , ch.norberen.ui.TextViewCustom textViewCustom
        , android.widget.ImageView toolbarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityShopDetail = activityShopDetail;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.fullBottomView = fullBottomView;
        this.imageShop = imageShop;
        this.imageShopContainer = imageShopContainer;
        this.imageStatus = imageStatus;
        this.myFadingView = myFadingView;
        this.myToolbar = myToolbar;
        this.scroll = scroll;
        this.sheduleContainer = sheduleContainer;
        this.textViewCustom = textViewCustom;
        this.toolbarImage = toolbarImage;
    }

    /**
     * Implementations are expected to store the value in mActivity; getActivity just returns the
     * field.
     */
    public abstract void setActivity(@Nullable com.velbefen.flyon.PoiDetailActivity Activity);
    @Nullable
    public com.velbefen.flyon.PoiDetailActivity getActivity() {
        return mActivity;
    }
    /**
     * Implementations are expected to store the value in mPoi; getPoi just returns the field.
     */
    public abstract void setPoi(@Nullable ch.norberen.data.pojo.PojoPoi Poi);
    @Nullable
    public ch.norberen.data.pojo.PojoPoi getPoi() {
        return mPoi;
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding created for it, cast
        // to this type.
        return androidx.databinding.ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, com.velbefen.flyon.R.layout.activity_shop_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return androidx.databinding.ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, com.velbefen.flyon.R.layout.activity_shop_detail, null, false, component);
    }
    /**
     * Binds an existing view tree that must come from the activity_shop_detail layout.
     */
    public static ActivityShopDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for that layout; the result is
        // cast to this abstract type.
        return (ActivityShopDetailBinding)bind(component, view, com.velbefen.flyon.R.layout.activity_shop_detail);
    }
}
