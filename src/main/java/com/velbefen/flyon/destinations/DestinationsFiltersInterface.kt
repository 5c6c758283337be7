/*
 * Single callback that receives a complete DestinationsFilters value.
 */
package com.velbefen.flyon.destinations

import ch.norberen.viewmodel.DestinationsFilters

interface DestinationsFiltersInterface {
    fun applyFilters(filters: DestinationsFilters)
}
