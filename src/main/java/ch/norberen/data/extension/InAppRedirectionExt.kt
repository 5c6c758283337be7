/*
 * Turns a navigation key into an in-app destination. Map-type keys switch to the Map tab, with an
 * optional POI category, and then dismiss all modals. Product, parking and survey keys push a
 * modal through ModalNavigationManager. Unknown keys open redirectUrl in a web view.
 */
package ch.norberen.data.extension

import android.app.Activity

import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.viewmodel.MainFragment

import com.velbefen.flyon.map.objects.IndoorsMapCategory

fun Activity.inAppNavigation(inAppNavigation: String?, redirectUrl: String?) {
    // The key is matched against InAppRedirections values as an exact, case-sensitive string, and
    // null goes to the else branch.
    when (inAppNavigation) {
        InAppRedirections.PARKING.value -> {
            serviceParkingClick()
        }

        InAppRedirections.SHOPPING.value -> {
            servicePoiClicked(IndoorsMapCategory.Commerces)
        }

        InAppRedirections.RESTO.value -> {
            servicePoiClicked(IndoorsMapCategory.FoodService)
        }

        InAppRedirections.LOUNGE.value -> {
            serviceLoungeClicked()
        }

        // The singular and plural keys lead to the same Services category.
        InAppRedirections.SERVICE.value,
        InAppRedirections.SERVICES.value -> {
            servicePoiClicked(IndoorsMapCategory.Services)
        }

        InAppRedirections.FAST_TRACK.value -> {
            serviceFastTrackClicked()
        }

        InAppRedirections.MAP.value -> {
            serviceMapClicked()
        }

        InAppRedirections.HOTEL.value -> {
            servicePoiClicked(IndoorsMapCategory.Hotels)
        }

        InAppRedirections.RX.value -> {
            serviceRhonexpressClicked()
        }

        InAppRedirections.RATING.value -> {
            onAppSurveyClicked()
        }

        else -> if (!redirectUrl.isNullOrEmpty()) {
            // When the key is unknown and the URL is null or empty, nothing happens.
            openWebView(redirectUrl, null)
        }
    }
}

fun onAppSurveyClicked() {

    // A flag that was never stored reads as false.
    val hasRated = ADLDataManager.getInstance().getSharedPrefs().getBoolean(
        "has_rated", false
    )
    ModalNavigationManager.processModalIntent(
        ModalIntent.AddModal(
            MainModalType.AppSurveyModal(
                hasRated = hasRated
            )
        )
    )

}

private fun serviceFastTrackClicked() {
    ModalNavigationManager.processModalIntent(
        ModalIntent.AddModal(
            MainModalType.InAppProductModal(VoucherType.FAST_TRACK, false)
        )
    )
}

private fun serviceLoungeClicked() {
    ModalNavigationManager.processModalIntent(
        ModalIntent.AddModal(
            MainModalType.InAppProductModal(VoucherType.LOUNGE, false)
        )
    )
}

/**
 * Opens the map with no category filter.
 */
private fun serviceMapClicked() {
    TabNavigationManager.setTab(MainFragment.Map())
    ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
}

fun serviceParkingClick() {
    ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ParkingBooking))
}

private fun servicePoiClicked(searchCategory: IndoorsMapCategory) {
    TabNavigationManager.setTab(MainFragment.Map(searchCategory = searchCategory))
    // The tab is set first, and then every open modal is dismissed.
    ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
}

fun serviceRhonexpressClicked() {
    ModalNavigationManager.processModalIntent(
        ModalIntent.AddModal(
            MainModalType.InAppProductModal(VoucherType.RHONE_EXPRESS, false)
        )
    )
}
