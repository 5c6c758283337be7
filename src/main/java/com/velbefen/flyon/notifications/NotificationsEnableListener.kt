/*
 * Receives the accept or refuse choice made in the notifications bottom sheet.
 */
package com.velbefen.flyon.notifications

interface NotificationsEnableListener {
    fun onAcceptNotifications()
    fun onRefuseNotifications()
}
