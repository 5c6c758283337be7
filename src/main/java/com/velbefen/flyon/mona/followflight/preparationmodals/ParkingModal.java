/*
 * Shows the parking and Rhonexpress part of flight preparation, choosing which blocks to display
 * from whether the view model reports parking and Rhonexpress orders. setupViews binds the views,
 * setupUiViews sets their visibility, and setupListeners wires each click to a handler. Ticket
 * buttons open one order's QR screen, or a bottom sheet when there are several orders. The
 * position and map buttons prefer the app in WAZE_PACKAGE, then GOOGLE_MAPS_PACKAGE, and otherwise
 * open the store page. The buy buttons log an action and then open booking or a web page that
 * carries the user session.
 */
package com.velbefen.flyon.mona.followflight.preparationmodals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.utils.Utilities;

import com.velbefen.flyon.BookingActivity;
import com.velbefen.flyon.QROrderActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.modals.MapsChoiceModal;

import java.util.List;

public class ParkingModal extends BaseModal {

    /**
     * Package names checked with Utilities.appInstalledOrNot to pick a navigation target; the
     * WAZE_PACKAGE check is made first.
     */
    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    /**
     * Store page opened by downloadGoogleMaps when neither checked app is installed.
     */
    public static final String DOWNLOAD_GOOGLE_PLAY_URI = "https://play.google.com/store/apps/details?id=com.google.android.apps.maps";
    private static final String WAZE_PACKAGE = "com.waze";

    private ImageView mMapImg;
    private ImageView mTicketParkingPositionButton;
    private ImageView mTicketParkingTicketButton;
    private ImageView mRhoneScheduleButton;
    private ImageView mRhoneTicketButton;

    /**
     * Buy buttons, each shown only when the matching kind of order is absent (see
     * setOrderVisibility).
     */
    private RelativeLayout mParkingButton;
    private RelativeLayout mRhoneExpressButton;
    /**
     * Ticket blocks, each shown only when the matching kind of order exists.
     */
    private RelativeLayout mTicketParkingContainer;
    private RelativeLayout mTicketRhoneContainer;

    /**
     * Passed to showBottomSheetBookLayout when a ticket button finds more than one order,
     * selecting which list the sheet shows.
     */
    private static final int TYPE_RHONEXPRESS = 4;
    private static final int TYPE_PARKING = 1;

    /**
     * The four combinations of having a parking order and having a Rhonexpress order, mapped by
     * setupItemsVisibility.
     */
    enum ORDER_TYPE{
        NONE, PARKING, RHONE, BOTH
    };

    @Override
    void setupDataListeners() {

    }

    @Override
    int setLayoutResource() {
        return R.layout.modal_preparation_parking;
    }



    @Override
    void setupUiViews() {
        setupItemsVisibility();
    }

    /**
     * Example: a parking order but no Rhonexpress order fails the first test, passes !hasRhone,
     * and so picks PARKING.
     */
    private void setupItemsVisibility(){
        boolean hasParking = mViewModel.hasOrderParking();
        boolean hasRhone = mViewModel.hasOrderRhonexpress();

        if (!hasParking && !hasRhone){
            setOrderVisibility(ORDER_TYPE.NONE);
        } else if (!hasRhone){
            setOrderVisibility(ORDER_TYPE.PARKING);
        } else if (!hasParking){
            setOrderVisibility(ORDER_TYPE.RHONE);
        } else {
            setOrderVisibility(ORDER_TYPE.BOTH);
        }
    }

