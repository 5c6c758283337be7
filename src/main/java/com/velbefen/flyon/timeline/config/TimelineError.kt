/*
 * Lists the three error cases a timeline can be put in.
 */
package com.velbefen.flyon.timeline.config

enum class TimelineError {
    NoFlight,
    NoPifTime,
    Unknown
}
