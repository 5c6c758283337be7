/*
 * Names the four input fields of the payment card form.
 */
package com.velbefen.flyon.inapp.paymentCardForm

enum class CardDataType {
    CardNumber,
    ExpiryDate,
    CardHolder,
    SecurityCode
}
