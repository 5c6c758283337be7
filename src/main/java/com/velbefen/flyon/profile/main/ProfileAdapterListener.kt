/*
 * Declares profile list tap callbacks; each has an empty default body, so implementers override
 * only those needed.
 */
package com.velbefen.flyon.profile.main

import ch.norberen.data.managers.FlightCabData

interface ProfileAdapterListener {
    fun onRowSelected(kind: ProfileRow.Kind) {}
    fun onVoucherSelected(voucherId: String) {}
    fun onBoardingPassSelected(flightCabData: FlightCabData) {}
}
