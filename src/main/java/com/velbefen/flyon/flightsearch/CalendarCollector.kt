/*
 * Stores each date emitted by the view model's date flow on the search modal and refreshes its
 * date label.
 */
package com.velbefen.flyon.flightsearch

import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarCollector(private val modal: FlightSearchModal) :
    FlowCollector<Calendar> {
    override suspend fun emit(value: Calendar) {
        modal.currentDate = value
        modal.updateDateLabel()
    }
}
