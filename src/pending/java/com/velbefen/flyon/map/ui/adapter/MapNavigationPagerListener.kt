/*
 * Callback through which the navigation pager reports a tapped leg.
 */
package com.velbefen.flyon.map.ui.adapter

import com.quadarix.core.MPRouteLeg

interface MapNavigationPagerListener {
    fun onRouteLegSelected(routeLeg: MPRouteLeg)
}
