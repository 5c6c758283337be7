/*
 * Resolves an item's type string to a VoucherType, using OTHER when it is null or unmatched, and
 * takes that type's icon.
 */
package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoInAppCartItem

val PojoInAppCartItem.icon: Int
    get() = type.icon

val PojoInAppCartItem.type: VoucherType
    get() {
        val typeString = this.typeString ?: return VoucherType.OTHER
        return VoucherType.values().firstOrNull { it.type == typeString }
                ?: VoucherType.OTHER
    }
