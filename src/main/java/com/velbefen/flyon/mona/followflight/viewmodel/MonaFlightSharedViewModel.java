/*
 * Android ViewModel shared by the screens that follow one flight. It reads the flight and the
 * completed orders from its own Realm instance, turns the orders into a services list and
 * publishes that list through a MediatorLiveData keyed by section. It also derives a timeline
 * scenario from login and biometry flags, maps timeline positions to page ids, builds the
 * preparation checklist, and polls agent verification every 3 seconds on a Handler. setFlightStamp
 * must run before the flight getters, and setPaxTrackLiveData before getPaxTrackLiveData.
 * onCleared stops the polling and closes the Realm, so nothing here may be used after it.
 */
package com.velbefen.flyon.mona.followflight.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.mona.MonaOfferItem;
import ch.norberen.data.flexobject.mona.MonaServiceItem;
import ch.norberen.data.flexobject.mona.ServiceHeader;
import ch.norberen.data.object.ADLUser;
import ch.norberen.data.object.BoardingPassBarcodeInfo;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.data.pojo.mona.PojoChecklistCard;
import ch.norberen.data.pojo.mona.PojoMood;
import ch.norberen.utils.Config;
import ch.norberen.utils.RealmLiveData;
import ch.norberen.utils.RealmObjectLiveData;
import ch.norberen.utils.SharedPreferenceBooleanLiveData;
import ch.norberen.utils.SharedPreferenceIntegerLiveData;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Most login and biometry flags are read once, in the constructor, and are not refreshed
 * afterwards. isUserLoged is the exception: setServicesFlexible rewrites it, so results from
 * getUserScenario and the hasOrder methods can change once the services list has been built.
 */
public class MonaFlightSharedViewModel extends AndroidViewModel {

    private static final String TAG = "MonaFlightSharedViewMod";

    /**
     * Checklist row 1 takes its checked state from isCabUpload rather than from the stored checked
     * list.
     */
    private static final int CHECKLIST_CAB_ID = 1;
    /**
     * Checklist row 2 takes its text from a string that depends on isMonaUser rather than from
     * Config.checkListText.
     */
    private static final int CHECKLIST_ID_ID = 2;

    /**
     * Opened in the constructor and closed only in onCleared. Every query, RealmResults and
     * Realm-backed LiveData handed out by this class comes from this instance and becomes invalid
     * once it is closed.
     */
    private final Realm mRealm;

    /**
     * Raw-typed mediator whose value is always the mCurrentData map. Its only source is the
     * order-list LiveData that setServicesLiveData attaches.
     */
    private MediatorLiveData mDataChangedObservable = new MediatorLiveData<>();

    /**
     * Maps a section key to its items. This class writes only key 102 (services). The same map
     * instance is posted every time, so observers receive one shared, mutated reference.
     */
    private HashMap<Integer, ArrayList<IFlexible>> mCurrentData = new HashMap<>();

    /**
     * Value matched against PojoFlight "code". It stays null until setFlightStamp is called.
     */
    private String mFlightStamp;

    private Context mContext;

    private String userSession;
    private ADLUser user;
    /**
     * Starts true when a session existed at construction. setServicesFlexible later sets it from
     * whether a user was passed. Every hasOrder query returns false while it is false.
     */
    private boolean isUserLoged = false;
    /**
     * Snapshots taken at construction; getUserScenario reads these four flags.
     */
    private boolean isBiometryDone;
    private boolean isCabUpload;
    private boolean isBiometryVerificationDone;
    private boolean isBiometryChosen;

    /* The boolean to know if the current user has a purchase*/
    private boolean userHasPurchase;

    /* Store the mona flight*/
    private RealmObjectLiveData<PojoFlight> monaFlightLiveData;

    /**
     * Current source of mDataChangedObservable, kept so that it can be detached before a
     * replacement is attached.
     */
    private RealmLiveData<PojoOrderInfo> mOrderListLiveData;

    /* Delay in millis between two polls of the agent verification status*/
    private static final int agentCheckDelay = 3000;

    // Delay in millis : the time before departure for the notation to appear
    private static final int notationAppearsDelayBeforeDeparture = 60*60*1000; /* One hour before departure*/

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that builds the
     * ViewModel, and polls run on that thread.
     */
    private Handler agentCheckHandler = new Handler();

    /**
     * The single polling task shared by both listener setters. Starting either kind of listener
     * cancels and replaces the other.
     */
    private Runnable runnable;

    private SharedPreferenceBooleanLiveData mBioValidationCallLiveData;
    private SharedPreferenceBooleanLiveData mBioConfirmedLiveData;
    private SharedPreferenceBooleanLiveData mBioRejectedLiveData;
    /**
     * Null until setPaxTrackLiveData is called.
     */
    private SharedPreferenceIntegerLiveData mPaxTrackLiveData;

