/*
 * When the collapsed-hint flag is true, fills the overlay from the view model's long edit text,
 * shows the clean button only for a non-empty query, then clears the flag.
 */
package com.velbefen.flyon.flightsearch

import android.view.View

internal suspend fun FlightSearchModal.collectCollapsedHint() {
    viewModel.collapsedHintText.collect { show ->
        if (show) {
            binding.editTextOverlay.text = context?.let { viewModel.getEditLongText(it) }
            binding.editTextCleanButton.visibility =
                if (viewModel.isQueryNotEmpty) View.VISIBLE else View.GONE
            viewModel.clearHintTextUpdated()
        }
    }
}
