/*
 * Binds the follow-flight screen layout to two variables, a flight object and the activity, and
 * copies their values into five text views. The constructors map 27 view slots, keep the
 * coordinator root, clear tags on the bound views and schedule a first full bind. Each setter
 * stores its variable, sets its bit in the shared dirty mask under a lock and requests a rebind.
 * executeBindings later takes and clears that mask and refreshes only the views whose bits are
 * set, with 0x4 included in both update checks.
 */
package com.velbefen.flyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbefen.flyon.R;

public class ActivityMonaFollowFlightBindingImpl extends ActivityMonaFollowFlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slots in the bindings array, 6 to 26 here; slots 0 to 5 are
     * the root and the five text views with expressions, which mapBindings finds through their
     * layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: R.id.fullview goes to slot 6, and the private constructor casts bindings[6] to
        // ConstraintLayout, so a slot and its cast must change together.
        sViewsWithIds.put(R.id.fullview, 6);
        sViewsWithIds.put(R.id.mff_toolbar_container, 7);
        sViewsWithIds.put(R.id.mona_follow_flight_back_button, 8);
        sViewsWithIds.put(R.id.mff_top_buttons_container, 9);
        sViewsWithIds.put(R.id.mff_settings_button, 10);
        sViewsWithIds.put(R.id.mff_tickets_button, 11);
        sViewsWithIds.put(R.id.mff_doc_number_container, 12);
        sViewsWithIds.put(R.id.mff_doc_number_tv, 13);
        sViewsWithIds.put(R.id.mff_header_flight_timeline, 14);
        sViewsWithIds.put(R.id.mff_flight_flight_info_container, 15);
        sViewsWithIds.put(R.id.mff_flight_arrow_destination, 16);
        sViewsWithIds.put(R.id.mff_status_tv, 17);
        sViewsWithIds.put(R.id.mff_view_pager, 18);
        sViewsWithIds.put(R.id.mff_bottom_container, 19);
        sViewsWithIds.put(R.id.mff_timeline_container, 20);
        sViewsWithIds.put(R.id.mff_no_cab_bubble_container, 21);
        sViewsWithIds.put(R.id.mff_no_cab_bubble_tv, 22);
        sViewsWithIds.put(R.id.mff_mona_bubble, 23);
        sViewsWithIds.put(R.id.mff_mona_bubble_text, 24);
        sViewsWithIds.put(R.id.mff_progress_view_container, 25);
        sViewsWithIds.put(R.id.disable_click_view, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityMonaFollowFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one above the highest slot 26; mapBindings fills the array and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMonaFollowFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, which fits onFieldChange ignoring every change;
        // the casts must follow the superclass constructor's parameter order, or a view lands in
        // the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (ch.norberen.ui.TextViewCustom) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (ch.norberen.ui.CustomViewPager) bindings[18]
            , (android.widget.ImageButton) bindings[8]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags on the root and the five bound text views drops the layout markers
        // that were used only to locate them.
        this.coordinatorLayout.setTag(null);
        this.mffFlightFromAirport.setTag(null);
        this.mffFlightNumber.setTag(null);
        this.mffFlightTimeArrival.setTag(null);
        this.mffFlightTimeDeparture.setTag(null);
        this.mffFlightToAirport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it: both checks in executeBindings, 0x5 and 0x6,
                // include this bit, so it alone refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 1 match the notifyPropertyChanged ids used by the setters; any other id
        // returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setFlight((ch.norberen.data.pojo.PojoFlight) variable);
        }
        else if (1 == variableId) {
            setActivity((com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlight(@Nullable ch.norberen.data.pojo.PojoFlight Flight) {
        // The field is written before the bit so that executeBindings, reading both, sees the new
        // flight; null is accepted and leaves the three flight views with null text.
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.norberen.data.pojo.PojoFlight flight = mFlight;
        java.lang.String flightToAirport = null;
        java.lang.String flightStatusTimeArrival = null;
        java.lang.String flightFlightNumber = null;
        com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity activity = mActivity;
        java.lang.String flightFromAirport = null;
        java.lang.String flightStatusTimeDeparture = null;

        // 0x5 is the flight bit 0x1 plus the full-refresh bit 0x4. Example: after only
        // setActivity, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the flight texts stay, while 0x2 &
        // 0x6 is 0x2, so the times refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                if (flight != null) {
                    // read flight.to_airport
                    flightToAirport = flight.getTo_airport();
                    // read flight.flight_number
                    flightFlightNumber = flight.getFlight_number();
                    // read flight.from_airport
                    flightFromAirport = flight.getFrom_airport();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The times come from the activity rather than the flight object, so a new flight
                // alone does not refresh them.
                if (activity != null) {
                    // read activity.statusTimeArrival
                    flightStatusTimeArrival = activity.statusTimeArrival();
                    // read activity.statusTimeDeparture
                    flightStatusTimeDeparture = activity.getStatusTimeDeparture();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mffFlightFromAirport, flightFromAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mffFlightNumber, flightFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mffFlightToAirport, flightToAirport);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mffFlightTimeArrival, flightStatusTimeArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mffFlightTimeDeparture, flightStatusTimeDeparture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flight
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