    public MonaFlightSharedViewModel(Application application) {

        super(application);

        mContext = application.getApplicationContext();
        // Opens a Realm on the calling thread. It is paired with the close in onCleared.
        mRealm = Realm.getDefaultInstance();

        // Get user from ADLDataManager
        user = ADLDataManager.getInstance().getUser();

        userSession = ADLDataManager.getInstance().getUserSession();
        // A session alone counts as logged in here, whereas setServicesLiveData requires both a
        // session and a user object.
        if(userSession != null){
            isUserLoged = true;
        }

        isBiometryDone = ADLDataManager.getInstance().isMonaBiometryDone();
        isCabUpload = ADLDataManager.getInstance().isCabUploaded();
        isBiometryVerificationDone = ADLDataManager.getInstance().agentValidationDone();
        isBiometryChosen = ADLDataManager.getInstance().getMonaBiometryChoice();

        ADLDataManager.getInstance().logAllMonaStates("MonaFollowFlight");
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // After this, getFlightDesk, setPaxTrackLiveData and getPreparationCheckList can no longer
        // resolve resources.
        mContext = null;

        // A null token removes every pending callback, which ends the self-reposting polling loop.
        agentCheckHandler.removeCallbacksAndMessages(null);

        // Any RealmResults or RealmObjectLiveData obtained earlier must not be touched after this
        // close.
        mRealm.close();
    }

    /**
     * The value posted is mCurrentData, whose lists are ArrayList<IFlexible>; the raw mediator is
     * exposed under this generic type.
     */
    public MediatorLiveData<HashMap<Integer, List<IFlexible>>> getDataChangedObservable() {
        return mDataChangedObservable;
    }

    /**
     * Null before setFlightStamp, and also null when no flight matches the stamp.
     */
    public RealmObjectLiveData<PojoFlight> getFlightObservable(){
        return monaFlightLiveData;
    }

    /**
     * Initialize the ViewModel for a particular flight
     */
    public void setFlightStamp(String stamp) {
        mFlightStamp = stamp;
        // Built immediately, so a flight stored in Realm after this call is not picked up until
        // setFlightStamp runs again.
        monaFlightLiveData = getMonaFlightLiveData();
    }

    /**
     * Returns null instead of a LiveData when no flight matches, so callers must null-check.
     */
    private RealmObjectLiveData<PojoFlight> getMonaFlightLiveData() {
        PojoFlight pojoFlight = getMonaFlight();
        if(pojoFlight != null){
            return new RealmObjectLiveData<>(pojoFlight);
        }
        return null;
    }

    /**
     * Runs a fresh query on every call; findFirst yields null when no flight has this code.
     */
    private PojoFlight getMonaFlight() {
        return mRealm.where(PojoFlight.class).equalTo("code", mFlightStamp).findFirst();
    }

    /**
     * Needs an existing flight for the stamp. When desks is null it returns the localized
     * "undefined" text instead.
     */
    public  String getFlightDesk(){
        if(getMonaFlight().getDesks() == null){
            return mContext.getString(R.string.mona_desk_undefined);
        }
        return getMonaFlight().getDesks();
    }

    /********************************************************************************************
     ********************************* Flexible Services Items **********************************
     *********************************************************************************************/

    public void setServicesLiveData(Context context) {
        // Reads the user fresh here; this shadows the field. With both a session and a user, every
        // change in the completed-order results re-runs setServicesFlexible. Otherwise the list is
        // built once, in its not-logged layout.
        final ADLUser user = ADLDataManager.getInstance().getUser();
        if (ADLDataManager.getInstance().getUserSession() != null && user != null) {
            // Detaching the old source first means repeated calls leave a single source. Without
            // it, each stale source would trigger its own rebuild.
            if (mOrderListLiveData != null) {
                mDataChangedObservable.removeSource(mOrderListLiveData);
                mOrderListLiveData = null;
            }

            mOrderListLiveData = getOrderListLiveData();
            // The mediator observes this source only while it has an active observer. Each
            // delivery passes the current completed orders, together with the user captured above.
            mDataChangedObservable.addSource(mOrderListLiveData, (Observer<RealmResults<PojoOrderInfo>>) results -> {
                setServicesFlexible(context, user, results);
            });
        } else {
            if (mOrderListLiveData != null) {
                mDataChangedObservable.removeSource(mOrderListLiveData);
                mOrderListLiveData = null;
            }

            // Null user and results select the not-logged layout, which also sets isUserLoged to
            // false.
            setServicesFlexible(context, null, null);
        }
    }

