/*
 * Holds a flight destination with optional background and page URLs, plus static and regular
 * service lists that default to empty.
 */
package com.velbefen.flyon.timeline.extra.checklist

import ch.norberen.data.pojo.PojoStandardService

data class CheckListData(
    val flightDestination: String,
    val destinationBackgroundUrl: String?,
    val destinationUrl: String? = null,
    val staticServicesList: List<PojoStandardService> = emptyList(),
    val servicesList: List<PojoStandardService> = emptyList()
)
