/*
 * Loads the voucher for one type and exposes it through LiveData. getVoucher reads the ticket
 * synchronously from the ADLDataManager singleton and posts it for the modal to observe.
 */
package com.velbefen.flyon.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.pojo.PojoUserVoucher

class DocumentTicketViewModel : ViewModel() {

    val voucher = MutableLiveData<PojoUserVoucher>()

    // ==========================================================================================
    // >>> Initialization

    fun getVoucher(voucherType: VoucherType) {
        var userVoucher: PojoUserVoucher? = null
        with(ADLDataManager.getInstance()) {
            // Only the four ticket types have a source; any other type yields null.
            userVoucher = when (voucherType) {
                VoucherType.PARKING -> parkingTicket
                VoucherType.RHONE_EXPRESS -> rhonexpressTicket
                VoucherType.LOUNGE -> loungeTicket
                VoucherType.FAST_TRACK -> fastTrackTicket
                else -> null
            }
        }
        // A null ticket leaves the previous value untouched, and setting value directly means this
        // must run on the main thread.
        userVoucher?.let { voucher.value = it }
    }

}
