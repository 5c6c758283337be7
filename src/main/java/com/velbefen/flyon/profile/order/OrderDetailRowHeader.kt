/*
 * Carries an order detail header: title and date strings plus an OrderStatus.
 */
package com.velbefen.flyon.profile.order

import ch.norberen.data.extension.OrderStatus

data class OrderDetailRowHeader(
    val title: String,
    val date: String,
    val status: OrderStatus,
)
