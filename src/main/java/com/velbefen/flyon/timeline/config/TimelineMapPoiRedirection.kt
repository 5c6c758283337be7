/*
 * Models the map targets that a timeline tap can lead to as a closed set, so a when over them is
 * exhaustive.
 */
package com.velbefen.flyon.timeline.config

sealed class TimelineMapPoiRedirection {
    /**
     * Every payload here is nullable, so a target may arrive without its stamp, gate, carousel or
     * terminal.
     */
    data class CheckIn(val poiStamp: String?) : TimelineMapPoiRedirection()
    data class Boarding(val gate: String?) : TimelineMapPoiRedirection()
    object Terminal1 : TimelineMapPoiRedirection()
    object Terminal2 : TimelineMapPoiRedirection()
    object BiometricAgent : TimelineMapPoiRedirection()
    data class Carousel(val carousel: String?) : TimelineMapPoiRedirection()
    data class Security(val terminal: String?) : TimelineMapPoiRedirection()
}
