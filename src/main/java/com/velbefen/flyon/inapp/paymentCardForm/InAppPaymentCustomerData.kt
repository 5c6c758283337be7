/*
 * Optional customer country, names and email, all null by default, and Serializable.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import java.io.Serializable

data class InAppPaymentCustomerData(
    val country: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null
) : Serializable
