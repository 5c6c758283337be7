/*
 * Holds the state of the saved payment cards screen as StateFlows: the card list, a loading flag,
 * an error flag and a delete status. getSavedCards and deleteCard start calls on the shared
 * ADLDataManager instance, and its callbacks write the results back into these flows. No later
 * request resets the error flag, so the observer must call clearError once it has handled an
 * error. It must also call clearDeleteState after a Success.
 */
package com.velbefen.flyon.profile.payment

import androidx.lifecycle.ViewModel
import ch.norberen.data.ADLDataManager
import com.velbefen.flyon.inapp.savedCard.SavedCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfilePaymentCardsViewModel : ViewModel() {
    private val _cards = MutableStateFlow<List<SavedCard>>(emptyList())
    val cards: StateFlow<List<SavedCard>> get() = _cards

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = _isLoading

    private val _error = MutableStateFlow(false)
    val error: StateFlow<Boolean> get() = _error

    private val _deleteState = MutableStateFlow<DeleteCardState>(DeleteCardState.None)
    val deleteState: StateFlow<DeleteCardState> get() = _deleteState

    fun getSavedCards() {
        val savedList = _cards.value
        _cards.value = listOf()
        _cards.value = savedList
        // The loader shows only when no cards are held yet, so a refresh keeps the old cards on
        // screen.
        _isLoading.value = savedList.isEmpty()

        ADLDataManager.getInstance().getSavedCards(object: ADLDataManager.ApiSavedCardsCallback {
            override fun onSuccess(results: List<SavedCard>?) {
                _isLoading.value = false
                // A null result counts as no cards.
                _cards.value = results ?: emptyList()
            }

            override fun onError() {
                _isLoading.value = false
                _error.value = true
            }
        })
    }

    fun deleteCard(card: SavedCard) {
        _deleteState.value = DeleteCardState.Loading

        ADLDataManager.getInstance().deleteCard(card.cardId, object: ADLDataManager.ApiCallback {
            override fun onSuccess() {
                _deleteState.value = DeleteCardState.Success
            }

            override fun onError() {
                // A failed delete goes back to None and raises the error flag that loading also
                // uses.
                _deleteState.value = DeleteCardState.None
                _error.value = true
            }
        })
    }

    fun clearError() {
        _error.value = false
    }

    fun clearDeleteState() {
        _deleteState.value = DeleteCardState.None
    }

    enum class DeleteCardState {
        None,
        Loading,
        Success
    }
}
