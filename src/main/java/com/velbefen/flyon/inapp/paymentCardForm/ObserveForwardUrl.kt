/*
 * Opens the forward web view for each non-null URL emitted, ignoring null.
 */
package com.velbefen.flyon.inapp.paymentCardForm

internal suspend fun InAppPaymentCardFormFragment.observeForwardUrl() {
    viewModel.forwardUrl.collect { url ->
        url?.let { openForwardWebView(it) }
    }
}
