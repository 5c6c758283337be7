/*
 * Models one booking list item whose kind depends on which fields are set.
 */
package com.velbefen.flyon.profile.booking

import ch.norberen.data.pojo.PojoUserVoucher

data class BookingRow(
    val title: String?,
    val voucher: PojoUserVoucher? = null,
    val backgroundRoundedStyle: BackgroundRoundedStyle? = null,
    val isSelectable: Boolean = false
) {

    enum class Type(val value: Int) {
        HEADER(0), ROW(1), BUTTON(2)
    }

    /**
     * A non-null title wins even when voucher is also set, and a row with both null becomes
     * BUTTON.
     */
    fun getType(): Type = when {
        title != null -> Type.HEADER
        voucher != null -> Type.ROW
        else -> Type.BUTTON
    }
}
