/*
 * Deletes a saved card and reports progress through three boolean flows: loading turns on, the
 * data manager deletes by card id, and the callback turns loading off and sets either navigateBack
 * or error.
 */
package com.velbefen.flyon.profile.payment

import androidx.lifecycle.ViewModel
import ch.norberen.data.ADLDataManager
import com.velbefen.flyon.inapp.savedCard.SavedCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfilePaymentCardDetailViewModel : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading

    private val _error = MutableStateFlow(false)
    val error: StateFlow<Boolean> = _error

    private val _navigateBack = MutableStateFlow(false)
    val navigateBack: StateFlow<Boolean> = _navigateBack

    /**
     * A failure leaves error true until this resets it.
     */
    fun clearError() {
        _error.value = false
    }

    fun deleteCard(card: SavedCard) {
        _loading.value = true
        // Both branches clear loading, so it turns off however the request ends.
        ADLDataManager.getInstance().deleteCard(card.cardId, object : ADLDataManager.ApiCallback {
            override fun onSuccess() {
                _loading.value = false
                _navigateBack.value = true
            }

            override fun onError() {
                _loading.value = false
                _error.value = true
            }
        })
    }
}
