/*
 * Lists the "good to know" flight facts, each holding a FlightDetailGoodToKnowItem with a title
 * string and a default icon. Enum constants exist once per process, so values written through the
 * setters stay on that shared item for every caller until overwritten. Weather, for example,
 * starts with its default drawable until setDataIconRes replaces it.
 */
package com.velbefen.flyon.flightdetail

import androidx.annotation.DrawableRes
import com.velbefen.flyon.R

/**
 * Because data is a var, the whole item can also be swapped, not just its fields.
 */
enum class FlightDetailGoodToKnowData(var data: FlightDetailGoodToKnowItem) {
    Currency(FlightDetailGoodToKnowItem(
        R.string.flight_info_currency_title, R.drawable.ic_flight_currency
    )),
    Language(FlightDetailGoodToKnowItem(
        R.string.flight_info_speak_title, R.drawable.ic_flight_speak
    )),
    Weather(FlightDetailGoodToKnowItem(
        R.string.flight_info_weather_title, R.drawable.d_01
    )),
    JetLag(FlightDetailGoodToKnowItem(
        R.string.flight_info_jet_lag_title, R.drawable.ic_flight_jet_lag
    )),
    FlightDuration(FlightDetailGoodToKnowItem(
        R.string.flight_info_duration_title, R.drawable.ic_plane_flight_detail
    )),
    Distance(FlightDetailGoodToKnowItem(
        R.string.flight_info_distance_title, R.drawable.ic_flight_distance
    ))
    ;

    fun setDataValue(value: String?) {
        data.flightInfoValue = value
    }

    fun setDataIconRes(@DrawableRes icon: Int) {
        data.flightInfoIconRes = icon
    }
}
