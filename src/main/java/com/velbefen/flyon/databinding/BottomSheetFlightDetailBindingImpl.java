/*
 * Concrete binding for the flight-detail sheet. The constructor maps the inflated tree into a
 * 36-slot array and passes the slots to the base class. It then clears the binding tags and
 * schedules a first pass. Each setter stores its variable, sets that variable's bit in mDirtyFlags
 * and requests a rebind. executeBindings then copies flight fields and view-model values into the
 * text views and the visibility, refreshing only the groups whose bits were set.
 */
package com.velbefen.flyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.viewmodel.FlightDetailViewModel;

import com.velbefen.flyon.R;

public class BottomSheetFlightDetailBindingImpl extends BottomSheetFlightDetailBinding   {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 8 to 35 come from this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 7 are not in this table. They hold the root and the seven views that have
        // expressions, which are found by their binding tags, and each of them gets setTag(null)
        // in the constructor.
        sViewsWithIds.put(R.id.scroll_view_top_constraint, 8);
        sViewsWithIds.put(R.id.flight_detail_top_container, 9);
        sViewsWithIds.put(R.id.flight_background_image_container, 10);
        sViewsWithIds.put(R.id.my_fading_view, 11);
        sViewsWithIds.put(R.id.flight_detail_departure_info, 12);
        sViewsWithIds.put(R.id.flight_detail_departure_long_name, 13);
        sViewsWithIds.put(R.id.flight_detail_flight_icon, 14);
        sViewsWithIds.put(R.id.flight_detail_flight_icon_image, 15);
        sViewsWithIds.put(R.id.flight_detail_arrival_info, 16);
        sViewsWithIds.put(R.id.flight_detail_arrival_long_name, 17);
        sViewsWithIds.put(R.id.status_container, 18);
        sViewsWithIds.put(R.id.status_icon, 19);
        sViewsWithIds.put(R.id.status_text, 20);
        sViewsWithIds.put(R.id.flight_detail_top_collapsed_container, 21);
        sViewsWithIds.put(R.id.flight_background_image_container_collapsed, 22);
        sViewsWithIds.put(R.id.my_fading_view_collapsed, 23);
        sViewsWithIds.put(R.id.flight_detail_background_overlay_collapsed, 24);
        sViewsWithIds.put(R.id.flight_detail_destination_info_collapsed, 25);
        sViewsWithIds.put(R.id.flight_detail_info_destination_title_collapsed, 26);
        sViewsWithIds.put(R.id.flight_detail_status_collapsed, 27);
        sViewsWithIds.put(R.id.bottom_sheet_chevron, 28);
        sViewsWithIds.put(R.id.scroll_view, 29);
        sViewsWithIds.put(R.id.scroll_view_container, 30);
        sViewsWithIds.put(R.id.flight_detail_data_info_recyclerview, 31);
        sViewsWithIds.put(R.id.flight_detail_premium_service_container, 32);
        sViewsWithIds.put(R.id.follow_flight_container, 33);
        sViewsWithIds.put(R.id.follow_flight_passenger_button, 34);
        sViewsWithIds.put(R.id.follow_flight_companion_button, 35);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView flightTime;

    /**
     * 36 is the slot count: eight bound views plus the 28 id-only views listed in sViewsWithIds.
     */
    public BottomSheetFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public BottomSheetFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are registered, which is why
        // onFieldChange below always returns false. Each argument is cast from a fixed slot, in
        // the order the base constructor declares.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (ch.norberen.ui.otherservice.OtherServiceContainerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to locate the expression views, which are
        // slots 0 to 7.
        this.motionLayout.setTag(null);
        this.flightDetailArrivalTerminal.setTag(null);
        this.flightDetailArrivalTime.setTag(null);
        this.flightDetailDepartureTerminal.setTag(null);
        this.flightDetailDepartureTime.setTag(null);
        this.flightDetailDepartureTitleCollapsed.setTag(null);
        this.flightInfoContainer.setTag(null);
        // flightTime is slot 3 and has no field in the base class, so this subclass holds it; it
        // shows viewModel.getFlightTime().
        this.flightTime = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.flightTime.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first binding pass fills every bound view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 falls inside both masks checked in
                // executeBindings, 0x5 and 0x6, so it already implies refreshing both the flight
                // views and the view-model views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 2 are the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setFlight((PojoFlight) variable);
        }
        else if (2 == variableId) {
            setViewModel((FlightDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlight(@Nullable PojoFlight Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5 but not in 0x6. For example, calling setFlight alone makes
            // the next pass rewrite the three airport texts and skip the view-model views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can be folded into one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FlightDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6 only, so it refreshes the two status times, the flightTime
            // text and the info container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs after this sets its
        // bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFlightTime = null;
        java.lang.String FlightgetAirportName = null;
        java.lang.String FlightgetTo_airport = null;
        int viewModelFlightInfoVisibility = 0;
        java.lang.String FlightgetFrom_airport = null;
        java.lang.String viewModelStatusTimeDeparture = null;
        java.lang.String viewModelStatusTimeArrival = null;
        ch.norberen.data.pojo.PojoFlight flight = mFlight;
        ch.norberen.viewmodel.FlightDetailViewModel viewModel = mViewModel;

        // Mask 0x5 matches the flight bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null flight, the three strings stay null and are still written below,
            // replacing the old texts.
            if (flight != null) {
                    // read flight.airportName
                    FlightgetAirportName = flight.getAirportName();
                    // read flight.to_airport
                    FlightgetTo_airport = flight.getTo_airport();
                    // read flight.from_airport
                    FlightgetFrom_airport = flight.getFrom_airport();
            }
        }
        // Mask 0x6 matches the viewModel bit or the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the visibility stays 0, which is View.VISIBLE, and the
                // three time strings stay null.
                if (viewModel != null) {
                    // read viewModel.getFlightTime()
                    viewModelFlightTime = viewModel.getFlightTime();
                    // read viewModel.getFlightInfoVisibility()
                    viewModelFlightInfoVisibility = viewModel.getFlightInfoVisibility();
                    // read viewModel.getStatusTimeDeparture()
                    viewModelStatusTimeDeparture = viewModel.getStatusTimeDeparture();
                    // read viewModel.statusTimeArrival()
                    viewModelStatusTimeArrival = viewModel.statusTimeArrival();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The arrival terminal shows to_airport, the departure terminal shows from_airport,
            // and the collapsed departure title shows airportName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailArrivalTerminal, FlightgetTo_airport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailDepartureTerminal, FlightgetFrom_airport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailDepartureTitleCollapsed, FlightgetAirportName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailArrivalTime, viewModelStatusTimeArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailDepartureTime, viewModelStatusTimeDeparture);
            // The view-model value is passed straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.flightInfoContainer.setVisibility(viewModelFlightInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightTime, viewModelFlightTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
