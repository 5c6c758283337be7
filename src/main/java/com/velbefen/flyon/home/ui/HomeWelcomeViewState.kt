/*
 * Input for HomeWelcomeView; the defaults show the view with the unnamed title.
 */
package com.velbefen.flyon.home.ui

data class HomeWelcomeViewState(
    val userName: String? = null,
    val hasFollowFlight: Boolean = false,
)
