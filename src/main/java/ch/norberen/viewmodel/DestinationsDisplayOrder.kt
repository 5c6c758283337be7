/*
 * Sort choices for the destinations list, here by price or none.
 */
package ch.norberen.viewmodel

sealed class DestinationsDisplayOrder() {
    sealed class Price(): DestinationsDisplayOrder() {
        data object Lowest: Price()
        data object Highest: Price()
        data object None: Price()
    }
}
