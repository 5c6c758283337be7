/*
 * Immutable holder for an optional flight and optional user settings, both defaulting to null.
 */
package com.velbefen.flyon.home.ui

import ch.norberen.data.managers.UserSettings
import ch.norberen.data.pojo.PojoFlight

data class HomeFollowFlightState(

    val flight: PojoFlight?=null,

    val userSettings: UserSettings?=null

)
