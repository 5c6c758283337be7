/*
 * Shows the loader while loading is true and removes it from the layout otherwise.
 */
package com.velbefen.flyon.flightsearch

import android.view.View

internal suspend fun FlightSearchModal.collectLoading() {
    viewModel.isLoading.collect { loading ->
        binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
