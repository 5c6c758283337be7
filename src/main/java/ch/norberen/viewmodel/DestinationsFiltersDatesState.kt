/*
 * Holds the picked start and end dates and which one is being edited.
 */
package ch.norberen.viewmodel

import org.threeten.bp.LocalDate

data class DestinationsFiltersDatesState(
    val startingDate: LocalDate,
    val endingDate: LocalDate,
    val selectedDateType: DestinationsFiltersDateType,
)
