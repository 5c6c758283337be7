/*
 * Builds the dashboard as a map from section key to adapter items and publishes the whole map
 * through one MediatorLiveData. The alert, account and followed-flight setters each swap in a
 * Realm-backed source, and every change on a source rebuilds only that section's key. refreshLames
 * rebuilds the header and lames sections from the last location and from order counts, and those
 * counts depend on the login flag that the account section sets. So setAccountLiveData should run
 * before lames are refreshed, because hasOrderParking, hasOrderLounge and hasOrderCutString return
 * false while that flag is false.
 */
package ch.norberen.viewmodel;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.FlexAccountItemConnected;
import ch.norberen.data.flexobject.FlexAccountItemDisconnected;
import ch.norberen.data.flexobject.FlexAlertesItem;
import ch.norberen.data.flexobject.FlexFollowedFlight;
import ch.norberen.data.flexobject.FlexHeaderDashboard;
import ch.norberen.data.flexobject.FlexUnfollowedFlight;
import ch.norberen.data.object.ADLUser;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.LamesHelper;
import ch.norberen.utils.RealmLiveData;
import ch.norberen.utils.RealmObjectLiveData;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class DashboardViewModel extends AndroidViewModel {

  /**
   * Keys of the section map; the static block gives them the values 20 to 24.
   */
  public final static Integer                                   TYPE_ALERTE;
  public final static Integer                                   TYPE_FOLLOW;
  public final static Integer                                   TYPE_ACCOUNT;
  public final static Integer                                   TYPE_LAME;
  public final static Integer                                   TYPE_HEADER;

  /**
   * Shared by all sections, and the same instance is posted every time, so observers receive one
   * mutable map rather than a snapshot.
   */
  private             HashMap<Integer, List<IFlexible>>         mCurrentData;
  private             MediatorLiveData<HashMap<Integer,
      List<IFlexible>>> mDataChangedObservable;

  /**
   * Current source for each section, kept so the setter can remove it before adding a new one.
   * Otherwise the mediator would keep two sources feeding the same section.
   */
  private             RealmLiveData<PojoOrderInfo>              mOrderListLiveData;
  private             RealmObjectLiveData<PojoFlight>           followedFlightLiveData;
  private             RealmLiveData<PojoNews>                   alertLiveData;

  private             Location                                  mCurrentLocation;
  /**
   * Written only by setAccountFlexible and read by the hasOrder* checks.
   */
  private             boolean                                   isUserLoged       = false;
  private             boolean                                   userHasPurchase   = false;
  private             Context                                   mContext          = null;
  private final       Realm                                     mRealm;

  static {
    TYPE_ALERTE = 20;
    TYPE_FOLLOW = 21;
    TYPE_ACCOUNT = 22;
    TYPE_LAME = 23;
    TYPE_HEADER = 24;
  }

  public DashboardViewModel(@NonNull Application application) {
    super(application);
    mCurrentData = new HashMap<>();
    mDataChangedObservable = new MediatorLiveData<>();
    mContext = application.getApplicationContext();
    mRealm = Realm.getDefaultInstance();
  }

  /**
   *Alertes
   */

  public void setAlerteLiveData(Context context) {
    // Removes the previous alert source first so repeated calls leave only one alert source
    // registered.
    if (alertLiveData != null) {
      mDataChangedObservable.removeSource(alertLiveData);
    }
    alertLiveData = getAlerteLiveData();
    if (alertLiveData != null) {
        // Each change in the alert results rebuilds the alert section with the new results.
        mDataChangedObservable.addSource(alertLiveData, r -> setAlertData(context, r));
    } else {
      setAlertData(context, null);
    }
  }

  /**
   * A null result leaves the alert section as an empty list instead of removing its key.
   */
  private void setAlertData(Context context, RealmResults<PojoNews> alerts) {
    if (mCurrentData == null) {
      mCurrentData = new HashMap<>();
    }
    if (mCurrentData.containsKey(TYPE_ALERTE)) {
      mCurrentData.remove(TYPE_ALERTE);
    }
    ArrayList<IFlexible> dataIndex = new ArrayList<>();
    if (alerts != null) {
      dataIndex.add(new FlexAlertesItem(context, alerts));
    }
    mCurrentData.put(TYPE_ALERTE, dataIndex);
    // postValue can be called from any thread, and several posts made before the main thread runs
    // are delivered as one update.
    mDataChangedObservable.postValue(mCurrentData);
  }

  private RealmLiveData<PojoNews> getAlerteLiveData() {
    return new RealmLiveData<>(
        ADLDataManager.getInstance().getAllAlert());
  }

  /**
   *Account
   */

  public void setAccountLiveData(Context context) {
    ADLUser user = ADLDataManager.getInstance().getUser();
    // A logged-in state needs both a session and a user; otherwise the order source is removed and
    // a disconnected item is shown.
    if (ADLDataManager.getInstance().getUserSession() != null && user != null) {
      if (mOrderListLiveData != null) {
        mDataChangedObservable.removeSource(mOrderListLiveData);
        mOrderListLiveData = null;
      }
      mOrderListLiveData = getOrderListLiveData();
        // The user is captured now, so later order changes rebuild the entry with this same user
        // object.
        mDataChangedObservable.addSource(mOrderListLiveData, r -> setAccountFlexible(context, user, r));
    } else {
      if (mOrderListLiveData != null) {
        mDataChangedObservable.removeSource(mOrderListLiveData);
        mOrderListLiveData = null;
      }
      setAccountFlexible(context, null, null);
    }
  }

  private void setAccountFlexible(Context context, ADLUser user, RealmResults<PojoOrderInfo> orderInfos) {
    if (mCurrentData == null) {
      mCurrentData = new HashMap<>();
    }
    if (mCurrentData.containsKey(TYPE_ACCOUNT)) {
      mCurrentData.remove(TYPE_ACCOUNT);
    }
    ArrayList<IFlexible> dataIndex = new ArrayList<>();
    if (user != null) {
      isUserLoged = true;
      // Only set true here, and reset only on the logged-out branch.
      if (orderInfos != null && orderInfos.size() > 0) {
        userHasPurchase = true;
      }
      dataIndex.add(new FlexAccountItemConnected(context,
          mContext.getResources()
              .getString(R.string.title_vouchers), orderInfos));
    } else {
      isUserLoged = false;
      userHasPurchase = false;
      dataIndex.add(new FlexAccountItemDisconnected(context));
    }
    mCurrentData.put(TYPE_ACCOUNT, dataIndex);
    // Unlike the other sections, nothing is posted here directly. The new account entry reaches
    // observers through refreshLames when a lames section exists, or otherwise with the next post
    // from another section.
    if (mCurrentData.containsKey(TYPE_LAME) && mContext != null) {
      refreshLames();
    }
  }

  public void setFollowLiveData(Context context) {
    // Same source swap as for alerts.
    if (followedFlightLiveData != null) {
      mDataChangedObservable.removeSource(followedFlightLiveData);
    }
    followedFlightLiveData = getFollowedFlightLiveData();
    if (followedFlightLiveData != null) {
        mDataChangedObservable.addSource(followedFlightLiveData, r -> setFollowedData(context, r));
    } else {
      // A null source means no flight is followed or the followed one has expired, so the section
      // shows the unfollowed placeholder.
      setFollowedData(context, null);
    }
  }

  private void setFollowedData(Context context, PojoFlight flight) {
    if (mCurrentData == null) {
      mCurrentData = new HashMap<>();
    }
    if (mCurrentData.containsKey(TYPE_FOLLOW)) {
      mCurrentData.remove(TYPE_FOLLOW);
    }
    ArrayList<IFlexible> dataIndex = new ArrayList<>();
    if (flight != null) {
      dataIndex.add(new FlexFollowedFlight(context, flight));
    } else {
      dataIndex.add(new FlexUnfollowedFlight(context));
    }
    mCurrentData.put(TYPE_FOLLOW, dataIndex);
    mDataChangedObservable.postValue(mCurrentData);
  }

  /**
   * Returns null when the flight is no longer available, and in that case it also clears the
   * followed flag through the data manager as a side effect.
   */
  private RealmObjectLiveData<PojoFlight> getFollowedFlightLiveData() {
    PojoFlight flight = getFollowedFlight();
    if (followedIsAvailable(flight)) {
      return new RealmObjectLiveData<>(flight);
    } else {
      if (flight != null) {
        ADLDataManager.getInstance()
            .setFollowedFlight(flight.getCode(), false, null);
      }
    }
    return null;
  }

  // A flight with status 0, 1 or 5 stays followed only until 3 hours after its status time
  private boolean followedIsAvailable(PojoFlight flight) {
    // Statuses other than 0, 1 and 5 are always kept. For status 0 with Days 0 and Hours 2 the
    // flight stays followed, while with Days 0 and Hours 5 it does not.
    if (flight == null)
      return false;
    if (flight.getIntStatus() == 0 ||
        flight.getIntStatus() == 1) {
      DateUtilities.DifferenceDate diff = DateUtilities.getDiff(flight.getStatus_time(), new GregorianCalendar().getTime());
      if (diff.Days < 0 || diff.Hours < 3) {
        return true;
      } else {
        return false;
      }
    } else if (flight.getIntStatus() == 5) {
      // A status 5 flight without a status time is never kept.
      if (flight.getStatus_time() != null) {
        DateUtilities.DifferenceDate diff = DateUtilities.getDiff(flight.getStatus_time(),
            new GregorianCalendar().getTime());
        if (diff.Days < 0 || diff.Hours < 3) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  private PojoFlight getFollowedFlight() {
    // Returns the first flight flagged followed, or null if there is none.
    return mRealm.where(PojoFlight.class)
        .equalTo("followed", true)
        .findFirst();
  }

  private RealmLiveData<PojoOrderInfo> getOrderListLiveData() {
    return new RealmLiveData<>(getOrderList());
  }

  public RealmResults<PojoOrderInfo> getOrderList() {
    // Through the links, an order info matches when any of its items has an order with status
    // "complete".
    return mRealm.where(PojoOrderInfo.class)
                                               .equalTo("items.orders.status", "complete")
                                               .findAll();
  }

  /**
   * Exposed with the MutableLiveData type, though the object is the mediator.
   */
  public MutableLiveData<HashMap<Integer, List<IFlexible>>> getDataChangedObservable() {
    return mDataChangedObservable;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    mContext = null;
    mRealm.close();
  }

  /**
   *Lames
   */

  public void setLocation(Location location) {
    this.mCurrentLocation = location;
    // mContext is null after onCleared, so a late location update does not rebuild lames.
    if (mContext != null) {
      refreshLames();
    }
  }

  /**
   * The header entry is added only once, and the lames entry is recomputed from the current
   * location, login flag and order checks on every call.
   */
  public void refreshLames() {
    if (mCurrentData == null) {
      mCurrentData = new HashMap<>();
    }
    if (mCurrentData.containsKey(TYPE_LAME)) {
      mCurrentData.remove(TYPE_LAME);
    }
    if (!mCurrentData.containsKey(TYPE_HEADER)) {
      ArrayList<IFlexible> dataIndex = new ArrayList<>();
      dataIndex.add(new FlexHeaderDashboard());
      mCurrentData.put(TYPE_HEADER, dataIndex);
    }
    // The parking result is computed once and passed for three separate LamesHelper arguments.
    boolean hasOrderParking = hasOrderParking();
    mCurrentData.put(TYPE_LAME,
        LamesHelper.getListLames(mContext,
            mCurrentLocation,
            isUserLoged,
            hasOrderParking,
            hasOrderParking,
            hasOrderParking,
            hasOrderCutString(),
            hasOrderLounge()));
    mDataChangedObservable.postValue(mCurrentData);
  }

  private boolean hasOrderLounge() {
    if (!isUserLoged) {
      return false;
    }
    // Opens a separate Realm instance just for this count, and try-with-resources closes it as
    // soon as the count returns.
    try (Realm realm = Realm.getDefaultInstance()) {
      return realm
                                      .where(PojoOrderItem.class)
                                      .equalTo("type", "voucher")
                                      .beginGroup()
                                      .equalTo("voucher_type", "lounge")
                                      .endGroup()
                                      .isNotNull("infos.qr_code")
                                      .count() > 0;
    }
  }

  /**
   * Despite its name, this check counts vouchers of type "fast_track" that have a QR code.
   */
  private boolean hasOrderCutString() {
    if (!isUserLoged) {
      return false;
    }
    try (Realm realm = Realm.getDefaultInstance()) {
      return realm
                                      .where(PojoOrderItem.class)
                                      .equalTo("type", "voucher")
                                      .equalTo("voucher_type", "fast_track")
                                      .isNotNull("infos.qr_code")
                                      .count() > 0;
    }
  }

  private boolean hasOrderParking() {
    if (!isUserLoged) {
      return false;
    }
    try (Realm realm = Realm.getDefaultInstance()) {
      // True as soon as one parking order with a QR code exists.
      return realm
                                      .where(PojoOrderItem.class)
                                      .equalTo("type", "parking")
                                      .isNotNull("infos.qr_code")
                                      .count() > 0;
    }
  }
}
