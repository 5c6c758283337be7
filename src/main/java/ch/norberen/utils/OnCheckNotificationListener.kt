package ch.norberen.utils

/**
 * Listener interface for notifying the app about changes in notification state
 */
interface OnCheckNotificationListener {
    /**
     * Called when notifications are enabled by the user
     */
    fun onNotificationsEnabled()

    /**
     * Called when notifications are disabled by the user
     */
    fun onNotificationsDisabled()
}
