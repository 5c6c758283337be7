/*
 * Holds one info entry: title and icon resource ids, plus an optional flight number count and an
 * optional display value, both null by default.
 */
package com.velbefen.flyon.flightdetail

data class FlightDetailDataInfoItem(
    var flightInfoTitleRes: Int,
    var flightInfoIconRes: Int,
    var flightNumberCount: String? = null,
    var flightInfoValue: String? = null
)
