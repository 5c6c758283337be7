/*
 * Drives a saved-card payment screen. getSavedCards fills cards and preselects the first card,
 * updateSelectedCard changes the choice, and makePayment passes the chosen card's token to the
 * inherited getPaymentRequest. The setter of selectedCardId keeps isSavedCardNextEnable in step
 * with the choice. addNewCardClicked instead hands the stored payment data to the card form.
 */
package com.velbefen.flyon.inapp.savedCard

import android.content.Context
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.ServicesInAppManager
import com.velbefen.flyon.inapp.paymentCardForm.InAppCardBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SavedCardsViewModel : InAppCardBaseViewModel() {

    private val mutableCards = MutableStateFlow<List<SavedCard>>(listOf())
    val cards: StateFlow<List<SavedCard>> = mutableCards

    private val mutableSavedCardNextEnable = MutableStateFlow(false)
    val isSavedCardNextEnable: StateFlow<Boolean> = mutableSavedCardNextEnable

    /**
     * Assigning null turns isSavedCardNextEnable off, and any id turns it on, so the next button
     * follows the current choice.
     */
    var selectedCardId: Int? = null

        set(value) {
            field = value
            mutableSavedCardNextEnable.value = (value != null)
        }

    fun addNewCardClicked() {
        _isLoading.value = true
        // Without stored payment data the loader is cleared and no form is opened.
        val pd = mPaymentData ?: run {
            _isLoading.value = false
            return
        }
        val paymentData = ServicesInAppManager.PaymentData(
            amount = pd.amount,
            currency = pd.currency,
            orderId = pd.orderId,
            signature = pd.signature
        )
        ServicesInAppManager.displayPaymentCardForm(paymentData, pd.customerData)
    }

    fun getSavedCards() {
        _isLoading.value = true
        ADLDataManager.getInstance().getSavedCards(object :
            ADLDataManager.ApiSavedCardsCallback {
            override fun onSuccess(results: List<SavedCard>?) {
                _isLoading.value = false
                mutableCards.value = results ?: listOf()
                // The first result becomes the default choice, so selectedCard and selectedCardId
                // both point to it, and null or empty results set both to null.
                selectedCard = results?.firstOrNull()
                selectedCardId = results?.firstOrNull()?.cardId

                // A successful call that returns no cards is reported the same way as a failed
                // call.
                if (results.isNullOrEmpty())
                    _error.value = PaymentError.GetSavedCardError
            }

            override fun onError() {
                _isLoading.value = false
                _error.value = PaymentError.GetSavedCardError
            }

        })
    }

    var selectedCard: SavedCard? = null

    fun updateSelectedCard(card: SavedCard?) {
        selectedCard = card
        selectedCardId = card?.cardId
    }

    fun makePayment(context: Context) {
        _isLoading.value = true
        val token = selectedCard?.token

        // A null or empty token ends here with loading turned off, so no payment request is made.
        if (token.isNullOrEmpty()) {
            _isLoading.value = false
            return
        }

        getPaymentRequest(context, token)
    }

}
