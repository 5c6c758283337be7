/*
 * Holds indoor map screen state for the UI: a loading flag switched by startLoader and stopLoader,
 * a ready flag that setMapReady only ever turns on, and a stream of map errors. Errors go through
 * a shared flow, so each one is delivered as an event and not kept as state.
 */
package com.velbefen.flyon.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IndoorsMapViewModel : ViewModel() {
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * With no replay or buffer, an error emitted while nobody collects is dropped, and with
     * collectors emit suspends until they take it.
     */
    private val mutableMapError = MutableSharedFlow<AtriusError>()
    val mapError: SharedFlow<AtriusError> = mutableMapError.asSharedFlow()

    private val mutableMapReady = MutableStateFlow(false)
    val isMapReady: StateFlow<Boolean> = mutableMapReady.asStateFlow()

    /**
     * Launched in viewModelScope because emit suspends, so callers need no coroutine of their own.
     */
    fun setError(error: AtriusError) {
        viewModelScope.launch {
            mutableMapError.emit(error)
        }
    }

    fun setMapReady() {
        mutableMapReady.value = true
    }

    fun startLoader() {
        mutableLoading.value = true
    }

    fun stopLoader() {
        mutableLoading.value = false
    }
}
