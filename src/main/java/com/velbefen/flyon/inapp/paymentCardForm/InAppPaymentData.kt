/*
 * Carries an in-app payment's amount, currency, order and optional customer and signature details,
 * plus the custom-scheme URLs that signal its result.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import java.io.Serializable

data class InAppPaymentData(
    val amount: Float,
    val currency: String,
    val orderId: String,
    val shortDescription: String?,
    val customerData: InAppPaymentCustomerData?,
    val signature: String?
): Serializable {
    companion object {
        const val ACCEPT_URL = "com.velbefen.flyon://accept"
        const val DECLINE_URL = "com.velbefen.flyon://decline"
    }
}
