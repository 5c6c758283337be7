/*
 * Lets the flights list tell its host fragment that the keyboard opened or closed.
 */
package com.velbefen.flyon.flights.flightslist

interface FlightsFragmentCallback {
    fun onKeyboardAnimation(isOpened: Boolean)
}
