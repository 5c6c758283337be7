package com.velbefen.flyon.map

/**
 * Custom map error.
 */
sealed class AtriusError {
    /**
     * something just went wrong. bad luck...
     */
    data object Unknown : AtriusError()

    /**
     * Venue cannot be loaded
     */
    data object VenueLoading : AtriusError()
}
