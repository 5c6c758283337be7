/*
 * Two values, Departure and Arrival, naming which flight tab is meant.
 */
package ch.norberen.viewmodel

enum class FlightTabs {
    Departure,
    Arrival
}
