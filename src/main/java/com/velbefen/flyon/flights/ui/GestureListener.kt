/*
 * Paired callbacks for the start and the release of a touch.
 */
package com.velbefen.flyon.flights.ui

interface GestureListener {
    fun onActionDown()
    fun onActionUp()
}
