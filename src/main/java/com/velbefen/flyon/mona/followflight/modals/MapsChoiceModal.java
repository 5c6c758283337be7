/*
 * Shows a bottom sheet with two buttons that open a map location in Google Maps or Waze. The
 * coordinates and label come from the fragment arguments built by newInstance. When there are no
 * arguments, they come from the followed flight's terminal through getTerminalLocation. onCreate
 * stores them in the parking fields that both open methods read. ADLDataManager's shared
 * modal-opening flag is set in onCreate and cleared on dismiss or cancel, and Waze falls back to
 * Google Maps, which falls back to its store page.
 */
package com.velbefen.flyon.mona.followflight.modals;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoFlight;

import com.velbefen.flyon.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet letting the user open the parking location in Google Maps or Waze.
 */
public class MapsChoiceModal extends BottomSheetDialogFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String KEY_PARKING_LONGITUDE        = "PARKING_LONGITUDE";
    public static final String KEY_PARKING_LATITUDE         = "PARKING_LATITUDE";
    public static final String KEY_PARKING_NAME             = "PARKING_NAME";

    /**
     * Label used when the arguments lack a name or hold null for it.
     */
    public static final String DEFAULT_PARKING_NAME = "Parking";

    public static final int TERMINAL_INDEX_ZERO = 0;
    public static final int TERMINAL_INDEX_ONE = 1;
    public static final int TERMINAL_INDEX_TWO = 2;

    /** Terminal 1 coordinates. */
    public static final String TERMINAL_1_LONGITUDE = "5.077208";
    public static final String TERMINAL_1_LATITUDE = "45.717586";
    /** Terminal 2 coordinates. */
    public static final String TERMINAL_2_LONGITUDE = "5.08006";
    public static final String TERMINAL_2_LATITUDE = "45.721462";
    /** Airport coordinates used when no terminal is known. */
    public static final String AIRPORT_LONGITUDE = "5.0865881";
    public static final String AIRPORT_LATITUDE = "45.7234181";
    /**
     * Fallback coordinates for missing or null arguments; they equal the airport values.
     */
    public static final String DEFAULT_LONGITUDE = "5.0865881";
    public static final String DEFAULT_LATITUDE = "45.7234181";

    /**
     * Restricts the geo intent to Google Maps, so when that app is absent startActivity raises
     * ActivityNotFoundException instead of opening another map app.
     */
    public static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    public static final String GOOGLE_MAPS_STORE_URL = "https://play.google.com/store/apps/details?id=com.google.android.apps.maps";

    /**
     * Label given to the airport location when no terminal matches.
     */
    public static final int DEFAULT_NAME_RES = R.string.app_name;

    /**
     * Inflated in onCreateView; setupButtons looks the buttons up in it, so it must be assigned
     * first.
     */
    public View rootView;
    /**
     * Assigned only once the dialog is shown and its sheet view is found; null before that.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set in onCreate and read by openGoogleMaps and openWaze to build their URIs.
     */
    public String parkingLongitude;
    public String parkingLatitude;
    public String parkingName;

    // Dismisses the modal once the sheet has been swiped away
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            // Going through the overridden dismiss() also clears the shared modal-opening flag.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                MapsChoiceModal.this.dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
        }
    };

    /**
     * Packs the values into arguments so they survive fragment recreation; Bundle.getString with a
     * default treats a null value as missing, so passing a null name yields the label Parking in
     * onCreate.
     */
    public static MapsChoiceModal newInstance(String longitude, String latitude, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PARKING_LONGITUDE, longitude);
        bundle.putString(KEY_PARKING_LATITUDE, latitude);
        bundle.putString(KEY_PARKING_NAME, name);
        MapsChoiceModal modal = new MapsChoiceModal();
        modal.setArguments(bundle);
        return modal;
    }

    /**
     * Needs rootView already inflated; each button forwards its click to the matching open method.
     */
    private void setupButtons() {
        RelativeLayout googleMapsButton = rootView.findViewById(R.id.dialogGoogleMapsButton);
        RelativeLayout wazeButton = rootView.findViewById(R.id.dialogWazeButton);
        googleMapsButton.setOnClickListener(view -> onGoogleMapsButtonClick(view));
        wazeButton.setOnClickListener(view -> onWazeButtonClick(view));
    }

    @Override
    public void dismiss() {
        // Clears the shared flag before the fragment goes away, so code reading it sees no modal
        // open.
        ADLDataManager.getInstance().setModalOpening(false);
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back press and taps outside the sheet cancel the dialog without calling dismiss().
        ADLDataManager.getInstance().setModalOpening(false);
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag stays true until dismiss() or onCancel() runs.
        ADLDataManager.getInstance().setModalOpening(true);
        // With arguments, each missing or null entry takes its own default; without them, the
        // terminal lookup supplies all three values.
        if (getArguments() != null) {
            parkingLongitude = getArguments().getString(KEY_PARKING_LONGITUDE, DEFAULT_LONGITUDE);
            parkingLatitude = getArguments().getString(KEY_PARKING_LATITUDE, DEFAULT_LATITUDE);
            parkingName = getArguments().getString(KEY_PARKING_NAME, DEFAULT_PARKING_NAME);
        } else {
            // The array holds name, longitude, latitude in that order, so index 0 is the label.
            String[] location = getTerminalLocation();
            parkingLongitude = location[1];
            parkingLatitude = location[2];
            parkingName = location[0];
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The behavior is set up on show because the sheet container view only exists once the
        // dialog is displayed.
        dialog.setOnShowListener(dialogInterface -> onDialogShow(dialogInterface));
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bottom_sheet_mona_maps, container, false);
        setupButtons();
        return rootView;
    }

    public final void openGoogleMapsStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(GOOGLE_MAPS_STORE_URL));
        startActivity(intent);
    }

    /**
     * Returns the name, longitude and latitude of the followed flight's terminal,
     * or of the airport when the terminal is unknown.
     */
    public final String[] getTerminalLocation() {
        String[] location = new String[3];
        PojoFlight followedFlight = ADLDataManager.getInstance().getFollowedFlight();
        // A null flight or a null terminal takes the airport branch below.
        if (followedFlight != null && followedFlight.getTerminal() != null) {
            // T2 is tested before T1, so a terminal string containing both maps to terminal 2; the
            // label keeps the raw value, so T1 becomes Terminal T1.
            if (followedFlight.getTerminal().contains("T2")) {
                location[0] = "Terminal " + followedFlight.getTerminal();
                location[1] = TERMINAL_2_LONGITUDE;
                location[2] = TERMINAL_2_LATITUDE;
            } else if (followedFlight.getTerminal().contains("T1")) {
                location[0] = "Terminal " + followedFlight.getTerminal();
                location[1] = TERMINAL_1_LONGITUDE;
                location[2] = TERMINAL_1_LATITUDE;
            } else {
                location[0] = getString(DEFAULT_NAME_RES);
                location[1] = AIRPORT_LONGITUDE;
                location[2] = AIRPORT_LATITUDE;
            }
        } else {
            location[0] = getString(DEFAULT_NAME_RES);
            location[1] = AIRPORT_LONGITUDE;
            location[2] = AIRPORT_LATITUDE;
        }
        return location;
    }

    public final void openGoogleMaps() {
        try {
            // Puts the label in parentheses after the coordinates, escaped by Uri.encode so spaces
            // and reserved characters don't break the query; Terminal T1 becomes Terminal%20T1.
            String uri = "geo:0,0?q=" + parkingLatitude + "," + parkingLongitude + "(" + Uri.encode(parkingName) + ")";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setPackage(GOOGLE_MAPS_PACKAGE);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Google Maps is not installed
            openGoogleMapsStore();
        }
    }

    public final void onDialogShow(DialogInterface dialogInterface) {
        // Looks up the sheet container by the Material library's id; if it is missing, no behavior
        // or hide callback is attached.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface)
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Starts the sheet collapsed before registering the callback that dismisses on hide.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        }
    }

    public final void onGoogleMapsButtonClick(View view) {
        openGoogleMaps();
    }

    public final void onWazeButtonClick(View view) {
        openWaze();
    }

    public final void openWaze() {
        try {
            // The string resource is a format whose first two placeholders receive latitude then
            // longitude; with no app to handle it, the intent throws and Google Maps is tried,
            // which may in turn open the store.
            String uri = String.format(getString(R.string.mona_waze_uri), parkingLatitude, parkingLongitude);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            // Waze is not installed, fall back to Google Maps
            openGoogleMaps();
        }
    }
}
