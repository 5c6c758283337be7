package ch.norberen.data.extension

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.velbefen.flyon.R
import com.google.android.material.internal.ViewUtils

/**
 * Check if the current [Context] have location permission.
 *
 * @return boolean to indicate if application have location permission.
 */
val Context.isLocationPermissionGranted: Boolean get() {
    // Only fine location is checked, so a grant of coarse location alone returns false.
    return checkSelfPermission(
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Check if application have permission to send notifications.
 *
 * @return true if enabled, false if not.
 */
fun Context.isNotificationsEnabled(): Boolean {
    // On O and later a blocked channel counts as disabled even when the app-level switch is on,
    // because older versions have no channels.
    val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The app-level switch being off overrides any channel state.
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }

        // A channel with no importance means its notifications are blocked.
        val channels = notificationManager.notificationChannels
        // One blocked channel makes the result false. With no channels created, none() returns
        // true.
        channels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
    } else {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    return areNotificationsEnabled
}

/**
 * Create a margin view.
 *
 * @param [heightInDp] The height of view.
 *
 * @return [View] A margin [View].
 */
fun Context.marginView(heightInDp: Int): View {
    return View(this).apply {
        // The width fills the parent. The dp height is converted to pixels and truncated by
        // toInt().
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewUtils.dpToPx(this@marginView, heightInDp).toInt()
        )
    }
}

/**
 * Open Google Maps navigation.
 *
 * @param [destinationQuery] The destination query.
 */
fun Context.startGoogleMapsNavigation(destinationQuery: String) {
    val gmmIntentUri = Uri.parse("google.navigation:q=${Uri.encode(destinationQuery)}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    // resolveActivity is null when Google Maps is absent or cannot handle the URI. A toast is
    // shown instead of starting an activity that would not resolve.
    if (mapIntent.resolveActivity(packageManager) != null) {
        startActivity(mapIntent)
    } else {
        Toast.makeText(this, getString(R.string.toast_no_google_app), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Open Waze navigation.
 *
 * @param [destinationQuery] The destination query.
 */
fun Context.startWazeNavigation(destinationQuery: String) {
    val wazeUri = Uri.parse("https://waze.com/ul?q=${Uri.encode(destinationQuery)}")
    val wazeIntent = Intent(Intent.ACTION_VIEW, wazeUri)
    wazeIntent.setPackage("com.waze")
    // As with Google Maps, a toast replaces the launch when no Waze activity resolves the URI.
    if (wazeIntent.resolveActivity(packageManager) != null) {
        startActivity(wazeIntent)
    } else {
        Toast.makeText(this, getString(R.string.toast_no_waze_app), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Check if app is installed.
 *
 * @param [packageName] Package name of app.
 *
 * @return true if app is install, false instead.
 */
@Suppress("DEPRECATION")
fun Context.isAppInstalled(packageName: String): Boolean {
    // Only NameNotFoundException means "not installed"; any other exception propagates.
    return try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Open a webView with the specified url.
 *
 * @param [urlRes] The url's resource to open.
 * @param [title] An optional header title to show.
 */
fun Context.openWebView(@StringRes urlRes: Int, title: String? = null) {
    openWebView(resources.getString(urlRes), title)
}

/**
 * Open a webView with the specified url.
 *
 * @param [urlString] The url to open.
 * @param [title] An optional header title to show.
 */
fun Context.openWebView(urlString: String, title: String? = null) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
}
