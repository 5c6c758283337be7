/*
 * Registers geofences with the Play services GeofencingClient and removes them again. Each call to
 * createNewGeofence checks fine location permission, asking for it through TedPermission if
 * needed, then builds a request holding one enter-only circular geofence around fixed coordinates.
 * Transitions are delivered to GeofenceBroadcastReceiver through a single PendingIntent, which is
 * created lazily and shared by adding and removing. A successful removal also clears the geofence
 * state stored in ADLDataManager.
 */
package ch.norberen.utils.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.velbefen.flyon.R
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

import ch.norberen.data.ADLDataManager

class GeoFenceHelper(private val mContext: Context) {
    private val mGeofencingClient: GeofencingClient = LocationServices.getGeofencingClient(mContext)
    /**
     * Set on the first getGeofencePendingIntent call. Because getBroadcast with the same request
     * code and Intent yields a matching token, another helper instance can still remove geofences
     * added through this one.
     */
    private lateinit var mGeofencePendingIntent: PendingIntent

    /**
     * The missing-permission lint is suppressed because both callers in createNewGeofence reach
     * this only after the permission is held or just granted.
     */
    @SuppressLint("MissingPermission")
    private fun addGeofence(
        flightCode: String,
        geofenceExpirationMilliseconds: Long,
        terminal: String,
        desk: String?
    ) {
        val geofencingRequest = getGeofencingRequest(flightCode, geofenceExpirationMilliseconds, terminal, desk)
        mGeofencingClient.addGeofences(geofencingRequest, getGeofencePendingIntent(mContext)).run {
            addOnSuccessListener {
            }.addOnFailureListener {
            }
        }
    }

    private fun createGeofence(flightCode: String,
                               geofenceExpirationMilliseconds: Long,
                               terminal: String,
                               desk: String?): Geofence {
        // A null desk is replaced by a string resource, so the request id always has four fields.
        val mona= desk ?: mContext.resources.getString(R.string.mona_desk_undefined)
        // The id joins flight code, terminal and desk label with a random suffix padded to four
        // digits. For example, a random value of 7 gives "0007".
        val id = "GEOFENCE_NAME_s_${flightCode}_s_${terminal}_s_${mona}_s_${(0..9999).random().toString().padStart(4, '0')}"
        return Geofence
            .Builder() //id : GEOFENCE_NAME_s_DY7684_s_BRC_s_22_s_2134
            .setRequestId(id) // Set the request ID of the geofence. This is a string to identify this geofence.
            .setNotificationResponsiveness(5 * 60 * 1000)
            // Set the transition types of interest. Alerts are only generated for these
            // transitions. Only entry transitions are tracked.
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER
            )
            .setCircularRegion(
                GEOFENCE_CENTER_POINT_LATITUDE,
                GEOFENCE_CENTER_POINT_LONGITUDE,
                GEOFENCE_CENTER_RADIUS_IN_METERS
            )

            .setExpirationDuration(geofenceExpirationMilliseconds)
            .build()
    }

    /**
     * Request code 0 and an explicit Intent for the receiver, so every call on this instance
     * returns the same cached PendingIntent.
     */
    private fun getGeofencePendingIntent(context: Context): PendingIntent {
        if (!::mGeofencePendingIntent.isInitialized) {
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            mGeofencePendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                pendingIntentFlags
            )
        }
        return mGeofencePendingIntent
    }

    /**
     * Returns the GeofencingRequest used to register new Geofences with the
     * GeofencingClient. Triggers an immediate notification if currently inside of a geofence.
     */
    private fun getGeofencingRequest(
        flightCode: String,
        geofenceExpirationMilliseconds: Long,
        terminal: String,
        desk: String?
    ): GeofencingRequest = GeofencingRequest
        .Builder()
        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        .addGeofences(listOf(createGeofence(flightCode, geofenceExpirationMilliseconds,terminal, desk))).build()

    /**
     * Public entry point. If permission is missing, registration happens asynchronously in the
     * permission callback, and after a denial nothing is registered.
     */
    fun createNewGeofence(
        flightCode: String,
        geofenceExpirationMilliseconds: Long,
        terminal: String,
        desk: String?) {

        if (ContextCompat
                .checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {

            TedPermission(mContext)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        addGeofence(
                            flightCode,
                            geofenceExpirationMilliseconds,
                            terminal,
                            desk
                        )
                    }

                    override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {

                    }
                })
                .setPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .check()
        } else {
            addGeofence(
                flightCode,
                geofenceExpirationMilliseconds,
                terminal,
                desk
            )
        }
    }

    /**
     * Removal is by PendingIntent, so every geofence registered through it is removed. On success,
     * the stored geofence preference is deleted and the "user saw the geofence dialog" flag is
     * reset.
     */
    fun removeGeofence(flightCode: String) {
        mGeofencingClient.removeGeofences(getGeofencePendingIntent(mContext)).run {
            addOnSuccessListener {
                ADLDataManager.getInstance().run {
                    deleteMonaGeofencePref()
                    setUserSeeGeofenceDialog(false)
                }
            }.addOnFailureListener {
            }
        }
    }

    companion object {
        private const val GEOFENCE_CENTER_POINT_LATITUDE =  45.7234181
        private const val GEOFENCE_CENTER_POINT_LONGITUDE =   5.0887768

        /**
         * Radius of the circular region around the fixed center point, in meters.
         */
        private const val GEOFENCE_CENTER_RADIUS_IN_METERS = 1000.0f

        /**
         * From API 31 a mutability flag is mandatory, and FLAG_MUTABLE lets Play services add the
         * transition extras to the broadcast. Older versions use FLAG_UPDATE_CURRENT.
         */
        private val pendingIntentFlags: Int
            get() = when {
                Build.VERSION.SDK_INT >= 31 -> PendingIntent.FLAG_MUTABLE
                else -> PendingIntent.FLAG_UPDATE_CURRENT
            }
    }
}
