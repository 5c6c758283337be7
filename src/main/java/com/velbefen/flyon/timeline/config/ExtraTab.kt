package com.velbefen.flyon.timeline.config

/**
 * Represents an extra timeline tab.
 */
data class ExtraTab(
    val type: TimelineExtraType,
    val title: Int,
    val icon: Int,
    var isSelected: Boolean = false
)
