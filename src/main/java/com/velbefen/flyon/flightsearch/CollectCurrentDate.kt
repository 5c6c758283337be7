/*
 * Passes each current-date value to a CalendarCollector bound to this modal.
 */
package com.velbefen.flyon.flightsearch

internal suspend fun FlightSearchModal.collectCurrentDate() {
    viewModel.currentDate.collect(CalendarCollector(this))
}
