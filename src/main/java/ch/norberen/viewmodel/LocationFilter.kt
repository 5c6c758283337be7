/*
 * Location filter with optional id, name and destination type, all unset by default.
 */
package ch.norberen.viewmodel

data class LocationFilter(
    val id: Int? = null,
    val name: String? = null,
    val type: DestinationType? = null
)
