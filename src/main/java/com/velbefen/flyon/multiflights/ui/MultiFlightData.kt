/*
 * Pairs one PojoFlight with its selection state, which defaults to false.
 */
package com.velbefen.flyon.multiflights.ui

import ch.norberen.data.pojo.PojoFlight

data class MultiFlightData(
        val flight: PojoFlight,
        val isSelected: Boolean = false
)
