/*
 * Redraws the card type icon for each card type the view model emits.
 */
package com.velbefen.flyon.inapp.paymentCardForm

internal suspend fun InAppPaymentCardFormFragment.observeCardType() {
    viewModel.cardType.collect { cardType ->
        updateCardTypeIcon(cardType)
    }
}
