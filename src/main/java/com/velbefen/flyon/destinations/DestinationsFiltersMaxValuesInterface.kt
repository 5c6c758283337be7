/*
 * Callbacks for a maximum flight duration, given as hour and minute strings, and a maximum budget
 * that may be null.
 */
package com.velbefen.flyon.destinations

interface DestinationsFiltersMaxValuesInterface {
    fun setMaxFlightDuration(hours: String, minutes: String)
    fun setMaxBudget(maxBudget: String?)
}
