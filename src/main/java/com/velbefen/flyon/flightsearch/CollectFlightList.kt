/*
 * On each flight-list emission, updates the empty state first, then the shown flights.
 */
package com.velbefen.flyon.flightsearch

internal suspend fun FlightSearchModal.collectFlightList() {
    viewModel.flightList.collect { flights ->
        updateEmptyState(flights.isEmpty())
        setFlights(flights)
    }
}
