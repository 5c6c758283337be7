/*
 * Declares an enum of four constants, Blue, Red, Grey and Transparent, with no data.
 */
package com.velbefen.flyon.timeline.views

enum class TimelineButtonType { Blue, Red, Grey, Transparent }
