/*
 * One order-list row: a non-null title makes it HEADER, and anything else, even a null order, is
 * ROW.
 */
package com.velbefen.flyon.profile.order

import ch.norberen.data.pojo.PojoUserOrder

data class OrderRow (
    val title: String?,
    val order: PojoUserOrder? = null,
) {
    enum class Type(val value: Int) {
        HEADER(0),
        ROW(1)
    }

    fun getType(): Type{
        return when {
            (title != null) -> Type.HEADER
            (order != null) -> Type.ROW
            else -> Type.ROW
        }
    }
}
