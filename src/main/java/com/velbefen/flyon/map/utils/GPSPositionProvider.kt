/*
 * Wraps the fused location client in a singleton that gets either a single location or continuous
 * updates. When fine location permission is missing, it asks through TedPermission and repeats the
 * same call once permission is granted. The client is created from the first context passed to
 * getCurrentLocation or startPositioning. Fixes update lastLocation, which isUserFarAway measures
 * against fixed target coordinates with the haversine formula. Only one update callback is
 * registered at a time, and stopPositioning removes it.
 */
package com.velbefen.flyon.map.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import ch.norberen.data.extension.isLocationPermissionGranted
import com.velbefen.flyon.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GPSPositionProvider {
    /**
     * Set on first use by getCurrentLocation or startPositioning. stopPositioning reaches it only
     * when a callback exists, and that happens only after startPositioning has set it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private const val TARGET_LATITUDE = 45.721473791356814
    private const val TARGET_LONGITUDE = 5.080046742764166
    /**
     * A distance strictly greater than this counts as far away.
     */
    private const val FAR_AWAY_THRESHOLD_KM = 1.0
    private const val EARTH_RADIUS_KM = 6371.0

    private var locationCallback: LocationCallback? = null
    /**
     * Holds the most recent fix from either entry point; isUserFarAway reads it.
     */
    private var lastLocation: Location? = null

    /**
     * Returns the haversine great-circle distance in kilometres from the given point to the
     * target, on a sphere of radius EARTH_RADIUS_KM. At the target itself, dLat, dLon and a are
     * all 0, so the result is 0.
     */
    private fun distanceKm(lat: Double, lon: Double): Double {
        val dLat = Math.toRadians(TARGET_LATITUDE - lat)
        val dLon = Math.toRadians(TARGET_LONGITUDE - lon)
        val a =
            sin(dLat / 2) * sin(dLat / 2) +
                    cos(Math.toRadians(lat)) * cos(Math.toRadians(TARGET_LATITUDE)) *
                    sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return EARTH_RADIUS_KM * c // km
    }

    /**
     * onPermissionGranted runs only when fine location is granted. A denial calls nothing back.
     */
    private fun requestLocationPermission(context: Context, onPermissionGranted: () -> Unit) {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                onPermissionGranted()
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
            }
        }

        TedPermission(context)
            .setPermissionListener(permissionListener)
            .setDeniedMessage(R.string.location_permission)
            .setDeniedCloseButtonText(R.string.location_alert_decline)
            .setGotoSettingButtonText(R.string.location_alert_accept)
            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .check()
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, onLocationRetrieved: (Location?) -> Unit) {
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }
        if (context.isLocationPermissionGranted) {
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener { location ->
                    if (location != null) lastLocation = location
                    onLocationRetrieved(location)
                }
        } else {
            requestLocationPermission(context) {
                getCurrentLocation(context, onLocationRetrieved)
            }
        }
    }

    /**
     * Follows the same permission-then-retry pattern as getCurrentLocation, but starts continuous
     * updates instead.
     */
    fun handlePositioning(context: Context, onPositionUpdated: (Location) -> Unit) {
        if (context.isLocationPermissionGranted) {
            startPositioning(context) { onPositionUpdated(it) }
        } else {
            requestLocationPermission(context) {
                handlePositioning(context, onPositionUpdated)
            }
        }
    }

    /**
     * With no fix yet, the user counts as far away. A fix 1.5 km from the target returns true, and
     * one 0.5 km away returns false.
     */
    fun isUserFarAway(): Boolean {
        val lastLocation = lastLocation
        return if (lastLocation != null) {
            val km = distanceKm(lastLocation.latitude, lastLocation.longitude)
            km > FAR_AWAY_THRESHOLD_KM
        } else {
            true
        }
    }

    @SuppressLint("MissingPermission")
    fun startPositioning(context: Context, onPositionUpdated: (Location) -> Unit) {
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }

        // Asks for an update interval of 1000 ms and leaves every other setting at the builder's
        // defaults.
        val locationRequest = LocationRequest.Builder(1000L).build()
        // Each call removes the previous registration and replaces locationCallback, so only one
        // registration is active at a time.
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // lastLocation takes whatever the result carries, but the caller is notified only
                // for a non-null fix.
                lastLocation = locationResult.lastLocation
                lastLocation?.let(onPositionUpdated)
            }
        }
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback!!, null)
    }

    /**
     * Unregisters the current callback but keeps the reference, so a later startPositioning
     * removes it again before it registers a new one.
     */
    fun stopPositioning() {
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
    }
}
