/*
 * Receives which of the two tab segments the user tapped.
 */
package com.velbefen.flyon.flights.ui

interface FlightsTabLayoutListener {
    fun onLeftTabClicked()
    fun onRightTabClicked()
}
