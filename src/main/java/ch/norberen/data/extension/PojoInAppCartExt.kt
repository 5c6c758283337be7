/*
 * Formats a cart's items as "Nx name" entries joined by comma and newline, and totals their
 * quantities.
 */
package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoInAppCart

val PojoInAppCart.itemsDescription: String
    get() = items.map { "${it.quantity}x ${it.name}" }.joinToString(",\n")

val PojoInAppCart.numberOfItems: Int
    get() = when {
        items.isEmpty() -> 0
        else -> items.map { it.quantity }.reduce { acc, quantity -> acc + quantity }
    }
