/*
 * Holds one set of destination search filters; only the two dates are required, and the other
 * fields default to best offers, lowest price first and no limits.
 */
package ch.norberen.viewmodel

import org.threeten.bp.LocalDate

data class DestinationsFilters(
    val startingDate: LocalDate,
    val endingDate: LocalDate,
    val datesMode: DestinationsFiltersDatesMode = DestinationsFiltersDatesMode.BestOffers,
    val isDirectFlight: Boolean = false,
    val displayOrder: DestinationsDisplayOrder = DestinationsDisplayOrder.Price.Lowest,
    val maxBudget: String? = null,
    val maxFlightDuration: MaxFlightDuration? = null,
    val location: LocationFilter? = null
)
