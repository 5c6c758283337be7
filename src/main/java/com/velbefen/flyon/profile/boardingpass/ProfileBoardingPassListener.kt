/*
 * Callback an adapter uses to report a tapped flight row.
 */
package com.velbefen.flyon.profile.boardingpass

import ch.norberen.data.pojo.PojoFlight

interface ProfileBoardingPassListener {
    fun onPojoFlightClicked(item: PojoFlight)
}
