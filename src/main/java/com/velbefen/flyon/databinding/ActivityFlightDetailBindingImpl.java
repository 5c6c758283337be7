/*
 * Keeps the flight detail screen in step with two bound values, a PojoFlight and a
 * FlightDetailViewModel. The constructor pulls 61 views out of the inflated hierarchy, hands most
 * of them to the superclass fields and keeps eight unnamed text views of its own. Setting either
 * value sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, reads every getter of whichever source changed, and writes
 * the results to the views. Flight data only sets text, while the view model sets text and also
 * two visibility values.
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

public class ActivityFlightDetailBindingImpl extends ActivityFlightDetailBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array; these
     * slots are 22 to 60, after the slots for views that do get values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a layout view id and each value is an index into the 61-entry array filled
        // by mapBindings; the constructor reads the views back by those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_frame_layout, 22);
        sViewsWithIds.put(R.id.my_fading_view, 23);
        sViewsWithIds.put(R.id.flight_detail_status_container, 24);
        sViewsWithIds.put(R.id.flight_detail_departure_info, 25);
        sViewsWithIds.put(R.id.flight_detail_flight_icon, 26);
        sViewsWithIds.put(R.id.flight_detail_flight_icon_image, 27);
        sViewsWithIds.put(R.id.flight_detail_arrival_info, 28);
        sViewsWithIds.put(R.id.conection_view, 29);
        sViewsWithIds.put(R.id.wifi_image, 30);
        sViewsWithIds.put(R.id.flight_detail_terminal_container, 31);
        sViewsWithIds.put(R.id.flight_detail_check_in_top_container, 32);
        sViewsWithIds.put(R.id.flight_detail_company_logo_container, 33);
        sViewsWithIds.put(R.id.flight_detail_company_logo_iv, 34);
        sViewsWithIds.put(R.id.flight_detail_check_in_bottom_root_container, 35);
        sViewsWithIds.put(R.id.flight_detail_check_in_bottom_container, 36);
        sViewsWithIds.put(R.id.flight_detail_gate_container, 37);
        sViewsWithIds.put(R.id.flight_detail_mona_experience_container, 38);
        sViewsWithIds.put(R.id.flight_detail_mona_experience_title, 39);
        sViewsWithIds.put(R.id.flight_detail_start_mona_button, 40);
        sViewsWithIds.put(R.id.flight_detail_follow_wo_mona_button, 41);
        sViewsWithIds.put(R.id.flight_detail_follow_flight_container, 42);
        sViewsWithIds.put(R.id.flight_detail_follow_flight_switch, 43);
        sViewsWithIds.put(R.id.flight_detail_weather_container, 44);
        sViewsWithIds.put(R.id.flight_detail_weather_logo, 45);
        sViewsWithIds.put(R.id.flight_detail_weather_text, 46);
        sViewsWithIds.put(R.id.flight_detail_weather_temperature, 47);
        sViewsWithIds.put(R.id.flight_detail_barcode_container, 48);
        sViewsWithIds.put(R.id.flight_detail_barcode_iv, 49);
        sViewsWithIds.put(R.id.flight_detail_old_flight_container, 50);
        sViewsWithIds.put(R.id.flight_detail_plane, 51);
        sViewsWithIds.put(R.id.flight_detail_old_flight_text, 52);
        sViewsWithIds.put(R.id.flight_detail_old_flight_departure_time, 53);
        sViewsWithIds.put(R.id.flight_infos_container, 54);
        sViewsWithIds.put(R.id.flight_info_distance_container, 55);
        sViewsWithIds.put(R.id.flight_info_speak_container, 56);
        sViewsWithIds.put(R.id.flight_info_jet_lag_container, 57);
        sViewsWithIds.put(R.id.flight_info_currency_container, 58);
        sViewsWithIds.put(R.id.flight_lame_recyclerview, 59);
        sViewsWithIds.put(R.id.flight_detail_back_button, 60);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 shows the flight's desks text, and desksVisibility controls whether it is
     * shown, the same as flightInfoCheckInBottomLeftSubText.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Used when binding an already inflated root: mapBindings walks the hierarchy once and fills
     * one slot per bound or id-mapped view.
     */
    public ActivityFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the array size, which covers indices 0 through 60, the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and casts each slot to its widget type; a layout whose view
     * types do not match these casts fails here with a ClassCastException.
     */
    private ActivityFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[30]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so the tags do not
        // stay on the views after binding.
        this.activityFlightDetailRootContainer.setTag(null);
        this.flightCurrencyText.setTag(null);
        this.flightDetailArrivalLongName.setTag(null);
        this.flightDetailArrivalShortName.setTag(null);
        this.flightDetailArrivalTime.setTag(null);
        this.flightDetailDepartureLongName.setTag(null);
        this.flightDetailDepartureShortName.setTag(null);
        this.flightDetailDepartureTime.setTag(null);
        this.flightDetailFlightNumber.setTag(null);
        this.flightDistanceText.setTag(null);
        this.flightInfoCheckInBottomLeftSubText.setTag(null);
        this.flightInfoCheckInBottomRightSubText.setTag(null);
        this.flightJetLagText.setTag(null);
        this.flightSpeakText.setTag(null);
        // These eight text views have no public field in the superclass, so this class keeps them
        // itself; they still need their tags cleared like the rest.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any variable has been
        // set.
        invalidateAll();
    }

    /**
     * Requests a full rebind. The next executeBindings runs both the flight block and the view
     * model block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x4 passes both the 0x5 mask and the
                // 0x6 mask in executeBindings, so it alone makes both halves run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. It is true from any setter or invalidateAll until
     * executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read inside the lock because the setters change them inside the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its binding id. Id 2 is the one setFlight notifies with, and id 4
     * is the one setViewModel notifies with. For any other id it returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a value of another type is passed under id 2, and
        // the same holds for id 4.
        if (2 == variableId) {
            setFlight((PojoFlight) variable);
        }
        else if (4 == variableId) {
            setViewModel((FlightDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flight, marks only the flight bit and schedules a rebind. A null flight is
     * allowed and makes every flight text binding receive null.
     */
    @Override
    public void setFlight(@Nullable PojoFlight Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            // Bit 0x1 passes the 0x5 mask but not the 0x6 mask, so only the flight-driven views
            // are redrawn.
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners on this binding that property 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x2. That bit passes the 0x6 mask and not the 0x5 mask,
     * so only the view-model-driven views are redrawn.
     */
    @Override
    public void setViewModel(@Nullable FlightDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The superclass was told of zero observable fields, so there are no field changes to handle
     * and it always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. Only the groups whose dirty bits are set are read and
     * written, so one setter does not redo the other source's work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a setter that runs during the view
        // updates sets a new bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String flightToAirportName = null;
        String flightCheckin = null;
        String flightToAirport = null;
        String flightTerminal = null;
        String flightFromAirportName = null;
        String flightLanguages = null;
        // The fields are read once into locals, so a setter that runs during this pass cannot mix
        // two different flights in one update.
        PojoFlight flight = mFlight;
        String flightFlightNumber = null;
        String flightCurrency = null;
        String viewModelCheckInBottomLeftTitle = null;
        String flightDesks = null;
        String viewModelStatusTimeArrival = null;
        String flightFromAirport = null;
        String viewModelFlightDistance = null;
        String viewModelStatusTimeDeparture = null;
        String viewModelCheckInBottomRightText = null;
        // The visibility locals start at 0, which is View.VISIBLE. With a null view model both
        // desk views therefore end up shown.
        int viewModelDesksVisibility = 0;
        String viewModelCheckInBottomRightSubText = null;
        String viewModelJetLag = null;
        String viewModelCheckInBottomLeftText = null;
        FlightDetailViewModel viewModel = mViewModel;
        String viewModelCheckInBottomRightTitle = null;
        int viewModelGoToGateVisibility = 0;
        String viewModelFlightTime = null;

        // 0x5 is flight (0x1) or full invalidation (0x4). For example, after only setFlight the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null flight every string stays null, and those nulls are still written to
                // the views below.
                if (flight != null) {
                    // read flight.to_airport_name
                    flightToAirportName = flight.getTo_airport_name();
                    // read flight.checkin
                    flightCheckin = flight.getCheckin();
                    // read flight.to_airport
                    flightToAirport = flight.getTo_airport();
                    // read flight.terminal
                    flightTerminal = flight.getTerminal();
                    // read flight.from_airport_name
                    flightFromAirportName = flight.getFrom_airport_name();
                    // read flight.languages
                    flightLanguages = flight.getLanguages();
                    // read flight.flight_number
                    flightFlightNumber = flight.getFlight_number();
                    // read flight.currency
                    flightCurrency = flight.getCurrency();
                    // read flight.desks
                    flightDesks = flight.getDesks();
                    // read flight.from_airport
                    flightFromAirport = flight.getFrom_airport();
                }
        }
        // 0x6 is view model (0x2) or full invalidation (0x4). After only setFlight, 0x1 & 0x6 is
        // 0, so no view model getter is called.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkInBottomLeftTitle
                    viewModelCheckInBottomLeftTitle = viewModel.getCheckInBottomLeftTitle();
                    // read viewModel.checkInBottomLeftText
                    viewModelCheckInBottomLeftText = viewModel.getCheckInBottomLeftText();
                    // read viewModel.checkInBottomRightText
                    viewModelCheckInBottomRightText = viewModel.getCheckInBottomRightText();
                    // read viewModel.jetLag
                    viewModelJetLag = viewModel.getJetLag();
                    // read viewModel.statusTimeArrival()
                    viewModelStatusTimeArrival = viewModel.statusTimeArrival();
                    // read viewModel.flightDistance
                    viewModelFlightDistance = viewModel.getFlightDistance();
                    // read viewModel.flightTime
                    viewModelFlightTime = viewModel.getFlightTime();
                    // read viewModel.checkInBottomRightTitle
                    viewModelCheckInBottomRightTitle = viewModel.getCheckInBottomRightTitle();
                    // read viewModel.desksVisibility
                    viewModelDesksVisibility = viewModel.getDesksVisibility();
                    // read viewModel.goToGateVisibility
                    viewModelGoToGateVisibility = viewModel.getGoToGateVisibility();
                    // read viewModel.statusTimeDeparture
                    viewModelStatusTimeDeparture = viewModel.getStatusTimeDeparture();
                    // read viewModel.checkInBottomRightSubText
                    viewModelCheckInBottomRightSubText = viewModel.getCheckInBottomRightSubText();
                }
        }
        // The same mask as the read block, so views are written only when their values were read
        // in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightCurrencyText, flightCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailArrivalLongName, flightToAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailArrivalShortName, flightToAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailDepartureLongName, flightFromAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailDepartureShortName, flightFromAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailFlightNumber, flightFlightNumber);
            // flight.desks goes to two views, this one and mboundView11. Each view's visibility is
            // set from the view model in the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightInfoCheckInBottomLeftSubText, flightDesks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightSpeakText, flightLanguages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, flightCheckin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, flightDesks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, flightTerminal);
        }
        // This block also runs on its own after setViewModel. It changes the visibility of views
        // whose text the flight block set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailArrivalTime, viewModelStatusTimeArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailDepartureTime, viewModelStatusTimeDeparture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDistanceText, viewModelFlightDistance);
            // This is a raw View visibility int from the view model. The same value is applied to
            // mboundView11 further down.
            this.flightInfoCheckInBottomLeftSubText.setVisibility(viewModelDesksVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightInfoCheckInBottomRightSubText, viewModelCheckInBottomRightSubText);
            // The right-hand sub text uses goToGateVisibility, not desksVisibility. The two
            // check-in sub texts can therefore be shown or hidden independently.
            this.flightInfoCheckInBottomRightSubText.setVisibility(viewModelGoToGateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightJetLagText, viewModelJetLag);
            this.mboundView11.setVisibility(viewModelDesksVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCheckInBottomLeftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCheckInBottomLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCheckInBottomRightTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCheckInBottomRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFlightTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
