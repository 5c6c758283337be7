/*
 * Holds one parking's place counts and display fields.
 */
package com.velbefen.flyon.home.ui

data class ParkingData(
    val id: String,
    val parkingName: String?,
    val parkingTitle: String?,
    val totalPlaces: Int?,
    val availablePlaces: Int?,
    val highlighted: Int?,
    val color: Int?,
) {
    /**
     * For example, 30 available of 120 gives 0.25. A null total divides by 1, and a null
     * availablePlaces gives null.
     */
    val percentage get() = availablePlaces?.toFloat()?.div(totalPlaces?.toFloat() ?: 1f)
}
