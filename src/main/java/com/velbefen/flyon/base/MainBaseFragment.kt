/*
 * Base fragment that turns a tapped service into navigation: an in-app product list, the parking
 * modal, the map tab, or a web view. handleServicesClicked picks a link from either service type.
 * Internal link keys go through handleInternalLink, which maps each known key to one of the open
 * helpers. Other links go straight to openExternalLink. The two map helpers change the tab first
 * and then dismiss every modal. The toolbar callbacks forward to a MainViewModel that is scoped to
 * the host activity.
 */
package com.velbefen.flyon.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.extension.onAppSurveyClicked
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.viewmodel.LeftToolbarIconType
import ch.norberen.viewmodel.MainFragment
import ch.norberen.viewmodel.MainViewModel
import com.velbefen.flyon.map.objects.IndoorsMapCategory
import com.velbefen.flyon.toolbars.MainToolbarListener

abstract class MainBaseFragment : Fragment(), MainToolbarListener {
    /**
     * Because activityViewModels is used, every fragment on the same activity gets the same
     * instance. It can only be read once the fragment is attached.
     */
    val mainViewModel: MainViewModel by activityViewModels()


    /**
     * Both arguments may be non-null, and then both are handled, the standard service first. For
     * example, a standard service with internalLink "parking" opens the parking modal. With a null
     * internalLink and a set externalLink, it opens a web view. With both links null, nothing
     * happens.
     */
    fun handleServicesClicked(service: PojoStandardService?, otherService: PojoService?) {
        service?.let {
            val link = it.internalLink
            val externalLink = it.externalLink
            // The internal link wins. The external link is opened when no internal link is set
            // or the internal link is not recognised.
            if (link != null) {
                handleInternalLink(link, externalLink)
            } else {
                if (externalLink != null) {
                    openExternalLink(externalLink)
                }
            }
        }
        otherService?.let {
            val link = it.in_app_redirection
            if (link != null) {
                // No fallback URL is passed here, so an unrecognised in_app_redirection value
                // opens nothing.
                handleInternalLink(link)
            } else {
                // Only reached when no in-app redirection is set, and then redirect_url is always
                // opened.
                val url = it.redirect_url
                openExternalLink(url)
            }
        }
    }

    /**
     * Link values not listed below open the external link if one is given, else do nothing.
     */
    private fun handleInternalLink(link: String, externalLink: String? = null) {
        // Keys match exactly and are case-sensitive. "services" and "service" both lead to the
        // Services map category.
        when (link) {
            "lounge" -> openLoungeProducts()
            "rx" -> openRhoneExpressProducts()
            "fast_track" -> openFastTrackProducts()
            "parking" -> openParkingBooking()
            "map" -> openMap()
            "services", "service" -> openMapCategory(IndoorsMapCategory.Services)
            "resto" -> openMapCategory(IndoorsMapCategory.FoodService)
            "shopping" -> openMapCategory(IndoorsMapCategory.Commerces)
            "hotel" -> openMapCategory(IndoorsMapCategory.Hotels)
            "rating" -> onAppSurveyClicked()
            else -> externalLink?.let { openExternalLink(it) }
        }
    }

    /**
     * The three product openers differ only in the VoucherType they pass.
     */
    fun openLoungeProducts() {
        ServicesInAppManager.displayInAppProducts(VoucherType.LOUNGE, true)
    }

    fun openRhoneExpressProducts() {
        ServicesInAppManager.displayInAppProducts(VoucherType.RHONE_EXPRESS, true)

    }

    fun openFastTrackProducts() {
        ServicesInAppManager.displayInAppProducts(VoucherType.FAST_TRACK, true)
    }

    fun openParkingBooking() {
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ParkingBooking))
    }

    fun openExternalLink(url: String) {
        // When the fragment is not attached, context is null and no web view opens.
        context?.run { openWebView(url, null) }
    }

    fun openMapCategory(category: IndoorsMapCategory) {
        // The tab is set before the modals are dismissed, so the map tab is selected when the
        // modals close. The category is passed as the map's search category.
        TabNavigationManager.setTab(MainFragment.Map(searchCategory = category))
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
    }

    fun openMap() {
        // Same as openMapCategory, but without a search category.
        TabNavigationManager.setTab(MainFragment.Map())
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
    }

    /**
     * All three toolbar callbacks only forward to the shared view model.
     */
    override fun onCartClicked() {
        mainViewModel.onCartClicked()
    }

    override fun onLeftIconClicked(type: LeftToolbarIconType) {
        mainViewModel.onToolbarLeftIconClicked(type)
    }

    override fun onAccountClicked() {
        mainViewModel.onAccountClicked()
    }

}
