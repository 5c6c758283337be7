/*
 * Wraps either a wait-time view or a parking view as one item type.
 */
package com.velbefen.flyon.home.ui

sealed class PifParkingAdapterData {
    data class PifWaitTimeItem(val pifTimeView: HomePifWaitTimeView): PifParkingAdapterData()
    data class ParkingItem(val parkingView: ParkingView): PifParkingAdapterData()
}
