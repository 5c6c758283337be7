/*
 * Shows the container loader from the payment-loading LiveData, bound to the view lifecycle, but
 * only while a restore is requested.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.view.View

internal fun InAppPaymentCardFormFragment.observePaymentLoading() {
    viewModel.isPaymentLoading.observe(viewLifecycleOwner) { isLoading ->
        if (isRestoreRequested)  binding.cardFormLoaderViewContainer.visibility = if (isLoading!!) View.VISIBLE else View.GONE
    }
}
