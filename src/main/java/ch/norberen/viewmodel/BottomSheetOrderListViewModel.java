/*
 * Keeps one live, newest-first list of stored order items that have a QR code, narrowed to a
 * single category or covering all of them. The constructor opens a default Realm that every query
 * runs against, and onCleared closes it. getOrderItem returns null until setTypeData or setAllData
 * has built a query. Each call builds a fresh RealmLiveData, so callers must fetch and observe it
 * again after changing the filter.
 */
package ch.norberen.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.utils.RealmLiveData;

import io.realm.Realm;
import io.realm.Sort;

public class BottomSheetOrderListViewModel extends AndroidViewModel {

  /**
   * Category codes accepted by setTypeData; any other value matches no case and leaves the
   * previous orderItem unchanged.
   */
  public final static int TYPE_PARKING = 1;

  public final static int TYPE_CUTSTRING = 2;

  public final static int TYPE_LOUNGE = 3;

  public final static int TYPE_RHONEXPRESS = 4;

  /**
   * Owned by this model for its whole life; the live results wrapped in orderItem stay valid only
   * while it is open.
   */
  private final Realm          mRealm;

  private       Context        mContext;

  /**
   * Replaced on every setter call, so an observer attached to the old instance keeps seeing the
   * old filter.
   */
  private RealmLiveData<PojoOrderItem> orderItem;

  public BottomSheetOrderListViewModel(@NonNull Application application) {
    super(application);
    mContext = application.getApplicationContext();
    mRealm = Realm.getDefaultInstance();
  }

  public RealmLiveData<PojoOrderItem> getOrderItem() {
    return orderItem;
  }

  /**
   * Every case filters by type plus a name prefix or voucher_type, drops items whose infos.qr_code
   * is null, and sorts by added_on descending. For example, type 3 accepts a voucher named "Salon
   * A" but not one named "Coupe B".
   */
  public void setTypeData(int type) {
    switch (type) {
      case TYPE_PARKING:
        orderItem = new RealmLiveData(mRealm.where(PojoOrderItem.class)
                                                   .equalTo("type", "parking")
                                                   .isNotNull("infos.qr_code")
                                                   .findAll()
                                                   .sort("added_on", Sort.DESCENDING));
        break;

      case TYPE_LOUNGE:
        // The group limits or() to the two name prefixes, so the voucher type and QR code checks
        // still apply to both.
        orderItem = new RealmLiveData(
            mRealm.where(PojoOrderItem.class).equalTo("type", "voucher")
                              .beginGroup()
                              .beginsWith("name", "Lounge")
                              .or()
                              .beginsWith("name", "Salon")
                              .endGroup()
                              .isNotNull("infos.qr_code")
                              .findAll()
                              .sort("added_on", Sort.DESCENDING));
        break;

      case TYPE_CUTSTRING:
        orderItem = new RealmLiveData(mRealm.where(PojoOrderItem.class).equalTo("type", "voucher")
                                                   .beginsWith("name", "Coupe")
                                                   .isNotNull("infos.qr_code")
                                                   .findAll()
                                                   .sort("added_on", Sort.DESCENDING));
        break;

      case TYPE_RHONEXPRESS:
        orderItem = new RealmLiveData(mRealm.where(PojoOrderItem.class).equalTo("type", "voucher")
                                                   .equalTo("voucher_type", "rhonexpress")
                                                   .isNotNull("infos.qr_code")
                                                   .findAll()
                                                   .sort("added_on", Sort.DESCENDING));
        break;

    }
  }

  public void setAllData() {
    // Joins the four per-category conditions with or(), and each branch repeats its own QR code
    // check. The result is one live list sorted newest first.
    orderItem = new RealmLiveData(mRealm.where(PojoOrderItem.class)
                                               .equalTo("type", "parking")
                                               .isNotNull("infos.qr_code")
                                               .or()
                                               .equalTo("type", "voucher")
                                               .beginsWith("name", "Coupe")
                                               .isNotNull("infos.qr_code")
                                               .or()
                                               .equalTo("type", "voucher")
                                               .beginGroup()
                                               .beginsWith("name", "Lounge")
                                               .or()
                                               .beginsWith("name", "Salon")
                                               .endGroup()
                                               .isNotNull("infos.qr_code")
                                               .or()
                                               .equalTo("type", "voucher")
                                               .equalTo("voucher_type", "rhonexpress")
                                               .isNotNull("infos.qr_code")
                                               .findAll()
                                               .sort("added_on", Sort.DESCENDING));
  }

  /**
   * After this, the live results built from mRealm must no longer be read.
   */
  @Override protected void onCleared() {
    super.onCleared();
    mContext = null;
    mRealm.close();
  }
}
