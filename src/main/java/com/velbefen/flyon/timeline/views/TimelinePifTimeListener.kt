/*
 * Callback fired on a tap of the PIF time view, receiving its current value, possibly null.
 */
package com.velbefen.flyon.timeline.views

import ch.norberen.data.`object`.PifWaitTime

interface TimelinePifTimeListener {
    fun onPifTimeItemClicked(pifTime: PifWaitTime?)
}
