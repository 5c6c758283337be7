package com.velbefen.flyon.inapp.paymentCardForm

suspend fun InAppPaymentCardFormFragment.observeNextEnable(){
    viewModel.isNextEnable.collect {
        // Kept so the loading observer can restore the button's enabled state.
        isSetupDone = it
        binding.validateButton.setIsEnable(it)
    }
}
