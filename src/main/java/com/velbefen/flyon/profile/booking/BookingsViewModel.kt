/*
 * Opens a Realm instance for the view model's lifetime and exposes four voucher queries, one each
 * for the pending, valid, history and canceled status groups. Each query matches the stored
 * statusString against a VoucherStatus list, sorts by dateBegin ascending and runs asynchronously.
 * Each result is then bridged to a Flow through LiveData. The Realm is closed in onCleared, after
 * which results tied to it can no longer be read.
 */
package com.velbefen.flyon.profile.booking

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import ch.norberen.data.extension.VoucherStatus
import ch.norberen.data.pojo.PojoUserVoucher
import ch.norberen.utils.asLiveData
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.coroutines.flow.Flow

class BookingsViewModel(application: Application) : AndroidViewModel(application) {
    private val realm: Realm = Realm.getDefaultInstance()

    /**
     * findAllAsync returns at once and fills the results in the background. asLiveData and then
     * asFlow turn each later change of the results into a new emission for collectors.
     */
    val pendingVouchers: Flow<RealmResults<PojoUserVoucher>> = realm
        .where(PojoUserVoucher::class.java)
        .`in`("statusString", VoucherStatus.pending.map { it.status }.toTypedArray())
        .sort("dateBegin", Sort.ASCENDING)
        .findAllAsync()
        .asLiveData()
        .asFlow()
    val validVouchers: Flow<RealmResults<PojoUserVoucher>> = realm
        .where(PojoUserVoucher::class.java)
        .`in`("statusString", VoucherStatus.valid.map { it.status }.toTypedArray())
        .sort("dateBegin", Sort.ASCENDING)
        .findAllAsync()
        .asLiveData()
        .asFlow()
    val expiredVouchers: Flow<RealmResults<PojoUserVoucher>> = realm
        .where(PojoUserVoucher::class.java)
        .`in`("statusString", VoucherStatus.history.map { it.status }.toTypedArray())
        .sort("dateBegin", Sort.ASCENDING)
        .findAllAsync()
        .asLiveData()
        .asFlow()
    val canceledVouchers: Flow<RealmResults<PojoUserVoucher>> = realm
        .where(PojoUserVoucher::class.java)
        .`in`("statusString", VoucherStatus.canceled.map { it.status }.toTypedArray())
        .sort("dateBegin", Sort.ASCENDING)
        .findAllAsync()
        .asLiveData()
        .asFlow()

    /**
     * Closes the Realm opened when the view model was created, before the base class cleanup runs.
     */
    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
