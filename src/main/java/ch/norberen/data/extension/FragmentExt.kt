package ch.norberen.data.extension

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ch.norberen.data.pojo.PojoParking
import ch.norberen.data.pojo.PojoParkingInfo
import ch.norberen.utils.Utilities
import com.velbefen.flyon.R
import com.velbefen.flyon.mona.followflight.modals.MapsChoiceModal

/**
 * Close the keyboard.
 *
 * @param [currentFocus] The view actually focused.
 */
fun Fragment.closeKeyboard(currentFocus: View) {
    // Call only while attached: a null activity makes the cast throw.
    val imm =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
}

/**
 * Display a pop-up alert dialog.
 *
 * @param [message] The message.
 */
fun Fragment.displayErrorAlert(message: String) {
    displayAlert(getString(R.string.error), message)
}

/**
 * Display a pop-up alert dialog.
 *
 * @param [title] The Alert title.
 * @param [message] The message.
 */
fun Fragment.displayAlert(title: String, message: String) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogStandard)
    // With a blank title, the message is shown as the title and no body is set.
    if (title.isNotBlank()) {
        builder.setTitle(title)
        builder.setMessage(message)
    } else {
        builder.setTitle(message)
    }
    // A null listener means the button only dismisses the dialog.
    builder.setPositiveButton("OK", null)
    val dialog = builder.create()
    dialog.show()
}

/**
 * Display the navigation possibilities (Waze or Google Maps) to get to the destination.
 */
fun Fragment.displayNavigationSolution(parking: PojoParking) {
    // name must not be null or !! throws. Longitude is passed before latitude, matching the String
    // overload.
    displayNavigationSolution(
        parking.name!!,
        parking.longitude.toString(),
        parking.latitude.toString()
    )
}

/**
 * Display the navigation possibilities (Waze or Google Maps) to get to the destination.
 */
fun Fragment.displayNavigationSolution(parkingInfo: PojoParkingInfo) {
    displayNavigationSolution(
        parkingInfo.name,
        parkingInfo.longitude.toString(),
        parkingInfo.latitude.toString()
    )
}

/**
 * The window height in pixels including navigation bar and status bar.
 */
val Fragment.deviceHeight: Int
    get() {
        val displayMetrics = DisplayMetrics()
        // requireActivity throws if the fragment is detached.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

/**
 * The window width in pixels including navigation bar and status bar.
 */
val Fragment.deviceWidth: Int
    get() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.widthPixels
    }

/**
 * Display the navigation possibilities (Waze or Google Maps) to get to the destination.
 * Opens the Play Store page of Google Maps when neither app is installed.
 */
fun Fragment.displayNavigationSolution(
    name: String,
    longitude: String,
    latitude: String
) {
    val url =
        "https://play.google.com/store/apps/details?id=" + "com.google.android.apps.maps"
    val wazeInstalled = Utilities.appInstalledOrNot(requireActivity(), "com.waze")
    val googleMapsInstalled =
        Utilities.appInstalledOrNot(requireActivity(), "com.google.android.apps.maps")
    // Waze takes precedence. If it is installed, the choice modal is shown even when Google Maps
    // is also present. Without either app, the Play Store page opens.
    if (wazeInstalled) {
        openMapsChoiceModal(name, longitude, latitude)
    } else if (googleMapsInstalled) {
        openGoogleMaps(name, longitude, latitude)
    }
    else {
        downloadGoogleMaps(url)
    }

}

private fun Fragment.openMapsChoiceModal(
    destination: String,
    longitude: String,
    latitude: String
) {
    // newInstance takes longitude, latitude, then destination, a different order from this
    // function's parameters.
    val modal = MapsChoiceModal.newInstance(longitude, latitude, destination)
    modal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    // Using childFragmentManager ties the modal to this fragment's lifecycle.
    modal.show(childFragmentManager, modal.tag)
}

private fun Fragment.downloadGoogleMaps(url: String) {
    val intent: Intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}

private fun Fragment.openGoogleMaps(
    destination: String,
    longitude: String,
    latitude: String
) {
    // The q parameter lists latitude before longitude, e.g. q=45.7,4.8, followed by the encoded
    // destination label.
    val uri = Uri.parse(
        "geo:0,0?q=" + latitude + "," + longitude + "" +
                "(" + Uri.encode("$destination)")
    )

    val mIntent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(mIntent)
}

fun Fragment.openKeyboard(currentFocus: View) {
    // Call only while attached: a null activity makes the cast throw.
    val imm =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(currentFocus, 0)
}

