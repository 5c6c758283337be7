/*
 * Tells which filter date, start or end, is meant.
 */
package ch.norberen.viewmodel

sealed class DestinationsFiltersDateType {
    data object StartDate: DestinationsFiltersDateType()
    data object EndDate: DestinationsFiltersDateType()
}
