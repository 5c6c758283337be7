/*
 * Callbacks for tapping a followed flight or its flight number.
 */
package com.velbefen.flyon.home.ui

import ch.norberen.data.pojo.PojoFlight

interface HomeFollowFlightListener {
    fun onFlightItemClicked(flight: PojoFlight)

    fun onFlightNumberClicked(flight: PojoFlight)
}
