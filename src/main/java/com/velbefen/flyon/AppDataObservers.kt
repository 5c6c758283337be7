/*
 * Connects the activity to three app-wide signals from ServicesInAppManager: cart navigation
 * values, error messages shown in a dialog, and a request to show the rating view. Each runs in
 * its own coroutine on the receiver scope. The two LiveData observers are tied to the activity's
 * lifecycle. After acting, each resets its signal so the same value is handled only once.
 */
package com.velbefen.flyon

import androidx.appcompat.app.AlertDialog
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.utils.RatingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeAppData(activity: ADLActivity) {
    // In-App Cart Navigation
    launch {
        // collect suspends until the flow completes, so it gets its own launch and does not hold
        // up the other two registrations.
        ServicesInAppManager.inAppNavigation.collect {
            activity.setInAppCartNavigation(it)
        }
    }

    // Error Message
    launch {
        ServicesInAppManager.errorMessage.observe(
            activity,
        ) { errorData ->
            // Each start adds an observer, which gets the last value: a shown error is cleared, so none shows it again.
            if (errorData == null) return@observe
            val dialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogStandard)
            dialogBuilder.setCancelable(true)
            dialogBuilder.setTitle(activity.getString(R.string.error))

            val message = activity.getString(errorData.errorRes)
            // The error resource text is used as a format pattern, and the error code fills its
            // placeholder.
            val text = String.format(message, errorData.errorCode)
            dialogBuilder.setMessage(text)

            dialogBuilder.setPositiveButton(activity.getString(R.string.button_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            val dialog = dialogBuilder.create()
            dialog.show()
            ServicesInAppManager.clearErrorMessage()
        }
    }

    // Show Rating View
    launch {
        ServicesInAppManager.showRatingView.observe(
            activity,
        ) { showRating ->
            if (showRating) {
                RatingHelper.showRatingView(
                    activity,
                    activity.supportFragmentManager,
                )
                // Reset the flag so a later observer that receives the latest value does not show
                // the rating view a second time.
                ServicesInAppManager.clearShowRatingView()
            }
        }
    }
}
