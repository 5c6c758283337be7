/*
 * One row of an order-detail list, holding one payload among several nullable fields. getType
 * reports the kind from the first non-null field in a fixed order, falling back to UNKNOWN.
 */
package com.velbefen.flyon.profile.order

import ch.norberen.data.pojo.PojoUserInfoAddress
import ch.norberen.data.pojo.PojoUserOrderItem
import com.velbefen.flyon.profile.main.ProfileAdapterPositionType

data class OrderDetailRow (
    val orderHeader: OrderDetailRowHeader? = null,
    val headerTitle: String? = null,
    val address: PojoUserInfoAddress? = null,
    val orderItem: PojoUserOrderItem? = null,
    val orderFooter: OrderDetailRowFooter? = null,
    val orderItemAdapterPositionType: ProfileAdapterPositionType? = null, // indicate position of line in a group order item
) {
    enum class Type(val value: Int) {
        ORDER_HEADER(1),
        COMMON_HEADER(2),
        ADDRESS(3),
        ORDER_ITEM(4),
        ORDER_FOOTER(5),
        UNKNOWN(666)
    }

    /**
     * Order of the checks decides ties: a row with both orderHeader and address set is
     * ORDER_HEADER, and a row with only orderItemAdapterPositionType set is UNKNOWN.
     */
    fun getType(): Type {
        return when {
            (orderHeader != null) -> Type.ORDER_HEADER
            (headerTitle != null) -> Type.COMMON_HEADER
            (address != null) -> Type.ADDRESS
            (orderItem != null) -> Type.ORDER_ITEM
            (orderFooter != null) -> Type.ORDER_FOOTER
            else -> Type.UNKNOWN
        }
    }
}
