/*
 * Maps weather condition codes to a drawable and to a localized label, returning null for any code
 * without a branch. It also builds the fixed lists of flight info entries and good-to-know
 * entries, returning a new list on each call.
 */
package com.velbefen.flyon.flightdetail

import android.content.Context

import com.velbefen.flyon.R

/**
 * Only the codes listed have an icon; a null receiver or any other code, such as "01n", yields
 * null, so callers must handle a missing icon.
 */
fun String?.getWeatherIconRes(): Int? = when (this) {
    "01d" -> R.drawable.d_01
    "02d" -> R.drawable.d_02
    "03d" -> R.drawable.d_03
    "04d" -> R.drawable.d_04
    "05d" -> R.drawable.d_05
    "09d" -> R.drawable.d_10
    "10d" -> R.drawable.d_10
    "11d" -> R.drawable.d_11
    "12d" -> R.drawable.d_12
    "13d" -> R.drawable.d_13
    "50d" -> R.drawable.d_50
    else -> null
}

/**
 * Returns null when the context is null, and also for a null or unlisted code.
 */
fun String?.getWeatherText(context: Context?) = context?.let {
    when (this) {
        "01d" -> context.getString(R.string.name_01d)
        "02d" -> context.getString(R.string.name_02d)
        "03d" -> context.getString(R.string.name_03d)
        "04d" -> context.getString(R.string.name_04d)
        "09d" -> context.getString(R.string.name_09d)
        "10d" -> context.getString(R.string.name_10d)
        "11d" -> context.getString(R.string.name_11d)
        "13d" -> context.getString(R.string.name_13d)
        "50d" -> context.getString(R.string.name_50d)
        else -> null
    }
}

fun getFlightDetailInfoData() = listOf(
    FlightDetailInfo.FlightNumber,
    FlightDetailInfo.Terminal,
    FlightDetailInfo.CheckIn,
    FlightDetailInfo.Boarding
)

fun getFlightGoodToKnowData() = listOf(
    FlightDetailGoodToKnowData.Currency,
    FlightDetailGoodToKnowData.Language,
    FlightDetailGoodToKnowData.Weather,
    FlightDetailGoodToKnowData.JetLag,
    FlightDetailGoodToKnowData.FlightDuration,
    FlightDetailGoodToKnowData.Distance,
)
