/*
 * Pairs a voucher type with a quantity that is held as text, not a number.
 */
package ch.norberen.data.managers

import ch.norberen.data.extension.VoucherType

data class InAppAnalyticsData(
    val type: VoucherType,
    val quantity: String
)
