/*
 * Pairs each flight detail row (flight number, terminal, check-in, boarding) with its title string
 * and icon resource. Each pair is held in a FlightDetailDataInfoItem. Unlike
 * FlightDetailGoodToKnowData, the item reference is a val and this enum has no setters.
 */
package com.velbefen.flyon.flightdetail

import com.velbefen.flyon.R

enum class FlightDetailInfo(val data: FlightDetailDataInfoItem) {
    FlightNumber(FlightDetailDataInfoItem(
        R.string.flight_detail_data_flight_number_title,
        R.drawable.ic_flight_detail_data_flight
    )),
    Terminal(FlightDetailDataInfoItem(
        R.string.flight_detail_data_terminal_title,
        R.drawable.ic_flight_detail_data_terminal
    )),
    CheckIn(FlightDetailDataInfoItem(
        R.string.flight_detail_data_check_in_title,
        R.drawable.ic_flight_detail_data_checkin
    )),
    Boarding(FlightDetailDataInfoItem(
        R.string.flight_detail_data_boarding_title,
        R.drawable.ic_flight_detail_data_boarding
    ))
}
