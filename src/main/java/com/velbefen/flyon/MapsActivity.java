/*
 * Shows points of interest and parking spots as markers on a styled Google Map fixed on one site,
 * showing each marker only on the indoor floor it belongs to. onCreate reads an optional POI or
 * parking stamp from the intent, loads both lists through getData, then requests the map
 * asynchronously. onMapReady styles the map, wires info-window clicks and location permission, and
 * draws markers. The indoor focus and level callbacks re-run setMarkers so that marker visibility
 * follows the active floor. When a stamp was passed, mFirstShow makes the first indoor callbacks
 * switch to that item's floor, open its info window and pan to it, and onIndoorLevelActivated then
 * clears the flag.
 */
package com.velbefen.flyon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import ch.norberen.adapter.MapInfoWindowAdapter;
import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.data.pojo.PojoPoi;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.IndoorLevel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonParser;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/***
 * <p>
 * Cete activité a comme but d'afficher les emplacements soit de points d'intérets soit le parking
 * intérieurs de l'aéroport.
 ***/

public class MapsActivity extends ADLActivity implements OnMapReadyCallback, GoogleMap.OnIndoorStateChangeListener {

    /**
     * Intent extra key for the stamp of a POI to select on opening; it is compared against each
     * PojoPoi's getStamp.
     */
    public static final String EXTRA_STAMP = "stamp_poi";
    /**
     * Intent extra key for the stamp of a parking to select on opening; it is handled like
     * EXTRA_STAMP but matched against mListParking.
     */
    public static final String EXTRA_STAMP_PARKING = "stamp_parking";

    private String mFromPoiStamp;
    private String mFromParkingStamp;
    /**
     * True while a stamp from the intent still waits for its first display. It is set in onCreate,
     * read by getData, setMarkers and both indoor callbacks, and reset to false only in
     * onIndoorLevelActivated.
     */
    private boolean mFirstShow = false;

    private SupportMapFragment mapFragment;
    /**
     * Each PojoPoi caches its own marker through setMarker, so these lists hold the map's markers
     * for the life of the activity.
     */
    private List<PojoPoi> mListPoi;
    private List<PojoParking> mListParking;
    /**
     * Null until onMapReady runs; setMarkers, getCurrentFloor and setIndoorLevel all dereference
     * it, so they may only be called after the map callback.
     */
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        setStatusBarColor();

        Intent mIntent = getIntent();
        mFromPoiStamp = mIntent.getStringExtra(EXTRA_STAMP);
        mFromParkingStamp = mIntent.getStringExtra(EXTRA_STAMP_PARKING);

        // Either stamp alone enables the first-show path. If both are present, the indoor
        // callbacks favour the parking stamp.
        if (mFromParkingStamp != null || mFromPoiStamp != null) {
            mFirstShow = true;
        }

        setMyToolbar();

        // Data must be loaded before getMapAsync, because onMapReady hands both lists to the info
        // window adapter and setMarkers iterates them.
        getData();

        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void getData() {
        // Fills mListPoi and mListParking from the data manager. A requested POI missing from the
        // map list is fetched by stamp and appended so it can still be selected. Drop-off areas
        // are appended to the parking list as extra entries. The add and addAll calls need the
        // returned lists to be mutable.
        mListPoi = ADLDataManager.getInstance().getAllPoiForMap();

        if (mFirstShow && mFromPoiStamp != null) {
            // The POI is only appended when absent, so it does not get a second entry and a second
            // marker.
            if (!listPoiContainsStamp(mFromPoiStamp)) {
                PojoPoi poi = ADLDataManager.getInstance().getPoiByStamp(mFromPoiStamp);
                if (poi != null) mListPoi.add(poi);
            }
        }

        mListParking = ADLDataManager.getInstance().getParkingListWithPosiotion();

        PojoParking dropOffParking = ADLDataManager.getInstance().getDropOffParking();
        if (dropOffParking != null) {
            mListParking.addAll(dropOffParking.getDropOffAsParking());
        }

    }

