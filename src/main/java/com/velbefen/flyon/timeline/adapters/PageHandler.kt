/*
 * Declares the one contract every timeline page implements: filling an inflated view binding from
 * a flight, an optional wait time and a listener.
 */
package com.velbefen.flyon.timeline.adapters

import androidx.viewbinding.ViewBinding

import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight

import com.velbefen.flyon.timeline.config.TimelineListener

interface PageHandler {
    fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime? = null,
        listener: TimelineListener
    )
}
