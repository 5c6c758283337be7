/*
 * Carries an order detail footer's amounts as strings; pot, discount and taxes may be null.
 */
package com.velbefen.flyon.profile.order

import ch.norberen.data.pojo.PojoInAppTaxAmount

data class OrderDetailRowFooter(
    val customerPot: String?,
    val discount: String?,
    val subTotalAmount: String,
    val taxAmounts: List<PojoInAppTaxAmount>?,
    val grandTotal: String,
)
