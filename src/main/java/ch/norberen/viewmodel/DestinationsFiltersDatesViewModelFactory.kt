/*
 * Builds DestinationsFiltersDatesViewModel with an initial state and listener, constructor
 * arguments the framework cannot supply by itself.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbefen.flyon.destinations.DestinationsFiltersDepartureDatesInterface

class DestinationsFiltersDatesViewModelFactory(
    private val state: DestinationsFiltersDatesState,
    private val listener: DestinationsFiltersDepartureDatesInterface
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(DestinationsFiltersDatesViewModel::class.java) -> DestinationsFiltersDatesViewModel(
            state,
            listener
        ) as T

        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
