/*
 * Holds one good-to-know entry: a fixed title resource id, a replaceable icon id and optional
 * value text.
 */
package com.velbefen.flyon.flightdetail

data class FlightDetailGoodToKnowItem(
    val flightInfoTitleRes: Int,
    var flightInfoIconRes: Int,
    var flightInfoValue: String? = null
)
