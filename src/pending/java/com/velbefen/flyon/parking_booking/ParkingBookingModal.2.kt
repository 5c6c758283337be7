package com.velbefen.flyon.parking_booking

import java.util.Calendar

/**
 * Rounds to the nearest quarter hour in place and returns the same instance; a tie rounds down,
 * e.g. 10:52 becomes 10:45 and 10:53 becomes 11:00.
 */
fun Calendar.addToRound15(): Calendar {

    // 1. Set minutes to increments of 15 ( 4, i.e. 60/15)
    val currentMinutes = get(Calendar.MINUTE)

    val roundedMinutes = currentMinutes % 15

    val nextRoundedMinutes = (currentMinutes / 15 + 1) * 15

    val shouldRoundUp = roundedMinutes > nextRoundedMinutes - currentMinutes
    val loop = nextRoundedMinutes == 60

    if (roundedMinutes != 0) {

        if (shouldRoundUp) {

            // When 60 is the nearest mark, the hour moves forward and minutes go to 0.
            if (loop) {
                add(Calendar.HOUR, 1)
                set(Calendar.MINUTE, 0)
            } else {
                set(Calendar.MINUTE, nextRoundedMinutes)
            }

        } else {
            set(Calendar.MINUTE, currentMinutes - roundedMinutes)
        }
    }

    return this
}
