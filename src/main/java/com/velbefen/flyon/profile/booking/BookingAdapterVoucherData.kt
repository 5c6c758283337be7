/*
 * Bundles a user voucher with its status as one adapter item.
 */
package com.velbefen.flyon.profile.booking

import ch.norberen.data.pojo.PojoUserVoucher

data class BookingAdapterVoucherData(
    val voucher: PojoUserVoucher,
    val status: PojoUserVoucherStatus
)
