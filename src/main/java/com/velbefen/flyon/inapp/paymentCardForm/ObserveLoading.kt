/*
 * Shows the button loader while loading, and enables the validate button only when not loading and
 * isSetupDone is true.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.view.View

internal suspend fun InAppPaymentCardFormFragment.observeLoading(){
    viewModel.isLoading.collect {
        binding.cardFormButtonLoaderView.visibility = if (it) View.VISIBLE else View.GONE
        binding.cardFormValidateButton.setIsEnable(!it && isSetupDone)
    }
}
