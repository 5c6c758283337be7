/*
 * Binds a shop detail screen to two variables, a PojoPoi and a PoiDetailActivity, and fills its
 * texts, visibilities and click listeners. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the object's lock,
 * recomputes only the values whose inputs changed and pushes them to the views. Bit 0x1 marks the
 * poi, 0x2 the activity and 0x4 a full refresh, so masks 0x5, 0x6 and 0x7 select poi work,
 * activity work and work that needs both. Click listeners are cached objects that forward to the
 * activity's onCallClick, onLocalisationClick and onShareClick.
 */
package com.velbefen.flyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbefen.flyon.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11 through 22 of the bindings array; these views are found by id
        // rather than by binding tag and are handed to the superclass constructor, not bound to
        // data here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.full_bottom_view, 12);
        sViewsWithIds.put(R.id.textViewCustom, 13);
        sViewsWithIds.put(R.id.shedule_container, 14);
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.collapsing_toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_image, 17);
        sViewsWithIds.put(R.id.my_fading_view, 18);
        sViewsWithIds.put(R.id.my_toolbar, 19);
        sViewsWithIds.put(R.id.image_shop_container, 20);
        sViewsWithIds.put(R.id.image_shop, 21);
        sViewsWithIds.put(R.id.image_status, 22);
    }
    // views
    @NonNull
    private final ch.norberen.ui.TextViewCustom mboundView1;
    @NonNull
    private final ch.norberen.ui.TextViewCustom mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final ch.norberen.ui.TextViewCustom mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private OnClickListenerImpl mActivityOnCallClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first pass with a non-null activity and then reused, so
     * later passes only swap the activity they forward to.
     */
    private OnClickListenerImpl1 mActivityOnLocalisationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnShareClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 23 views of the root into an array, with slots 0 to 10 found by binding tag and
     * 11 to 22 through sViewsWithIds, then delegates to the private constructor.
     */
    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; there are none, which is why onFieldChange
        // returns false. Slot 0 is the root CoordinatorLayout.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (ch.norberen.ui.TextViewCustom) bindings[13]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.activityShopDetail.setTag(null);
        this.mboundView1 = (ch.norberen.ui.TextViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ch.norberen.ui.TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ch.norberen.ui.TextViewCustom) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x4 falls inside the 0x5, 0x6 and 0x7
                // masks, so every block of executeBindings runs whatever other bits were set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 selects poi and id 1 selects activity; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 3: poi
        if (3 == variableId) {
            setPoi((ch.norberen.data.pojo.PojoPoi) variable);
        }
        // 1: activity
        else if (1 == variableId) {
            setActivity((com.velbefen.flyon.PoiDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass recomputes name, description, zone label visibility, phone
     * and share visibility and the terminal, but leaves the activity-driven listeners alone.
     */
    public void setPoi(@Nullable ch.norberen.data.pojo.PojoPoi Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next pass rebuilds the listeners, the location container visibility,
     * the zone label text and the terminal.
     */
    public void setActivity(@Nullable com.velbefen.flyon.PoiDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a setter called during this pass sets new
        // bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If poi or activity is null, these defaults stay in place and are still written to the
        // views; for example, a null poi hides the phone row, the share row and the zone label.
        java.lang.String poiName = null;
        java.lang.String poiShopToolbarZone = null;
        boolean poiHasShare = false;
        com.velbefen.flyon.PoiDetailActivity activity = mActivity;
        int activityViewSharedCanShowLocationViewVISIBLEViewGONE = 0;
        android.text.Spanned poiDescription = null;
        OnClickListenerImpl activityOnCallClickCallActivityAndroidViewViewOnClickListener = null;
        boolean activityCanShowLocation = false;
        java.lang.String shopToolbarLabel = null;
        boolean poiHasPhoneNumber = false;
        OnClickListenerImpl1 activityOnLocalisationClickCallActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnShareClickCallActivityAndroidViewViewOnClickListener = null;
        int activityViewSharedTextContainerViewVISIBLEViewGONE = 0;
        OnClickListenerImpl activityOnCallClickAndroidViewViewOnClickListener = null;
        int shopToolbarLabelViewVISIBLEViewGONE = 0;
        java.lang.String poiTerminal = null;
        int poiHasPhoneNumberViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 activityOnLocalisationClickAndroidViewViewOnClickListener = null;
        int poiShopToolbarZoneLength = 0;
        OnClickListenerImpl2 activityOnShareClickAndroidViewViewOnClickListener = null;
        int poiTerminalLength = 0;
        int poiTerminalViewVISIBLEViewGONE = 0;
        ch.norberen.data.pojo.PojoPoi poi = mPoi;

        // Poi values. Example: a poi with a null zone gives length 0 and hides mboundView2, while
        // a zone of length 3 shows it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (poi != null) {
                    // read poi.name
                    poiName = poi.getName();
                    // read poi.zone
                    poiShopToolbarZone = poi.getZone();
                    // read poi.hasShare()
                    poiHasShare = poi.hasShare();
                    // read poi.description
                    poiDescription = poi.getDescription();
                    // read poi.hasPhoneNumber()
                    poiHasPhoneNumber = poi.hasPhoneNumber();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (poiHasShare) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (poiHasPhoneNumber) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read poi.zone.length()
                poiShopToolbarZoneLength = ((poiShopToolbarZone) == null)? (0) : (poiShopToolbarZone.length());
                // read poi.hasShare() ? View.VISIBLE : View.GONE
                activityViewSharedTextContainerViewVISIBLEViewGONE = ((poiHasShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read poi.hasPhoneNumber() ? View.VISIBLE : View.GONE
                poiHasPhoneNumberViewVISIBLEViewGONE = ((poiHasPhoneNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read poi.zone.empty ? View.GONE : View.VISIBLE
                shopToolbarLabelViewVISIBLEViewGONE = ((poiShopToolbarZoneLength == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Activity values. With a null activity no listener is built, so the three image views get
        // null listeners, and canShowLocation stays false, which hides mboundView5.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each cached listener is built once; setValue stores the current activity and
                // returns the listener itself.
                if (activity != null) {
                    // read activity::onCallClick
                    activityOnCallClickCallActivityAndroidViewViewOnClickListener = (((mActivityOnCallClickAndroidViewViewOnClickListener == null) ? (mActivityOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnCallClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.canShowLocation
                    activityCanShowLocation = activity.canShowLocation();
                    // read activity::onLocalisationClick
                    activityOnLocalisationClickCallActivityAndroidViewViewOnClickListener = (((mActivityOnLocalisationClickAndroidViewViewOnClickListener == null) ? (mActivityOnLocalisationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnLocalisationClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.zone
                    shopToolbarLabel = activity.getZone();
                    // read activity::onShareClick
                    activityOnShareClickCallActivityAndroidViewViewOnClickListener = (((mActivityOnShareClickAndroidViewViewOnClickListener == null) ? (mActivityOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnShareClickAndroidViewViewOnClickListener).setValue(activity));
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (activityCanShowLocation) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read activity::onCallClick
                activityOnCallClickAndroidViewViewOnClickListener = (activityOnCallClickCallActivityAndroidViewViewOnClickListener);
                // read activity::onLocalisationClick
                activityOnLocalisationClickAndroidViewViewOnClickListener = (activityOnLocalisationClickCallActivityAndroidViewViewOnClickListener);
                // read activity::onShareClick
                activityOnShareClickAndroidViewViewOnClickListener = (activityOnShareClickCallActivityAndroidViewViewOnClickListener);
                // read activity.canShowLocation ? View.VISIBLE : View.GONE
                activityViewSharedCanShowLocationViewVISIBLEViewGONE = ((activityCanShowLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The terminal text depends on both variables, so any dirty bit recomputes it. getTerminal
        // is called whenever poi is set, even if activity is null; a null or zero-length result
        // hides mboundView1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (poi != null) {
                    // read poi.getTerminal(activity)
                    poiTerminal = poi.getTerminal(activity);
                }


                // read (poi.getTerminal(activity)).length()
                poiTerminalLength = ((poiTerminal) == null)? (0) : (poiTerminal.length());
                // read (poi.getTerminal(activity)).empty ? View.GONE : View.VISIBLE
                poiTerminalViewVISIBLEViewGONE = ((poiTerminalLength == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, poiTerminal);
            this.mboundView1.setVisibility(poiTerminalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, poiName);
            // mboundView2 takes its visibility from the poi's zone here but its text from the
            // activity's zone below, so the two can change in different passes.
            this.mboundView2.setVisibility(shopToolbarLabelViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(poiHasPhoneNumberViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(activityViewSharedTextContainerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, poiDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, shopToolbarLabel);
            this.mboundView4.setOnClickListener(activityOnCallClickAndroidViewViewOnClickListener);
            this.mboundView5.setVisibility(activityViewSharedCanShowLocationViewVISIBLEViewGONE);
            this.mboundView6.setOnClickListener(activityOnLocalisationClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnShareClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl2  implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to, replaced on each pass that has a non-null
         * activity.
         */
        private com.velbefen.flyon.PoiDetailActivity value;
        /**
         * Returning null for a null activity lets the caller clear the view's listener instead of
         * attaching one with nothing to call.
         */
        public OnClickListenerImpl2 setValue(com.velbefen.flyon.PoiDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl2, forwarding clicks to onLocalisationClick.
     */
    public static class OnClickListenerImpl1  implements android.view.View.OnClickListener{
        private com.velbefen.flyon.PoiDetailActivity value;
        public OnClickListenerImpl1 setValue(com.velbefen.flyon.PoiDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLocalisationClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onCallClick.
     */
    public static class OnClickListenerImpl  implements android.view.View.OnClickListener{
        private com.velbefen.flyon.PoiDetailActivity value;
        public OnClickListenerImpl setValue(com.velbefen.flyon.PoiDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCallClick(arg0); 
        }
    }
}
