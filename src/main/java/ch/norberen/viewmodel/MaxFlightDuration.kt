/*
 * Holds an hours and a minutes value, both as strings.
 */
package ch.norberen.viewmodel

data class MaxFlightDuration(val hours: String, val minutes: String)
