/*
 * Builds DestinationsFiltersMaxValuesViewModel with its modal type and listener, arguments the
 * framework cannot supply by itself.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbefen.flyon.destinations.DestinationsFiltersMaxValuesInterface

class DestinationsFiltersMaxValuesViewModelFactory(
    private val modalType: DestinationsFiltersModalType,
    private val listener: DestinationsFiltersMaxValuesInterface
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(DestinationsFiltersMaxValuesViewModel::class.java) -> DestinationsFiltersMaxValuesViewModel(
            modalType,
            listener
        ) as T

        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
