/*
 * Selects which maximum-value modal opens, each carrying the optional earlier maximum as text.
 */
package ch.norberen.viewmodel

sealed class DestinationsFiltersModalType(val previousMax: String?) {
    class Budget(previousMax: String?) : DestinationsFiltersModalType(previousMax)
    class FlightTime(previousMax: String?) : DestinationsFiltersModalType(previousMax)

}
