/*
 * Stores each next-enable value in isSetupDone, which observeLoading also reads, and applies it to
 * the validate button.
 */
package com.velbefen.flyon.inapp.paymentCardForm

internal suspend fun InAppPaymentCardFormFragment.observeNextEnable(){
    viewModel.isNextEnable.collect {
        isSetupDone = it
        binding.cardFormValidateButton.setIsEnable(it)
    }
}
