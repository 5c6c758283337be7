/*
 * Receives geofence transition broadcasts and passes each context and intent unchanged to
 * GeofenceTransitionsJobIntentService.enqueueWork.
 */
package ch.norberen.utils.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GeofenceBroadcastReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent)
    }

    companion object{

        private const val CHANNEL_ID = "ADL Geofence Notification"
    }
}
