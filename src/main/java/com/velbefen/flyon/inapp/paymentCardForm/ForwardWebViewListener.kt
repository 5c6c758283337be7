/*
 * Receives web view loading changes, the transaction outcome and finish requests.
 */
package com.velbefen.flyon.inapp.paymentCardForm

interface ForwardWebViewListener {
    fun onWebViewStateFinalized(isTransactionAccepted: Boolean)
    fun onFinishCall()
    fun onWebViewLoading(isLoading: Boolean)
}
