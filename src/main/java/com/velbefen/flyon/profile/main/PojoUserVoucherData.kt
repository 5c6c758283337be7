/*
 * Pairs a user voucher with a flag marking whether it is still pending.
 */
package com.velbefen.flyon.profile.main

import ch.norberen.data.pojo.PojoUserVoucher

data class PojoUserVoucherData(
    val voucher: PojoUserVoucher,
    val isPending: Boolean,
)
