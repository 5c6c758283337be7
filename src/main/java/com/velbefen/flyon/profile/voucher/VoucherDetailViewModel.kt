/*
 * Keeps one Realm instance open for the view model's lifetime and exposes the voucher with a given
 * stamp as live data. The URL and parking getters read from the current value on each access,
 * giving null while there is none. The Realm is closed and cleared in onCleared.
 */
package com.velbefen.flyon.profile.voucher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.norberen.data.pojo.PojoParkingInfo
import ch.norberen.data.pojo.PojoUserVoucher
import ch.norberen.utils.RealmObjectLiveData
import ch.norberen.utils.asLiveData
import io.realm.Realm

class VoucherDetailViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Reading this before setup throws UninitializedPropertyAccessException.
     */
    lateinit var voucher: RealmObjectLiveData<PojoUserVoucher>

    val cancelUrlString: String?
        get() = voucher.value?.cancelUrlString
    
    val editUrlString: String?
        get() = voucher.value?.editUrlString
    
    val parkingInfo: PojoParkingInfo?
        get() = voucher.value?.parkingInfo

    private var realm: Realm? = null

    fun setup(voucherStamp: String) {
        // Reuses the already opened Realm when setup runs again, so only one instance is ever
        // opened and then closed.
        val realm = this.realm ?: Realm.getDefaultInstance().also { this.realm = it }
        this.voucher = realm
            .where(PojoUserVoucher::class.java)
            .equalTo("stamp", voucherStamp)
            .findFirst()
            .asLiveData()
    }

    override fun onCleared() {
        // Closing invalidates the objects read through this Realm, which is why the fragment
        // checks isValid.
        realm?.close()
        realm = null
        super.onCleared()
    }
}
