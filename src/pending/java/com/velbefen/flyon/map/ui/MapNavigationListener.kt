/*
 * Callbacks for closing navigation and picking a route leg; position may be null.
 */
package com.velbefen.flyon.map.ui

import com.quadarix.core.MPRouteLeg

interface MapNavigationListener {
    fun onNavigationClosed()
    fun onRouteLegSelected(routeLeg: MPRouteLeg, position: Int?)
}
