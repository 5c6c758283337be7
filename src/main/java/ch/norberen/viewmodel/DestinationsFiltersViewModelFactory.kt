/*
 * Builds DestinationsFiltersViewModel for ViewModelProvider, passing the stored application,
 * initial filters and listener to its constructor.
 */
package ch.norberen.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velbefen.flyon.destinations.DestinationsFiltersInterface

class DestinationsFiltersViewModelFactory(
    val application: Application?,
    private val initialFilters: DestinationsFilters,
    private val listener: DestinationsFiltersInterface
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is DestinationsFiltersViewModel or one of its
        // supertypes; any other request throws.
        if (modelClass.isAssignableFrom(DestinationsFiltersViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DestinationsFiltersViewModel(application, initialFilters, listener) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
