/*
 * Formats an order item's quantity as "x" plus the number, so 3 gives "x3" and null gives "". Its
 * type is resolved as for vouchers, defaulting to OTHER.
 */
package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoUserOrderItem

val PojoUserOrderItem.formattedQuantity: String
    get() = quantity?.let { "x$it" } ?: ""

val PojoUserOrderItem.type: VoucherType
    get() = typeString?.let { typeString -> VoucherType.values().find { it.type == typeString } }
            ?: VoucherType.OTHER
