package ch.norberen.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationsHelper {

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Tells the listener whether the system currently lets the app post notifications. */
    fun checkNotificationPreferences(listener: OnCheckNotificationListener, context: Context) {
        if (areNotificationsEnabled(context)) listener.onNotificationsEnabled() else listener.onNotificationsDisabled()
    }

    /** Opens the system page of the app's notification settings. */
    fun showNotificationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
