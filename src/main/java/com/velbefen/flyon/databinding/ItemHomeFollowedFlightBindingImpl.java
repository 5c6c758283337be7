/*
 * Binds a PojoFlight to the followed-flight card. It resolves 26 views from the inflated layout,
 * keeps a bitmask of pending changes and, on each binding pass, copies flight text into six text
 * views. setFlight and invalidateAll set a dirty bit and request a rebind. executeBindings then
 * snapshots and clears the bits under the object's lock, reads the flight once and writes all six
 * texts together. Views reached by resource id come from sViewsWithIds; the root and the six bound
 * text views are located through their layout tags.
 */
package com.velbefen.flyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbefen.flyon.R;

public class ItemHomeFollowedFlightBindingImpl extends ItemHomeFollowedFlightBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 7 to 25 come from ids; slots
        // 0 to 6 hold the root and the six bound text views. Changing a slot number here requires
        // the same change in the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_flight_card, 7);
        sViewsWithIds.put(R.id.background_image, 8);
        sViewsWithIds.put(R.id.blur_background_image, 9);
        sViewsWithIds.put(R.id.flight_destination, 10);
        sViewsWithIds.put(R.id.mona_logo, 11);
        sViewsWithIds.put(R.id.flight_detail_container, 12);
        sViewsWithIds.put(R.id.flight_first_grey_separator, 13);
        sViewsWithIds.put(R.id.flight_date, 14);
        sViewsWithIds.put(R.id.flight_second_grey_separator, 15);
        sViewsWithIds.put(R.id.flight_time, 16);
        sViewsWithIds.put(R.id.flight_states_container, 17);
        sViewsWithIds.put(R.id.flight_state_item, 18);
        sViewsWithIds.put(R.id.flight_state_icon, 19);
        sViewsWithIds.put(R.id.flight_state_text_view, 20);
        sViewsWithIds.put(R.id.flight_boarding_pass_container, 21);
        sViewsWithIds.put(R.id.flight_cab_tv, 22);
        sViewsWithIds.put(R.id.flight_check_in_container, 23);
        sViewsWithIds.put(R.id.gate_container, 24);
        sViewsWithIds.put(R.id.home_flight_no_wifi_container, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView5 are filled from bindings[2], bindings[4] and
     * bindings[5], so for the first two the number in the name is not the slot.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemHomeFollowedFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index from 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemHomeFollowedFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is why
        // onFieldChange can return false. Each cast must match the view type found at that slot in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tags on the bound views after mapBindings has used them to locate those
        // views.
        this.flightCheckInText.setTag(null);
        this.flightNumber.setTag(null);
        this.gateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view's tag, then invalidateAll schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2. That is enough because
                // executeBindings refreshes on either bit of 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the start: the field's initial value has every bit set, and it only drops
            // to 0 when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the flight variable
        if (1 == variableId) {
            setFlight((ch.norberen.data.pojo.PojoFlight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlight(@Nullable ch.norberen.data.pojo.PojoFlight Flight) {
        // The field is written before the dirty bit is set, so a pass triggered by requestRebind
        // reads the new flight. notifyPropertyChanged(1) then reports the change to callbacks
        // registered on this binding for the flight property.
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field callback ever needs a refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setFlight arriving during the pass sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flightDeparture = false;
        java.lang.String flightNumberFlightNumberShort = null;
        java.lang.String flightTerminalUpperCase = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFlightCheckInOrCarouselInfo = null;
        // Read once into a local, so every text in this pass comes from the same flight even if
        // setFlight runs meanwhile.
        ch.norberen.data.pojo.PojoFlight flight = mFlight;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFlightDepartureGetString1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFlightGetGateOrCarouselTimeInfo = null;
        java.lang.String textViewAndroidStringAirportMatScheduleTextViewAndroidStringGateFlightTextViewAndroidStringCheckInTextViewGetStringFlightCheckInText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null flight every string stays null and flightDeparture stays false. Four
                // views get null text, and the two labels get the non-departure strings
                // airport_mat and airport_mat_schedule.
                if (flight != null) {
                    // read flight.flightNumberShort
                    flightNumberFlightNumberShort = flight.getFlightNumberShort();
                    // read flight.checkInOrCarouselInfo
                    androidxDatabindingViewDataBindingSafeUnboxFlightCheckInOrCarouselInfo = flight.getCheckInOrCarouselInfo();
                    // read flight.terminal
                    java.lang.String flightTerminal = flight.getTerminal();
                    // read flight.gateOrCarouselTimeInfo
                    androidxDatabindingViewDataBindingSafeUnboxFlightGetGateOrCarouselTimeInfo = flight.getGateOrCarouselTimeInfo();
                    // read flight.isDepartureFlight()
                    flightDeparture = flight.isDepartureFlight();


                    // read flight.terminal.toUpperCase()
                    if (flightTerminal != null) {
                        // toUpperCase without a locale uses the device's default locale. For
                        // example, a terminal of "b" is shown as "B" in mboundView1, while a null
                        // terminal leaves that text null.
                        flightTerminalUpperCase = flightTerminal.toUpperCase();
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(flightDeparture) {
                            dirtyFlags |= 40L;
                    }
                    else {
                            dirtyFlags |= 20L;
                    }
                }


                // read flight.isDepartureFlight() ? @string/gate_flight : @string/airport_mat_schedule
                androidxDatabindingViewDataBindingSafeUnboxFlightDepartureGetString1 = ((flightDeparture) ? (mboundView5.getResources().getString(R.string.gate_flight)) : (mboundView5.getResources().getString(R.string.airport_mat_schedule)));
                // read flight.isDepartureFlight() ? @string/check_in : @string/airport_mat
                textViewAndroidStringAirportMatScheduleTextViewAndroidStringGateFlightTextViewAndroidStringCheckInTextViewGetStringFlightCheckInText = ((flightDeparture) ? (flightCheckInText.getResources().getString(R.string.check_in)) : (flightCheckInText.getResources().getString(R.string.airport_mat)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six texts are written together. TextViewBindingAdapter.setText skips the write
            // when the content is unchanged, so repeated passes with the same flight leave the
            // views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightCheckInText, textViewAndroidStringAirportMatScheduleTextViewAndroidStringGateFlightTextViewAndroidStringCheckInTextViewGetStringFlightCheckInText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumber, flightNumberFlightNumberShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateText, androidxDatabindingViewDataBindingSafeUnboxFlightGetGateOrCarouselTimeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, flightTerminalUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxFlightCheckInOrCarouselInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxFlightDepartureGetString1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
