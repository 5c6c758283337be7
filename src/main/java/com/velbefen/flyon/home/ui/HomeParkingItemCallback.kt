/*
 * Receives taps from the parking list: the location icon, see all, and a row.
 */
package com.velbefen.flyon.home.ui

interface HomeParkingItemCallback {
    fun onAccessParkingLocationClicked(item: ParkingData)
    fun onHomeParkingSeeAllClicked()
    fun onHomeParkingDataClicked(item: ParkingData)
}
