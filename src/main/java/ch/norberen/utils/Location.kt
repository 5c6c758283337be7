package ch.norberen.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import ch.norberen.data.extension.isAppInstalled
import ch.norberen.data.extension.startGoogleMapsNavigation
import ch.norberen.data.extension.startWazeNavigation
import com.velbefen.flyon.R

/**
 * Handles the logic for opening a navigation app (Google Maps or Waze) to a specific destination.
 * If both apps are installed, a dialog prompts the user to choose between them.
 * If only one app is installed, it directly starts navigation. If no navigation apps are installed,
 * a Toast informs the user to install one.
 *
 * @param context The context from which the navigation app is called
 */
fun openRoutingApp(context: Context) {
    // Every call routes to this fixed place name, passed unchanged to either app.
    val destination = "aéroport de Lyon-Saint Exupéry"

    val isGoogleMapsInstalled = context.isAppInstalled("com.google.android.apps.maps")
    val isWazeInstalled = context.isAppInstalled("com.waze")

    // The both-installed case must stay first; otherwise a single-app branch would take it and the
    // user would get no choice.
    when {
        // This branch builds an AppCompat dialog, so the context must be able to show one, such as
        // an Activity.
        isGoogleMapsInstalled && isWazeInstalled -> {
            // Both Google Maps and Waze are installed: prompt the user to choose
            AlertDialog.Builder(context).setTitle(context.getString(R.string.itinerary_dialog_title))
                .setMessage(R.string.itinerary_dialog_message)
                .setPositiveButton(R.string.itinerary_dialog_google) { dialog, _ ->
                    context.startGoogleMapsNavigation(destination)
                    dialog.dismiss()
                }.setNegativeButton(R.string.itinerary_dialog_waze) { dialog, _ ->
                    context.startWazeNavigation(destination)
                    dialog.dismiss()
                }.create().show()
        }
        isGoogleMapsInstalled -> {
            context.startGoogleMapsNavigation(destination)
        }
        isWazeInstalled -> {
            context.startWazeNavigation(destination)
        }
        else -> {
            // Reached only when neither package is installed.
            Toast.makeText(
                context, context.getString(R.string.toast_no_navigation_mapp_installed), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
