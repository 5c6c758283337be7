/*
 * Handles geofence transitions as background work: enqueueWork queues an intent under a fixed job
 * id, and onHandleWork reads the GeofencingEvent from it. Only an entering transition without
 * error goes further. The triggering geofence's request id is split on "_s_" into the flight code,
 * terminal and counter, an analytics event is logged, and a notification is posted whose tap opens
 * MainActivity with the flight code. Before the notification is built, the stored timeline page is
 * set to the departure airport page, and on Android O and later the channel is created before
 * notify is called.
 */
package ch.norberen.utils.geofence

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import ch.norberen.data.managers.UserSettingsManager
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.firebase.analytics.FirebaseAnalytics

class GeofenceTransitionsJobIntentService : JobIntentService() {


    companion object {
        /**
         * JobIntentService needs the same job id for all work queued for one service class, so
         * this constant is used for every call.
         */
        private const val JOB_ID = 573
        /**
         * The builder and the channel created on Android O and later share this id, so the posted
         * notification lands in that channel.
         */
        private const val CHANNEL_ID = "ADLGeofenceNotification"

        fun enqueueWork(context: Context?, intent: Intent?) {
            // The `!!` operators throw a NullPointerException at once if either argument is null.
            enqueueWork(context!!, GeofenceTransitionsJobIntentService::class.java, JOB_ID, intent!!)
        }
    }

    /**
     * Splits the request id of the triggering geofence into its flight info parts.
     */
    private fun getGeofenceFlightInfo(geofencingEvent: GeofencingEvent?): Array<String> {
        // Only the first triggering geofence is read, and a null event or a null geofence list
        // yields an empty array.
        val geofenceTransitionDetails = geofencingEvent?.triggeringGeofences?.get(0)?.requestId ?: return emptyArray()
        // "_s_" holds no regex metacharacters, so it splits literally, and trailing empty parts
        // are dropped; for example "a_s_b_s_c_s_" gives ["a", "b", "c"].
        return geofenceTransitionDetails.split("_s_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    }

    /**
     * Logged once per handled entering transition, just before the notification is sent.
     */
    private fun sendMonaEvent() {
        val bundle = Bundle()
        bundle.putString("label", "Push_welcome_airport")
        FirebaseAnalytics.getInstance(this.applicationContext).logEvent("ui_action", bundle)
    }

    @SuppressLint("WrongConstant")
    private fun sendNotification(context: Context, flightCode: String, terminal: String, flightCounter: String) {
        // Open the departure airport page of the timeline
        UserSettingsManager.setCurrentTimelinePage(TimelinePageType.TravellerDepartureAirport)

        // Build a notification basic
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_appicon))
                .setSmallIcon(R.drawable.ic_app_small_icon)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(longArrayOf(300, 300))
                .setLights(Color.GREEN, 3000, 3000)


        val flight = context.getString(R.string.geofencing_notification_title_welcome)
        // Manage terminal and counter(s)
        val contentText: String?
        if (flightCounter == "null") {
            // A counter equal to the literal text "null" selects the short text, which has one
            // placeholder for the terminal; otherwise the full text takes both the terminal and
            // the counter.
            val stringText = context.getString(R.string.geofencing_notification_short_text)
            contentText = String.format(stringText, terminal)
        } else {
            val stringText = context.getString(R.string.geofencing_notification_text)
            contentText = String.format(stringText, terminal, flightCounter)
        }

        // Specify the notification text
        notificationBuilder.setContentTitle(flight)
                .setContentText(contentText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))

        // Creates a back stack for the target intent.
        val flightIntent = Intent(applicationContext, MainActivity::class.java)
        // The flight code travels to MainActivity under the extra key "ARG_OPEN_FLIGHT".
        flightIntent.putExtra("ARG_OPEN_FLIGHT", flightCode)
        val scb = TaskStackBuilder.create(this)
        // The parents that MainActivity declares are pushed first, so Back from the opened screen
        // goes through them.
        scb.addParentStack(MainActivity::class.java)

        // Add the intent, which inflates the desired screen
        scb.addNextIntent(flightIntent)

        // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed
        // there. All versions update any existing intent; older versions keep it immutable.
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // With request code 0 and FLAG_UPDATE_CURRENT, a later notification replaces the extras of
        // the earlier pending intent; auto-cancel removes the notification when it is tapped.
        notificationBuilder.setContentIntent(scb.getPendingIntent(0, pendingFlags))
                .setAutoCancel(true)

        val notificationManager = this
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel with an id that already exists does not add a second one, so this
        // runs on every notification; on these versions the channel's high importance applies
        // instead of the builder's priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            notificationManager.createNotificationChannel(mChannel)
        }

        // The fixed id 0 makes each new notification replace the one before it.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * JobIntentService calls this on a background thread, one queued intent at a time.
     */
    override fun onHandleWork(intent: Intent) {

        val geofencingEvent = GeofencingEvent.fromIntent(intent)

        // A null event skips this check, then gives a null transition, so nothing is posted.
        if (geofencingEvent?.hasError()==true) {
            val errorMessage = GeofenceStatusCodes
                    .getStatusCodeString(geofencingEvent.errorCode)
            Log.e("GeofenceReceiver", errorMessage)
            return
        }

        // Get the transition type.
        val geofenceTransition = geofencingEvent?.geofenceTransition

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Each call splits the request id again; indexes 1 to 3 are the flight code, terminal
            // and counter.
            val flightCode = getGeofenceFlightInfo(geofencingEvent)[1]
            val terminal = getGeofenceFlightInfo(geofencingEvent)[2]
            val flightCounter = getGeofenceFlightInfo(geofencingEvent)[3]
            sendMonaEvent()
            sendNotification(this, flightCode, terminal, flightCounter)
        }
    }
}
