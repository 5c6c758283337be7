/*
 * Declares holder classes for API responses, with nullable fields for each call's data. Every
 * holder except Migration extends DefaultLoader, so each also carries success, error and
 * error_code. All of them are inner classes, so creating one needs an enclosing ApiLoader
 * instance. Most fields use @JvmField, so Java reads and writes them directly with no getters or
 * setters.
 */
package ch.norberen.data

import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.DestinationAutocomplete
import ch.norberen.data.pojo.PojoAppURL
import ch.norberen.data.pojo.PojoDestination
import ch.norberen.data.pojo.PojoDestinationsTheme
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoInAppCart
import ch.norberen.data.pojo.PojoInAppProduct
import ch.norberen.data.pojo.PojoNews
import ch.norberen.data.pojo.PojoParking
import ch.norberen.data.pojo.PojoPoi
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoServiceTheme
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.PojoStandardServiceDispatcher
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.data.pojo.PojoUserOrder
import ch.norberen.data.pojo.PojoUserSubscription
import ch.norberen.data.pojo.PojoUserVoucher

import com.velbefen.flyon.inapp.savedCard.SavedCard

import io.realm.RealmList

import kotlin.jvm.JvmField

/**
 * Containers for the responses returned by the API.
 */
class ApiLoader {

    /**
     * Unlike the loaders, these MRZ result types have non-null constructor fields with no
     * defaults, so both value and valid must be given when creating one.
     */
    data class MrzCheckResponseAge (
            @JvmField var value: Int,
            @JvmField var valid: Boolean
    )
    data class MrzCheckResponseChecksum (
            @JvmField var valid: Boolean
    )
    data class MrzCheckResponseExpiration (
            @JvmField var value: String,
            @JvmField var valid: Boolean
    )

    /**
     * Open so each response type can extend it. Its fields start null, so a null success means it
     * was never set, not that it is false.
     */
    open inner class DefaultLoader {
        @JvmField var success: Boolean? = null
        @JvmField var error: String? = null
        fun getError() = error
        @JvmField var error_code: Int? = null
    }
    inner class StartupLoader: DefaultLoader() {
        @JvmField var migration: Migration? = null
    }
    /**
     * Not a loader itself. It is nested inside StartupLoader's migration field and has no success
     * or error fields.
     */
    inner class Migration {
        var mandatory: Boolean = false
        var message: String? = null
        @JvmField var store_url: String? = null
    }
    inner class AppURLsLoader: DefaultLoader() {
        @JvmField var urls: PojoAppURL? = null
    }
    inner class DestinationsAutocompletesLoader: DefaultLoader() {
        @JvmField var autocompletes: List<DestinationAutocomplete>? = null
    }
    inner class AgentCheckLoader: DefaultLoader() {
        @JvmField var state: String? = null
    }
    inner class DestinationsThemeIconLoader: DefaultLoader() {
        @JvmField var icon: String? = null
    }
    inner class DestinationsThemesLoader: DefaultLoader() {
        @JvmField var themes: List<PojoDestinationsTheme>? = null
    }
    inner class DestinationsLoader: DefaultLoader() {
        /**
         * Starts as an empty list instead of null, unlike the other lists here, so it reads as
         * empty until it is set. It stays nullable, so null can still be assigned.
         */
        @JvmField var destinations: List<PojoDestination>? = emptyList()
    }
    inner class ServicesLoader: DefaultLoader() {
        @JvmField var services: List<PojoService>? = null
    }
    inner class StandardServicesLoader: DefaultLoader() {
        @JvmField var themes: List<PojoServiceTheme>? = null
        @JvmField var services: List<PojoStandardService>? = null
        @JvmField var themes_services: List<PojoStandardServiceDispatcher>? = null
    }
    inner class ParkingLoader: DefaultLoader() {
        @JvmField var parkings: List<PojoParking>? = null
    }
    inner class FlightLoader: DefaultLoader() {
        @JvmField var flights: List<PojoFlight>? = null
    }
    inner class SingleFlightLoader: DefaultLoader() {
        @JvmField var flight: PojoFlight? = null
    }
    inner class PoisLoader: DefaultLoader() {
        @JvmField var pois: List<PojoPoi>? = null
    }
    inner class SalesforceLoader: DefaultLoader() {
        @JvmField var contact_id: String? = null
    }
    inner class NewsLoader: DefaultLoader() {
        @JvmField var news: List<PojoNews>? = null
    }
    inner class PifWaitTimeLoader: DefaultLoader() {
        @JvmField var wait_times: List<PifWaitTime>? = null
    }
    inner class RegisterLoader: DefaultLoader() {
        @JvmField var user_session: String? = null
        @JvmField var info: PojoUserInfo? = null
    }
    /**
     * Has the same fields as RegisterLoader but is a separate type, so code can tell the two
     * responses apart.
     */
    inner class LoginLoader: DefaultLoader() {
        @JvmField var user_session: String? = null
        @JvmField var info: PojoUserInfo? = null
    }
    inner class MrzCheckLoader : DefaultLoader() {
        @JvmField var checksum : MrzCheckResponseChecksum? = null
        @JvmField var age : MrzCheckResponseAge? = null
        @JvmField var expiration : MrzCheckResponseExpiration? = null
    }
    /**
     * EnrolmentLoader and UnbindLoader add nothing, so they report only success, error and
     * error_code.
     */
    inner class EnrolmentLoader : DefaultLoader()
    inner class UnbindLoader : DefaultLoader()
    inner class UserInfoLoader: DefaultLoader() {
        @JvmField var info: PojoUserInfo? = null
    }
    inner class FollowedLoader: DefaultLoader() {
        @JvmField var followed: List<String>? = null
    }
    inner class InAppProductsSuccessLoader: DefaultLoader() {
        /**
         * Uses RealmList rather than List, so the products keep Realm's list type.
         */
        @JvmField var products: RealmList<PojoInAppProduct>? = null
    }
    inner class InAppCartSuccessLoader: DefaultLoader() {
        @JvmField var cart: PojoInAppCart? = null
    }
    inner class OrderSuccessLoader: DefaultLoader() {
        @JvmField var orders: RealmList<PojoUserOrder>? = null
        @JvmField var vouchers: RealmList<PojoUserVoucher>? = null
        @JvmField var subscriptions: RealmList<PojoUserSubscription>? = null
    }
    inner class InAppPaymentSignatureLoader: DefaultLoader() {
        var order_id : Int?  = null
        var order_entity_id : Int?  = null
        var signature : String?  = null
        var amount : String?  = null
        var currency : String?  = null
        /**
         * Same SavedCard list type as in SavedCardLoader, so both responses can share the same
         * card handling code.
         */
        var cards : List<SavedCard>?  = null
    }
    inner class SavedCardLoader: DefaultLoader() {
        @JvmField var cards : List<SavedCard>? = null
    }
}
