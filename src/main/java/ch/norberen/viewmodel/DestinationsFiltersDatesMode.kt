/*
 * Chooses between best offers and the explicitly chosen date range.
 */
package ch.norberen.viewmodel

sealed class DestinationsFiltersDatesMode {
    data object BestOffers: DestinationsFiltersDatesMode()
    data object DatesSet: DestinationsFiltersDatesMode()
}