    /**
     * Rebuilds section 102 in one of three layouts. With no user, every offer sits under the "no
     * purchase" header. With a user but no completed orders, the same header is used. With
     * completed orders, purchased items go under one header and the remaining offers under a
     * "partial" header.
     */
    private void setServicesFlexible(Context context, ADLUser user,
                                     RealmResults<PojoOrderInfo> results) {
        // Both flags must hold for a user to count as followed. In that case cut-string offers are
        // hidden, but only in the two logged-in layouts. The not-logged layout always lists cut
        // string.
        boolean isBioUserFollowedWithMona = ADLDataManager.getInstance().getMonaBiometryChoice() && ADLDataManager.getInstance().isBioUserFollowedWithMona();
        if (mCurrentData == null) {
            mCurrentData = new HashMap<>();
        }

        if (mCurrentData.containsKey(102)) {
            mCurrentData.remove(102);
        }

        ArrayList<IFlexible> items = new ArrayList<>();

        // Reset on every rebuild, so it reflects only the latest results.
        userHasPurchase = false;

        // Clearing isUserLoged here makes every hasOrder method return false until a later rebuild
        // runs with a user.
        if (user == null) { //If the user isn't logged we give him no purchase services
            isUserLoged = false;
            userHasPurchase = false;

            ServiceHeader headerNoPurchased = new ServiceHeader(context.getResources().getString(R.string.mona_service_no_purchase_header));
            items.add(headerNoPurchased);

            items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.PARKING, false, headerNoPurchased));
            items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.RHONE_EXPRESS, false, headerNoPurchased));
            items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.CUT_STRING, false, headerNoPurchased));
            items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.LOUNGE, false, headerNoPurchased));
            items.add(new MonaOfferItem(context, MonaOfferItem.OFFER_TYPE.CLICK_COLLECT, headerNoPurchased));
            items.add(new MonaOfferItem(context, MonaOfferItem.OFFER_TYPE.FLY_ME, headerNoPurchased));
        } else {
            isUserLoged = true;
            userHasPurchase = false;
            // This branch is chosen from the completed-order count, but the purchased items below
            // come from separate hasOrder queries on PojoOrderItem. The purchased header can
            // therefore appear with no items under it.
            if (results != null && results.size() > 0) {
                userHasPurchase = true;
                ServiceHeader headerPurchased = new ServiceHeader(context.getResources().getString(R.string.mona_service_purchased_header));
                ServiceHeader headerPartiallyPurchased = new ServiceHeader(context.getResources()
                        .getString(R.string.mona_service_partial_purchased_header));
                items.add(headerPurchased);


                // Parking needs both a PojoOrderItem with a QR code and a PojoOrderInfo with a
                // non-empty qr_code. The first such order is attached to the item.
                if (hasOrderParking() && !getListParking().isEmpty()) {
                    PojoOrderInfo pojoOrderInfo = getListParking().first();
                    items.add(new MonaServiceItem(context, pojoOrderInfo, MonaServiceItem.SERVICE_TYPE.PARKING, true, headerPurchased));
                }

                if (hasOrderRhonexpress()) {
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.RHONE_EXPRESS, true, headerPurchased));
                }

                if (hasOrderCutString()) {
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.CUT_STRING, true, headerPurchased));
                }

                if (hasOrderLounge()) {
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.LOUNGE, true, headerPurchased));
                }
                // This header is always followed by at least the two offer items, so it is never
                // empty.
                items.add(headerPartiallyPurchased);

                // Parking and Rhonexpress are offered together, and only when neither has been
                // bought. Example: the user owns a parking order, the user is bio-followed, and
                // there are no vouchers. Neither item is offered, cut string is hidden, and
                // lounge, click-and-collect and fly-me follow.
                if (!hasOrderParking() && !hasOrderRhonexpress()) {
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.PARKING, false, headerPartiallyPurchased));
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.RHONE_EXPRESS, false, headerPartiallyPurchased));
                }

                if (!hasOrderCutString() && !isBioUserFollowedWithMona) {
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.CUT_STRING, false, headerPartiallyPurchased));
                }

                if (!hasOrderLounge()) {
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.LOUNGE, false, headerPartiallyPurchased));
                }

                items.add(new MonaOfferItem(context, MonaOfferItem.OFFER_TYPE.CLICK_COLLECT, headerPartiallyPurchased));
                items.add(new MonaOfferItem(context, MonaOfferItem.OFFER_TYPE.FLY_ME, headerPartiallyPurchased));
            } else {
                userHasPurchase = false;
                ServiceHeader headerNoPurchased = new ServiceHeader(context.getResources().getString(R.string.mona_service_no_purchase_header));
                items.add(headerNoPurchased);

                items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.PARKING, false, headerNoPurchased));
                items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.RHONE_EXPRESS, false, headerNoPurchased));
                if (!isBioUserFollowedWithMona) {
                    items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.CUT_STRING, false, headerNoPurchased));
                }
                items.add(new MonaServiceItem(context, MonaServiceItem.SERVICE_TYPE.LOUNGE, false, headerNoPurchased));
                items.add(new MonaOfferItem(context, MonaOfferItem.OFFER_TYPE.CLICK_COLLECT, headerNoPurchased));
                items.add(new MonaOfferItem(context, MonaOfferItem.OFFER_TYPE.FLY_ME, headerNoPurchased));
            }
        }
        // Replaces only the services section; other keys are left as they are.
        mCurrentData.put(102, items);

        // postValue may be called from any thread. Delivery happens later on the main thread, and
        // several posts made before delivery collapse into one.
        mDataChangedObservable.postValue(mCurrentData);
    }

    /**
     * Wraps the live query so that the mediator is notified whenever the completed orders change.
     */
    private RealmLiveData<PojoOrderInfo> getOrderListLiveData() {
        return new RealmLiveData<>(getOrderList());
    }

    /**
     * Matches an order when any linked items.orders entry has status "complete".
     */
    public RealmResults<PojoOrderInfo> getOrderList() {
        return mRealm.where(PojoOrderInfo.class)
                .equalTo("items.orders.status", "complete").findAll();
    }

    /**
     * Narrows the completed orders to parking items whose qr_code is neither null nor empty.
     */
    public RealmResults<PojoOrderInfo> getListParking(){
        return getOrderList().where()
                .equalTo("items.type", "parking").isNotNull("qr_code").isNotEmpty("qr_code")
                .findAll();
    }

    /**
     * Same narrowing, for vouchers of type fast_track.
     */
    public RealmResults<PojoOrderInfo> getListCutString(){
        return getOrderList().where()
                .equalTo("items.type", "voucher").equalTo("items.voucher_type", "fast_track")
                .isNotNull("qr_code").isNotEmpty("qr_code").findAll();
    }

    /**
     * Same narrowing, for vouchers of type lounge.
     */
    public RealmResults<PojoOrderInfo> getListLounge(){
        return getOrderList().where()
                .equalTo("items.type", "voucher").equalTo("items.voucher_type", "lounge")
                .isNotNull("qr_code").isNotEmpty("qr_code").findAll();
    }

    /**
     * Same narrowing, for vouchers of type rhonexpress.
     */
    public RealmResults<PojoOrderInfo> getListRhonexpress(){
        return getOrderList().where()
                .equalTo("items.type", "voucher").equalTo("items.voucher_type", "rhonexpress")
                .isNotNull("qr_code").isNotEmpty("qr_code").findAll();
    }

    /**
     * Counts every qualifying order per type and adds one if the CAB was uploaded. Example: one
     * parking, two lounge and an uploaded CAB give 4. Each list query runs twice, once for the
     * check and once for the size.
     */
    public int getNumberOfDocumentsAvailable(){
        int nbrParking = 0;
        int nbrCutString = 0;
        int nbrLounge = 0;
        int nbrRhonexpress = 0;
        int nbrCAB = 0;


        if(getListParking() != null){
            nbrParking = getListParking().size();
        }

        if(getListCutString() != null){
            nbrCutString = getListCutString().size();
        }

        if(getListLounge() != null){
            nbrLounge = getListLounge().size();
        }

        if(getListRhonexpress() != null){
            nbrRhonexpress = getListRhonexpress().size();
        }

        if(isCabUpload){
            nbrCAB = 1;
        }

        return nbrParking + nbrCutString + nbrLounge + nbrRhonexpress + nbrCAB;
    }

    /**
     * Every hasOrder query searches all PojoOrderItem rows in the Realm, not only completed
     * orders. It requires infos.qr_code to be non-null, but an empty code is accepted, unlike in
     * the getList queries.
     */
    public boolean hasOrderLounge() {
        return isUserLoged && mRealm.where(PojoOrderItem.class)
                .equalTo("type", "voucher")
                .beginGroup().equalTo("voucher_type", "lounge").endGroup()
                .isNotNull("infos.qr_code")
                .count() > 0;
    }

    /**
     * Same pattern as hasOrderLounge, for fast_track vouchers.
     */
    public boolean hasOrderCutString() {
        return isUserLoged && mRealm.where(PojoOrderItem.class)
                .equalTo("type", "voucher")
                .equalTo("voucher_type", "fast_track")
                .isNotNull("infos.qr_code")
                .count() > 0;
    }

    /**
     * Same pattern, for parking items, with no voucher type checked.
     */
    public boolean hasOrderParking() {
        return isUserLoged && mRealm.where(PojoOrderItem.class)
                .equalTo("type", "parking")
                .isNotNull("infos.qr_code")
                .count() > 0;
    }

    /**
     * Same pattern, for rhonexpress vouchers.
     */
    public boolean hasOrderRhonexpress() {
        return isUserLoged && mRealm.where(PojoOrderItem.class)
                .equalTo("type", "voucher")
                .equalTo("voucher_type", "rhonexpress")
                .isNotNull("infos.qr_code")
                .count() > 0;
    }


    /**
     * Reads both flags live, unlike the snapshots taken in the constructor.
     */
    public boolean isMonaUser(){
        return ADLDataManager.getInstance().getMonaBiometryChoice()
                && ADLDataManager.getInstance().isBioUserFollowedWithMona();
    }

    /**
     * Decision tree over the snapshot flags. Example: a logged-in user with biometry done and
     * chosen, no CAB and no verification gets CONNECT_BIO_FIRST_NO_CAB. A logged-in user lacking
     * either biometry flag gets CONNECT_NO_BIO.
     */
    public MonaFlightConstants.TIMELINE_SCENARIO getUserScenario(){


        // isUserLoged can be changed by setServicesFlexible, so the scenario may switch after the
        // services list is built.
        if(!isUserLoged){
            return MonaFlightConstants.TIMELINE_SCENARIO.NO_CONNECT_NO_BIO;
        }

        else if(isBiometryDone && isBiometryChosen){
            if(isCabUpload){
                if(!isBiometryVerificationDone){
                    return MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_FIRST;
                }
                else{
                    return MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO;
                }
            }

            else{
                if(!isBiometryVerificationDone){
                    return MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_FIRST_NO_CAB;
                }
                else{
                    return MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_NO_CAB;
                }
            }
        }

        else{
            return MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_NO_BIO;
        }
    }


    public boolean isCabUploaded(){
        return isCabUpload;
    }

    /**
     * Null until setPaxTrackLiveData is called.
     */
    public SharedPreferenceIntegerLiveData getPaxTrackLiveData(){
        return mPaxTrackLiveData;
    }

    /**
     * Backed by the default SharedPreferences under a fixed key, so the stored position persists
     * between launches. defValue applies only while the key is absent.
     */
    public void setPaxTrackLiveData(Integer defValue){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mPaxTrackLiveData = new SharedPreferenceIntegerLiveData(sharedPreferences, "PREF_MONA_TIMELINE_PAXTRACK_POSITION", defValue);
    }

    /**
     * mood is used directly as an index into the stored moods list.
     */
    public PojoMood getMood(int mood){
        return ADLDataManager.getInstance().getMoodsList().get(mood);
    }

    /**
     * Returns the page id stored at position in the scenario's array, or 0 when position is at or
     * past its end. Example: position 2 on an array of length 2 returns 0.
     */
    public int getPagePosition(MonaFlightConstants.TIMELINE_SCENARIO scenario, int position){

        switch(scenario){
            case NO_CONNECT_NO_BIO:
                if(crashOutOfBoundsException(scenario, position)){
                    return 0;
                }
                else{
                    return MonaFlightConstants.scenarioNoConnect[position];
                }

            case CONNECT_NO_BIO:
                if(crashOutOfBoundsException(scenario, position)){
                    return 0;
                }
                else{
                    return MonaFlightConstants.scenarioConnectNoBiometry[position];
                }

            case CONNECT_BIO:
                if(crashOutOfBoundsException(scenario, position)){
                    return 0;
                }
                else{
                    return MonaFlightConstants.scenarioConnectBiometry[position];
                }

            case CONNECT_BIO_NO_CAB:
                if(crashOutOfBoundsException(scenario, position)){
                    return 0;
                }
                else{
                    return MonaFlightConstants.scenarioConnectBiometryNoCab[position];
                }

            case CONNECT_BIO_FIRST:
                if(crashOutOfBoundsException(scenario, position)){
                    return 0;
                }
                else{
                    return MonaFlightConstants.scenarioBiometryFirst[position];
                }

            case CONNECT_BIO_FIRST_NO_CAB:
                if(crashOutOfBoundsException(scenario, position)){
                    return 0;
                }
                else{
                    return MonaFlightConstants.scenarioBiometryFirstNoCab[position];
                }

            default:
                break;
        }

        return 0;
    }

    /**
     * True when position is not below the length of the scenario's array. For any other scenario
     * value it returns false.
     */
    private boolean crashOutOfBoundsException(MonaFlightConstants.TIMELINE_SCENARIO scenario, int position) {
        switch(scenario){
            case NO_CONNECT_NO_BIO:
                if(position < MonaFlightConstants.scenarioNoConnect.length){
                    return false;
                }
                else{
                    return true;
                }

            case CONNECT_NO_BIO:
                if(position < MonaFlightConstants.scenarioConnectNoBiometry.length){
                    return false;
                }
                else{
                    return true;
                }

            case CONNECT_BIO:
                if(position < MonaFlightConstants.scenarioConnectBiometry.length){
                    return false;
                }
                else{
                    return true;
                }

            case CONNECT_BIO_NO_CAB:
                if(position < MonaFlightConstants.scenarioConnectBiometryNoCab.length){
                    return false;
                }
                else{
                    return true;
                }

            case CONNECT_BIO_FIRST:
                if(position < MonaFlightConstants.scenarioBiometryFirst.length){
                    return false;
                }
                else{
                    return true;
                }

            case CONNECT_BIO_FIRST_NO_CAB:
                if(position < MonaFlightConstants.scenarioBiometryFirstNoCab.length){
                    return false;
                }
                else{
                    return true;
                }

            default:
                break;
        }
        return false;
    }

    /**
     * Inverse of getPagePosition: returns the first index whose stored value equals the given page
     * id. An id that is not found also returns 0, which cannot be told apart from a match at index
     * 0.
     */
    public int getPositionOfPage(MonaFlightConstants.TIMELINE_SCENARIO scenario, int position){

        switch(scenario){
            case NO_CONNECT_NO_BIO:
                for(int i=0 ; i<MonaFlightConstants.scenarioNoConnect.length ; i++){
                    if(position==MonaFlightConstants.scenarioNoConnect[i]){
                        return i;
                    }
                }
                break;

            case CONNECT_NO_BIO:
                for(int i=0 ; i<MonaFlightConstants.scenarioConnectNoBiometry.length ; i++){
                    if(position==MonaFlightConstants.scenarioConnectNoBiometry[i]){
                        return i;
                    }
                }
                break;

            case CONNECT_BIO:
                for(int i=0 ; i<MonaFlightConstants.scenarioConnectBiometry.length ; i++){
                    if(position==MonaFlightConstants.scenarioConnectBiometry[i]){
                        return i;
                    }
                }
                break;

            case CONNECT_BIO_NO_CAB:
                for(int i=0 ; i<MonaFlightConstants.scenarioConnectBiometryNoCab.length ; i++){
                    if(position==MonaFlightConstants.scenarioConnectBiometryNoCab[i]){
                        return i;
                    }
                }
                break;

            case CONNECT_BIO_FIRST:
                for(int i=0 ; i<MonaFlightConstants.scenarioBiometryFirst.length ; i++){
                    if(position==MonaFlightConstants.scenarioBiometryFirst[i]){
                        return i;
                    }
                }
                break;

            case CONNECT_BIO_FIRST_NO_CAB:
                for(int i=0 ; i<MonaFlightConstants.scenarioBiometryFirstNoCab.length ; i++){
                    if(position==MonaFlightConstants.scenarioBiometryFirstNoCab[i]){
                        return i;
                    }
                }
                break;

            default:
                break;
        }

        return 0;
    }

    /**
     * Parking takes precedence: with a parking order whose poi id is not listed, the result is 0
     * even if a Rhonexpress order exists. Otherwise the result is the listed time for the parking,
     * 8 for Rhonexpress, or 0.
     */
    public int getTimeToTerminal() {

        // Uses the session captured at construction, not the current one.
        if(userSession != null){
            if (hasOrderParking()) {
                if(!getListParking().isEmpty()){
                    // Only the first qualifying parking order is considered.
                    PojoOrderInfo pojoOrderInfo = getListParking().get(0);
                    String poiId = getParkingPoiId(pojoOrderInfo);
                    if (poiId != null && MonaFlightConstants.PARKING_LIST_WITH_TIME.contains(poiId)) {
                        int index = MonaFlightConstants.PARKING_LIST_WITH_TIME.indexOf(poiId);
                        return MonaFlightConstants.PARKING_LIST_TIMES.get(index);
                    }
                }
            } else if (hasOrderRhonexpress()) {
                return 8;
            }
        }

        return 0;
    }

    /**
     * Takes the last whitespace-separated word of the first order's name. Example: a name ending
     * "P5+" yields "P5_PLUS", and one ending "P3" yields "P3". The result is null when no order
     * info is given.
     */
    private String getParkingPoiId(PojoOrderInfo pojoOrderInfo) {
        String id = null;
        if (pojoOrderInfo != null && pojoOrderInfo.getOrders().get(0) != null) {
            String[] tabName = pojoOrderInfo.getOrders().get(0).getName().split("\\s");
            id = tabName[tabName.length - 1];
            if (id.equals("P5+")) {
                id = "P5_PLUS";
            }
        }
        return id;
    }

    /**
     * Parses the stored CAB string; a null or empty seat number returns null.
     */
    public String getSeatNumber(){
        String cab = ADLDataManager.getInstance().getCab();
        BoardingPassBarcodeInfo barcodeInfo = new BoardingPassBarcodeInfo(cab);
        if(barcodeInfo.seatNumber != null && !barcodeInfo.seatNumber.equals("")){
            return barcodeInfo.seatNumber;
        }
        else{
            return null;
        }
    }

    /**
     * Counts as first-time for either FIRST scenario, or for CONNECT_BIO while inside the
     * four-hour window after the stored validation time.
     */
    public boolean isFirstBioUser() {
        MonaFlightConstants.TIMELINE_SCENARIO scenario = getUserScenario();
        return scenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_FIRST
                || scenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_FIRST_NO_CAB
                || (scenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO && isValidationNow()) ;
    }

    /**
     * A stored time of 0 means no validation, so the result is false. The window is 4*60*60*1000 =
     * 14,400,000 ms. Validation at T with now at T+3h is true; at T+5h it is false.
     */
    private boolean isValidationNow() {
        long now = Calendar.getInstance().getTimeInMillis();
        long validation = ADLDataManager.getInstance().getBioValidationTime();
        if(validation == 0){
            return false;
        }
        else{
            return now < (validation + (4*60*60*1000));
        }
    }

    /**
     * Without a flight it returns the current time, so any countdown computed from it starts at
     * about zero.
     */
    public long getFlightDeparture() {
        PojoFlight pojoFlight = getMonaFlight();
        if(pojoFlight != null){
            return pojoFlight.getFrom_airport_timetable().getTime();
        }
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Builds exactly six cards from Config lists indexed 0 to 5, so each list needs at least six
     * entries. Null ids for text, button or url become empty strings, but a title id must be
     * present. Row 0 is TOP, row 5 is BOTTOM and the rows between are CENTER.
     */
    public List<PojoChecklistCard> getPreparationCheckList(){

        List<Boolean> booleanList = ADLDataManager.getInstance().getCheckedList();
        List<Integer> titles = Config.checkListTitle;
        List<Integer> texts = Config.checkListText;
        List<Integer> buttons = Config.checkListButtonText;
        List<Integer> urls = Config.checkListUrl;
        List<PojoChecklistCard.CheckListType> types = Config.checkListType;

        int textsId = isMonaUser()? R.string.checklist_id_text_bio : R.string.checklist_id_text;
        String id_text = mContext.getResources().getString(textsId);

        String text;
        String titleText;
        String buttonText;
        String url;
        boolean checked;
        PojoChecklistCard.CheckListPosition rowPosition;

        PojoChecklistCard pojoChecklistCard;

        List<PojoChecklistCard> pojoPreparationCheckList = new ArrayList<>();

        for (int i=0 ; i<6 ; i++ ){

            if(i == CHECKLIST_ID_ID){
                text = id_text;
            }
            else {
                text = texts.get(i) != null ? mContext.getResources().getString(texts.get(i)) : "";
            }
            buttonText = buttons.get(i) != null ? mContext.getResources().getString(buttons.get(i)) : "";
            url = urls.get(i) != null ? mContext.getResources().getString(urls.get(i)) : "";
            titleText = mContext.getResources().getString(titles.get(i));

            if(i == CHECKLIST_CAB_ID){
                checked = isCabUploaded();
            }else {
                checked = booleanList.get(i);
            }

            if(i == 0){
                rowPosition = PojoChecklistCard.CheckListPosition.TOP;
            }
            else if(i == 5){
                rowPosition = PojoChecklistCard.CheckListPosition.BOTTOM;
            }
            else{
                rowPosition = PojoChecklistCard.CheckListPosition.CENTER;
            }

            pojoChecklistCard = new PojoChecklistCard(i, titleText, text, buttonText, url, types.get(i), checked, rowPosition);
            pojoPreparationCheckList.add(pojoChecklistCard);
        }

        return pojoPreparationCheckList;
    }

    /**
     * Copies the stored list, changes one entry and writes the copy back; id must be a valid index
     * in that list.
     */
    public void updatePreparationCheckedList(boolean status, int id){

        ArrayList<Boolean> newList = new ArrayList<>(ADLDataManager.getInstance().getCheckedList());
        newList.set(id, status);

        ADLDataManager.getInstance().setCheckedList(newList);

    }

    /**
     * Called by the first polling stage, which waits for an agent to start a check.
     */
    public interface MonaAgentCallback{
        void onVerificationCall();
        void onCanceledCall();
    }

    /**
     * Called by the second polling stage, which waits for the agent's verdict.
     */
    public interface MonaAgentResultCallback{
        void onConfirmationCall();
        void onCanceledCall();
        void onRejectCall();
    }

    /**
     * Cancels any pending task of either stage. With doListener it schedules a task that reposts
     * itself every 3 seconds. Otherwise it stops polling and resets the stored agent-call state.
     */
    public void setMonaAgentCallListener(boolean doListener, MonaAgentCallback callback){

        if(agentCheckHandler != null && runnable != null){
            agentCheckHandler.removeCallbacks(runnable);
        }

        if(doListener){
            runnable = () -> {
                // Reposting before the check lets a stop issued from the asynchronous response
                // remove the already-posted next run.
                agentCheckHandler.postDelayed(runnable, agentCheckDelay);
                checkAgentValidationCall(callback);
            };
            agentCheckHandler.postDelayed(runnable, agentCheckDelay);
        }
        else{
            stopAgentCheckListener();
        }
    }

    /**
     * Same scheduling as the first stage, but passing false only cancels the task and leaves the
     * stored agent-call state alone.
     */
    public void setMonaAgentResultListener(boolean doListener, MonaAgentResultCallback callback){

        if(agentCheckHandler != null && runnable != null){
            agentCheckHandler.removeCallbacks(runnable);
        }

        if(doListener){
            runnable = () -> {
                agentCheckHandler.postDelayed(runnable, agentCheckDelay);
                checkAgentValidationResponse(callback);
            };
            agentCheckHandler.postDelayed(runnable, agentCheckDelay);
        }
    }

    /**
     * Clears the stored agent-call state, then removes the shared polling task.
     */
    public void stopAgentCheckListener() {
        ADLDataManager.getInstance().resetBiometryAgentCall();
        agentCheckHandler.removeCallbacks(runnable);
    }

    /**
     * The flag is read before the request, so the response is judged against the state at poll
     * time. "checking" fires onVerificationCall only once, because setBioValidationCall makes
     * later polls skip it. "canceled" is acted on only before that point.
     */
    private void checkAgentValidationCall(MonaAgentCallback callback) {

        final boolean isBiometryValidationCalled = ADLDataManager.getInstance().isBioValidationCalled();

        ADLDataManager.getInstance().checkAgentVerification(new ADLDataManager.VerificationCallback() {
            @Override
            public void onSuccess(String status) {
                if(status.equals("checking") && !isBiometryValidationCalled ){
                    ADLDataManager.getInstance().setBioValidationCall();
                    if(callback != null){
                        callback.onVerificationCall();
                    }
                }
                else if(status.equals("canceled") && !isBiometryValidationCalled ){
                    ADLDataManager.getInstance().resetBiometryAgentCall();
                    stopAgentCheckListener();
                    if(callback != null){
                        callback.onCanceledCall();
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Each status is handled only while neither a confirmation nor a rejection is stored. Storing
     * one of them therefore stops any further callbacks even if polling continued.
     */
    private void checkAgentValidationResponse(MonaAgentResultCallback callback) {

        ADLDataManager.getInstance().checkAgentVerification(new ADLDataManager.VerificationCallback() {
            @Override
            public void onSuccess(String status) {
                // The verdict is stored before the callback runs, so isBioConfirmationReceived is
                // already true inside the callback.
                if(status.equals("valid") && !isBioConfirmationReceived()){
                    ADLDataManager.getInstance().setBioConfirmation();
                    if(callback != null){
                        callback.onConfirmationCall();
                    }
                    stopAgentCheckListener();
                }
                else if(status.equals("invalid") && !isBioConfirmationReceived()){
                    ADLDataManager.getInstance().setBioReject();
                    if(callback != null){
                        callback.onRejectCall();
                    }
                    stopAgentCheckListener();
                }
                else if(status.equals("canceled") && !isBioConfirmationReceived()){
                    ADLDataManager.getInstance().resetBiometryAgentCall();
                    stopAgentCheckListener();
                    if(callback != null){
                        callback.onCanceledCall();
                    }
                    stopAgentCheckListener();
                }
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * True once either a confirmation or a rejection has been stored.
     */
    public boolean isBioConfirmationReceived(){
        return ADLDataManager.getInstance().isBioConfirmed() || ADLDataManager.getInstance().isBioRejected();
    }


    public String getSavedTime(){
        return "56 minutes ";
    }
}