    /**
     * Every managed view is hidden first so a later call leaves nothing visible from an earlier
     * type; the switch then reveals only what the type needs. Each kind of order swaps its buy
     * button for its ticket block, and the map image appears only when there is no order of either
     * kind.
     */
    private void setOrderVisibility(ORDER_TYPE type){
        mMapImg.setVisibility(View.GONE);
        mParkingButton.setVisibility(View.GONE);
        mRhoneExpressButton.setVisibility(View.GONE);
        mTicketRhoneContainer.setVisibility(View.GONE);
        mTicketParkingContainer.setVisibility(View.GONE);
        switch (type){
            case NONE:{
                mMapImg.setVisibility(View.VISIBLE);
                mParkingButton.setVisibility(View.VISIBLE);
                mRhoneExpressButton.setVisibility(View.VISIBLE);
                break;
            }
            case BOTH:{
                mTicketParkingContainer.setVisibility(View.VISIBLE);
                mTicketRhoneContainer.setVisibility(View.VISIBLE);
                break;
            }
            case PARKING:{
                mTicketParkingContainer.setVisibility(View.VISIBLE);
                mRhoneExpressButton.setVisibility(View.VISIBLE);
                break;
            }
            case RHONE:{
                mTicketRhoneContainer.setVisibility(View.VISIBLE);
                mParkingButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Takes the first order of the given info, splits its name on whitespace and returns the last
     * token; for example, a name "Parking P2" yields "P2". Returns an empty string when the info
     * is null or its first order is null.
     */
    private String getParkingPoiId(PojoOrderInfo pojoOrderInfo){
        String poi = "";
        if (pojoOrderInfo!=null && pojoOrderInfo.getOrders().get(0)!=null){
            PojoOrderItem parkItem = pojoOrderInfo.getOrders().get(0);
            String[] poiSplit = parkItem.getName().split("\\s");
            poi = poiSplit[poiSplit.length-1];
        }
        return poi;
    }

    @Override
    void setupListeners() {
        mTicketParkingPositionButton.setOnClickListener(view -> parkingPositionButtonClicked());
        mTicketParkingTicketButton.setOnClickListener(view -> parkingTicketButtonClicked());
        mRhoneScheduleButton.setOnClickListener(view -> rhoneScheduleButtonClicked());
        mRhoneTicketButton.setOnClickListener(view -> rhoneTicketButtonClicked());

        mMapImg.setOnClickListener(view -> mapButtonClicked());
        mParkingButton.setOnClickListener(view -> parkingButtonClicked());
        mRhoneExpressButton.setOnClickListener(view -> rhoneExpressButtonClicked());


    }

    private void parkingPositionButtonClicked(){
        List<PojoOrderInfo> parkingInfoList =  mViewModel.getListParking();
        // Only the first parking order is used; with an empty list the click does nothing.
        if (!parkingInfoList.isEmpty()) {
            PojoOrderInfo pojoOrderInfoParking = parkingInfoList.get(0);

            String parkingPoiId = getParkingPoiId(pojoOrderInfoParking);

            // The token is looked up as a parking name. When nothing matches, the parking named
            // "P" is tried; if that is also null, both map helpers fall back to the airport
            // position.
            PojoParking parking = ADLDataManager.getInstance().getParkingByName(parkingPoiId);
            if (parking == null) {
                parking = ADLDataManager.getInstance().getParkingByName("P");
            }

            // Each check requires an attached activity, so when mActivity is null both are false
            // and the store page is opened.
            boolean waze= (mActivity!=null && Utilities.appInstalledOrNot(mActivity, WAZE_PACKAGE));
            boolean googleMaps = (mActivity!=null && Utilities.appInstalledOrNot(mActivity, GOOGLE_MAPS_PACKAGE));

            // The WAZE_PACKAGE app wins when both apps are installed, and it is reached through
            // MapsChoiceModal rather than a direct intent.
            if (waze) {
                openMapsModal(parking);

            } else if (googleMaps) {
                openGoogleMaps(parking);
            } else {
                downloadGoogleMaps();
            }
        }
    }

    /**
     * Same app preference as parkingPositionButtonClicked but with no parking, so every path uses
     * the airport position labelled with the app name.
     */
    private void mapButtonClicked() {
        boolean waze= (mActivity!=null && Utilities.appInstalledOrNot(mActivity, WAZE_PACKAGE));
        boolean googleMaps = (mActivity!=null && Utilities.appInstalledOrNot(mActivity, GOOGLE_MAPS_PACKAGE));

        if (waze){
            openMapsModal(null);
        } else if (googleMaps) {
            openGoogleMaps(null);
        } else {
            downloadGoogleMaps();
        }
    }

    /**
     * One parking order opens QROrderActivity directly, with its stamp under extra_info_order_json
     * and a slide-up transition; several orders open the order-list bottom sheet instead. A null
     * or empty list, or a single order with no attached activity, does nothing. A null first entry
     * still opens the screen, only without the extra.
     */
    private void parkingTicketButtonClicked(){
        List<PojoOrderInfo> parkingList =  mViewModel.getListParking();
        if (parkingList!=null && parkingList.size()>0){
            if (parkingList.size()>1){
                showBottomSheetBookLayout(TYPE_PARKING);
            } else {
                if (mActivity != null) {
                    Intent toQROrderActivity = new Intent(mActivity, QROrderActivity.class);
                    if (parkingList.get(0)!=null){
                        toQROrderActivity.putExtra("extra_info_order_json", parkingList.get(0).getStamp());
                    }
                    mActivity.startActivity(toQROrderActivity);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    private void rhoneScheduleButtonClicked(){
        showWebView(getString(R.string.url_rhonexpress_schedule));
    }

    /**
     * Same single-versus-many handling as parkingTicketButtonClicked, applied to the Rhonexpress
     * orders.
     */
    private void rhoneTicketButtonClicked(){
        List<PojoOrderInfo> rhoneList =  mViewModel.getListRhonexpress();
        if (rhoneList!=null && rhoneList.size()>0){
            if (rhoneList.size()>1){
                showBottomSheetBookLayout(TYPE_RHONEXPRESS);
            } else {
                if (mActivity != null) {
                    Intent toQROrderActivity = new Intent(mActivity, QROrderActivity.class);
                    if (rhoneList.get(0)!=null){
                        toQROrderActivity.putExtra("extra_info_order_json", rhoneList.get(0).getStamp());
                    }
                    mActivity.startActivity(toQROrderActivity);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    /**
     * Logs the purchase action only when attached, but opens the order redirect in a web view
     * either way, with the current user session appended as a query value.
     */
    private void rhoneExpressButtonClicked(){
        if (mActivity!=null) {
            mActivity.sendMonaAction("MONA_Buy_Rhonexpress", "button_press");
        }
        showWebView("https://api.mobile-orders.example/api/orders/redirect?action=rhonexpress&user_session="
                +
                ADLDataManager.getInstance().getUserSession());
    }

    /**
     * Starts booking with a flag marking the launch as coming from this modal and the flight
     * departure time from the view model; when the activity is null, neither the log nor the
     * navigation happens.
     */
    private void parkingButtonClicked(){
        if (mActivity !=null) {
            mActivity.sendMonaAction("MONA_Buy_Parking", "button_press");
            long departureTime = mViewModel.getFlightDeparture();
            Intent bookIntent = new Intent(mActivity, BookingActivity.class);
            bookIntent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", true);
            bookIntent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", departureTime);
            startActivity(bookIntent);
        }
    }

    /**
     * A non-null parking passes its longitude, latitude and name as strings, longitude first; null
     * uses the MapsChoiceModal airport constants labelled with the app name.
     */
    private void openMapsModal(PojoParking pojoParking){
        if (pojoParking != null) {
            MapsChoiceModal modalMaps = MapsChoiceModal.newInstance(pojoParking.getLongitude().toString(), pojoParking.getLatitude().toString(), pojoParking.getName());
            modalMaps.show(getChildFragmentManager(), modalMaps.getTag());
        } else {
            MapsChoiceModal modalMaps = MapsChoiceModal.newInstance(MapsChoiceModal.AIRPORT_LONGITUDE, MapsChoiceModal.AIRPORT_LATITUDE, mContext.getResources().getString(R.string.app_name));
            modalMaps.show(getChildFragmentManager(), modalMaps.getTag());
        }
    }

    /**
     * Coordinates and label fall back separately: a parking with a name but missing coordinates
     * keeps its name but points at the airport.
     */
    private void openGoogleMaps(PojoParking pojoParking){
        String longitude;
        String latitude;
        if (parkingIsValid(pojoParking)){
            longitude = pojoParking.getLongitude().toString();
            latitude = pojoParking.getLatitude().toString();
        } else {
            longitude = MapsChoiceModal.AIRPORT_LONGITUDE;
            latitude = MapsChoiceModal.AIRPORT_LATITUDE;
        }

        String name;
        if (pojoParking!=null && pojoParking.getName()!=null){
            name = pojoParking.getName();
        } else {
            name = mContext.getResources().getString(R.string.app_name);
        }
        // Latitude comes before longitude here, the reverse of the MapsChoiceModal.newInstance
        // argument order. The label is URI-encoded so that spaces or parentheses keep the query
        // intact; for example, latitude 45.7, longitude 5.08 and name "P 2" give
        // geo:0,0?q=45.7,5.08(P%202).
        String uri = "geo:0,0?q="+latitude+","+longitude + "(" + Uri.encode(name) + ")";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private void downloadGoogleMaps(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(DOWNLOAD_GOOGLE_PLAY_URI));
        startActivity(intent);
    }

    /**
     * Both coordinates must be present; the name is checked on its own in openGoogleMaps.
     */
    private boolean parkingIsValid(PojoParking pojoParking){
        return pojoParking!=null && pojoParking.getLongitude()!=null && pojoParking.getLatitude()!=null;
    }

    @Override
    void setupViews() {
        // Binds every view field; until this runs they are null, and setupUiViews and
        // setupListeners dereference them.
        mMapImg = mContentView.findViewById(R.id.modal_parking_map_img);
        mTicketParkingContainer = mContentView.findViewById(R.id.modal_parking_parking_ticket_item);
        mTicketParkingPositionButton = mContentView.findViewById(R.id.item_parking_position_icon);
        mTicketParkingTicketButton = mContentView.findViewById(R.id.item_parking_ticket_icon);
        mTicketRhoneContainer = mContentView.findViewById(R.id.modal_parking_rhone_ticket_item);
        mRhoneScheduleButton = mContentView.findViewById(R.id.item_rhone_schedule_icon);
        mRhoneTicketButton = mContentView.findViewById(R.id.item_rhone_ticket_icon);
        mParkingButton = mContentView.findViewById(R.id.modal_parking_parking_button);
        mRhoneExpressButton = mContentView.findViewById(R.id.modal_parking_rhone_express_button);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
