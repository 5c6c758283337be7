/*
 * Describes the left toolbar icon type and notification count, defaulting to notification with
 * zero.
 */
package ch.norberen.viewmodel

data class LeftToolbarState(
    val type: LeftToolbarIconType = LeftToolbarIconType.Notification,
    val notificationCount: Int = 0
)
