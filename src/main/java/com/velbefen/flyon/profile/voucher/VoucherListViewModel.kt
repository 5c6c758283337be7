/*
 * Holds the valid vouchers of one type as LiveData for the list sheet. setup must be called before
 * vouchers is read, and each call replaces the LiveData with a new query.
 */
package com.velbefen.flyon.profile.voucher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.pojo.PojoUserVoucher
import ch.norberen.data.pojo.PojoUserVoucherData
import ch.norberen.utils.RealmLiveData
import ch.norberen.utils.asLiveData

class VoucherListViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var vouchers: RealmLiveData<PojoUserVoucher>

    fun setup(type: VoucherType?) {

        vouchers = PojoUserVoucherData.validVouchers(type).asLiveData()

    }

}
