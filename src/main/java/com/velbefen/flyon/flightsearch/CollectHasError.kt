/*
 * Whenever the error flag is true, shows a short unknown-error toast and then resets the flag
 * through the view model.
 */
package com.velbefen.flyon.flightsearch

import android.widget.Toast

import com.hipay.fullservice.R

internal suspend fun FlightSearchModal.collectHasError() {
    viewModel.hasError.collect { hasError ->
        if (hasError) {
            Toast.makeText(context, getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
            viewModel.clearError()
        }
    }
}
