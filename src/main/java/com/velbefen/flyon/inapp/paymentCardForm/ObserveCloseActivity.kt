/*
 * Finishes the hosting activity, if one is attached, on each close signal from the view model.
 */
package com.velbefen.flyon.inapp.paymentCardForm

internal suspend fun InAppPaymentCardFormFragment.observeCloseActivity() {
    viewModel.closeActivity.collect {
        activity?.finish()
    }
}
