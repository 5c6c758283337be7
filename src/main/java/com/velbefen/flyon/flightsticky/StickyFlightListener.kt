/*
 * Callback the sticky flight card invokes when it is tapped.
 */
package com.velbefen.flyon.flightsticky

interface StickyFlightListener {

    fun onStickyFlightClicked()

}