    /**
     * Linear scan comparing stamps with equals; every POI in mListPoi needs a non-null stamp for
     * this comparison.
     */
    private boolean listPoiContainsStamp(String stamp) {
        for (PojoPoi poi : mListPoi) {
            if (poi.getStamp().equals(stamp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Définir la toolbar avec:
     * <p>
     * titre, bouton retour
     */
    private void setMyToolbar() {
        Toolbar tb = findViewById(R.id.my_toolbar);
        setToolbar(tb);
        // requireNonNull fails fast if setToolbar installed no action bar; the unchecked call two
        // lines below relies on that check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
        setToolbarTitle(getString(R.string.title_map));
    }

    /**
     * Ajouter l'egdeur de click sur bouton retour
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home is routed to onBackPressed, which closes this screen and returns to the caller.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Read first. If the user refused location before, the runtime prompt is skipped, but an
        // existing grant still turns on the location layer below.
        boolean askForPermission = !ADLDataManager.getInstance().isUserDeniedLocationPermission();
        mMap = googleMap;
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.style_json));

            // setMapStyle returns false when the JSON could not be applied, and the map then keeps
            // its default style.
            if (!success) {
                Log.e("Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e("Can't find style. Error: " + e);
        }

        // Center the map to the airport
        mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(new LatLng(45.720334, 5.079546), 17.1f));
        // Disable zoom out to not include world views
        mMap.setMinZoomPreference(17.1f);
        // Display indoor plans
        mMap.setOnIndoorStateChangeListener(this);
        // The indoor listener registered above only gets focus and level events while indoor maps
        // are enabled.
        mMap.setIndoorEnabled(true);

        // Display floor(s) and map point of interests
        mMap.setInfoWindowAdapter(new MapInfoWindowAdapter(
                this, getLayoutInflater(), mListPoi, mListParking));
        // Each marker's snippet is parsed as JSON, and its identifier field is used as a POI
        // stamp. The tag set in setMarkers picks the target screen. A POI marker opens the POI
        // detail unless that POI's category is infra. A parking marker opens booking. A drop-off
        // marker, tagged type_dropoff, matches neither branch and does nothing.
        mMap.setOnInfoWindowClickListener(marker -> {

            PojoPoi mPoi = getPojoPoiByStamp(JsonParser.parseString(marker.getSnippet()).getAsJsonObject().get("identifier").getAsString());
            boolean isValidPoi = mPoi != null && !mPoi.getCategory().equals("infra");

            if (((String) marker.getTag()).contentEquals("type_poi") && isValidPoi) {
                Intent mDetaiPOIIntent = new Intent(MapsActivity.this, PoiDetailActivity.class);
                mDetaiPOIIntent.putExtra("stamp_shop", mPoi.getStamp());
                mDetaiPOIIntent.putExtra("from_map", true);
                startActivity(mDetaiPOIIntent);
            } else if (((String) marker.getTag()).contentEquals("type_parking")) {
                Intent mBookingIntent = new Intent(MapsActivity.this, BookingActivity.class);
                // When the departure time is 0, the booking intent is started without the flight
                // extras.
                long mDepartureTime = ADLDataManager.getInstance().getFollowedFlightDepartureTime();
                if (mDepartureTime != 0) {
                    mBookingIntent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);
                    mBookingIntent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", mDepartureTime);
                }
                startActivity(mBookingIntent);
            }
        });

        // Display user location if permission accepted
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ADLDataManager.getInstance().setUserLocationPermissionDeniedChoice(false);
            mMap.setMyLocationEnabled(true);
        } else {
            if (askForPermission) {
                getLocationPermission(mMap);
            }
        }


        // Add poi markers on the map
        setMarkers(true);
    }

    /**
     * Requests fine and coarse location through TedPermission, with the result delivered later to
     * the listener. On a grant, permissions are checked again before the location layer is enabled
     * on the given map. On a denial, the choice is stored so onMapReady skips the prompt next
     * time.
     */
    @SuppressLint("MissingPermission")
    private void getLocationPermission(GoogleMap googleMap) {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                sendMonaAction("Location_OK", null);
                if(ActivityCompat.checkSelfPermission(MapsActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(MapsActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }


            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                ADLDataManager.getInstance().setUserLocationPermissionDeniedChoice(true);
            }

        };
        new TedPermission(this)
                .setPermissionListener(permissionlistener)
                .setPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .check();
    }

    /**
     * Creates markers lazily and toggles their visibility by floor. A POI with a location gets its
     * marker on the first pass whatever its floor. It is then shown only when its level is null or
     * equals the active level's short name. Example: active floor "0" and POI level "1" give a
     * marker that is created but hidden. With isFirstSetting and mFirstShow both true, the item
     * matching the intent stamp opens its info window and the camera animates to it.
     */
    private void setMarkers(boolean isFirstSetting) {
        int i;
        for (i = 0; i < mListPoi.size(); i++) {
            if (!mListPoi.get(i).hasLocalisation()) {
                continue;
            }
            Marker mMarker = mListPoi.get(i).getMarker();
            if (mMarker == null) {
                mMarker = mMap.addMarker(mListPoi.get(i).getMarkerOptions());
                mMarker.setTag("type_poi");
                mListPoi.get(i).setMarker(mMarker);
            }
            // Level-less POIs show on every floor. With no focused building, getCurrentFloor
            // returns an empty string, so POIs tied to a floor are hidden.
            if (mListPoi.get(i).getLevel() == null ||
                    mListPoi.get(i).getLevel().contentEquals(getCurrentFloor())) {
                if (mMarker != null && !mMarker.isVisible()) {
                    mMarker.setVisible(true);
                }
                // This applies only on a first-setting pass for an intent stamp, so later floor
                // changes do not reopen the info window or move the camera again.
                if (mFirstShow && mFromPoiStamp != null &&
                        mListPoi.get(i).getStamp().contentEquals(mFromPoiStamp) &&
                        isFirstSetting) {
                    mListPoi.get(i).getMarker().showInfoWindow();
                    LatLng currentPointOfInteret = mListPoi.get(i).getMarker().getPosition();
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(currentPointOfInteret), null);
                }
            } else {
                if (mMarker != null && mMarker.isVisible()) {
                    mMarker.setVisible(false);
                }
            }
        }
        for (i = 0; i < mListParking.size(); i++) {
            // A parking that already has a marker always enters, so its visibility can be updated.
            // One without a marker enters only when it would be visible now, so markers for other
            // floors are created when that floor becomes active.
            if (mListParking.get(i).getMarker() != null ||
                    mListParking.get(i).getLevel() == null ||
                    mListParking.get(i).getLevel().contentEquals(getCurrentFloor())) {
                Marker mMarker = mListParking.get(i).getMarker();
                if (mMarker == null) {
                    mMarker = mMap.addMarker(mListParking.get(i).getMarkerOptions());
                    // A free space of -1 marks a drop-off area
                    if (mListParking.get(i).getFree_space().intValue() != -1)
                        mMarker.setTag("type_parking");
                    else
                        mMarker.setTag("type_dropoff");
                    mListParking.get(i).setMarker(mMarker);
                }
                if (mListParking.get(i).getLevel() == null ||
                        mListParking.get(i).getLevel().contentEquals(getCurrentFloor())) {
                    if (!mMarker.isVisible()) {
                        mMarker.setVisible(true);
                    }
                    if (mFirstShow && mFromParkingStamp != null &&
                            mListParking.get(i).getStamp().contentEquals(mFromParkingStamp) &&
                            isFirstSetting) {
                        mListParking.get(i).getMarker().showInfoWindow();
                        LatLng currentPointOfInteret = mListParking.get(i).getMarker().getPosition();
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(currentPointOfInteret), null);
                    }
                } else {
                    if (mMarker != null && mMarker.isVisible()) {
                        mMarker.setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Returns the short name of the focused building's active level, for example "1", or an empty
     * string when no building has focus. Item levels are compared to this string with
     * contentEquals.
     */
    private String getCurrentFloor() {
        IndoorBuilding mSelected = mMap.getFocusedBuilding();
        if (mSelected != null) {
            return mSelected.getLevels().get(mSelected.getActiveLevelIndex()).getShortName();
        }
        return "";
    }

    /**
     * Activates the focused building's level whose short name parses to the given number.
     * Integer.valueOf throws NumberFormatException on a non-numeric short name. Without a focused
     * building or a matching level, nothing changes.
     */
    private void setIndoorLevel(int level) {
        IndoorBuilding selectedBuilding = mMap.getFocusedBuilding();
        if (selectedBuilding != null) {
            for (IndoorLevel indoorLevel : selectedBuilding.getLevels()) {
                if (Integer.valueOf(indoorLevel.getShortName()) == level) {
                    indoorLevel.activate();
                    break;
                }
            }
        }
    }

    /**
     * Quand un bâtiment reçoit le focus,
     * on choisi le comportement selon chaque cas
     */
    @Override
    public void onIndoorBuildingFocused() {
        // Outside the first-show path, this only refilters markers for the active floor. Otherwise
        // it takes the requested parking when a parking stamp was given, or else the requested
        // POI. That item's level is parsed as an integer and activated, then markers are drawn
        // with the first-show effects. If the item is not found or has no level, nothing is drawn
        // here.
        if (!mFirstShow) {
            setMarkers(false);
        } else {
            if (mFromParkingStamp != null) {

                PojoParking mPojoParking = getPojoParkingByStamp(mFromParkingStamp);
                if (mPojoParking != null && mPojoParking.getLevel() != null) {
                    setIndoorLevel(Integer.valueOf(mPojoParking.getLevel()));
                    setMarkers(true);
                }

            } else if (mFromPoiStamp != null) {

                PojoPoi mPoi = getPojoPoiByStamp(mFromPoiStamp);
                if (mPoi != null && mPoi.getLevel() != null) {
                    setIndoorLevel(Integer.valueOf(mPoi.getLevel()));
                    setMarkers(true);
                }

            }
        }
    }

    /**
     * Lors de la selection d'un etage donnée , il faut initialiser la liste des emplacement parking et poi
     * pour charger les points à afficher
     */
    @Override
    public void onIndoorLevelActivated(IndoorBuilding building) {
        // Works like onIndoorBuildingFocused, but afterwards clears mFirstShow. The first level
        // event therefore ends the first-show path, and later level switches only refilter
        // markers.
        if (!mFirstShow) {
            setMarkers(false);
        } else {
            if (mFromParkingStamp != null) {

                PojoParking mPojoParking = getPojoParkingByStamp(mFromParkingStamp);
                if (mPojoParking != null && mPojoParking.getLevel() != null) {
                    setIndoorLevel(Integer.valueOf(mPojoParking.getLevel()));
                    setMarkers(true);
                }

            } else if (mFromPoiStamp != null) {

                PojoPoi mPoi = getPojoPoiByStamp(mFromPoiStamp);
                if (mPoi != null && mPoi.getLevel() != null) {
                    setIndoorLevel(Integer.valueOf(mPoi.getLevel()));
                    setMarkers(true);
                }

            }

            // Cleared after one level activation, whether or not the requested item was found.
            mFirstShow = false;
        }
    }

    /**
     * Linear lookup by stamp in mListPoi that returns null when absent. The info-window handler
     * and the indoor callbacks both check for that null.
     */
    private PojoPoi getPojoPoiByStamp(String stamp) {
        for (PojoPoi mPoi : mListPoi) {
            if (mPoi.getStamp().contentEquals(stamp)) {
                return mPoi;
            }

        }
        return null;
    }

    /**
     * Same lookup over mListParking; it returns null when no parking has the stamp, and the indoor
     * callbacks check for it.
     */
    private PojoParking getPojoParkingByStamp(String stamp) {
        for (PojoParking mParking : mListParking) {
            if (mParking.getStamp().contentEquals(stamp)) {
                return mParking;
            }

        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the screen each time the activity comes back to the foreground, not only when it
        // is created.
        sendAnalyticsScreen("Carte", "MapsActivity");
    }

}
