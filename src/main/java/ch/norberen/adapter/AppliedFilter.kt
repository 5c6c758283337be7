/*
 * Holds the display name of one applied filter, which also identifies it when lists are diffed.
 */
package ch.norberen.adapter

data class AppliedFilter(val name: String)
