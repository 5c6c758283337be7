/*
 * Holds one flight's boarding-pass fields; equality is by value.
 */
package com.velbefen.flyon.profile.main

data class ProfileBoardingPassData(
    val flightId: String,
    val cab: String,
    val flightNumber: String,
    val flightFrom: String,
    val flightTo: String,
)
