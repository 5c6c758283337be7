/*
 * Callback for focus and text changes of a card form field.
 */
package com.velbefen.flyon.inapp.paymentCardForm

interface CardFormEditTextCallback {
    fun onFocusChanged(dataType: CardDataType, hasFocus: Boolean)
    fun afterTextChanged(dataType: CardDataType, inputText: String?)
}
