/*
 * Describes the requests for modals the app can show. Each case carries only the data that one
 * modal needs, such as listeners, identifiers, flags or domain objects. Cases without data are
 * singletons, and cases with data are data classes, so two requests with equal fields compare
 * equal. The tag() method turns any request into a string key.
 */
package ch.norberen.data.managers

import ch.norberen.data.extension.VoucherType
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.ui.InAppCartBaseModal
import ch.norberen.viewmodel.DestinationsFiltersDateType
import ch.norberen.viewmodel.DestinationsFiltersModalType
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.destinations.DestinationsFiltersDepartureDatesInterface
import com.velbefen.flyon.destinations.DestinationsFiltersInterface
import com.velbefen.flyon.destinations.DestinationsFiltersMaxValuesInterface
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentData
import com.velbefen.flyon.notifications.NotificationsEnableListener
import com.velbefen.flyon.profile.main.ProfileRow
import com.velbefen.flyon.profile.modal.ProfileAlertType
import com.velbefen.flyon.timeline.config.TimelineExtraType
import com.velbefen.flyon.timeline.config.TimelinePageType
import org.threeten.bp.LocalDate

sealed class MainModalType {
    data class InAppSavedCardsModal(val orderData: InAppPaymentData) : MainModalType()
    /**
     * The tag() method returns this tag unchanged, so two InAppModal requests with the same tag
     * produce the same key whatever their modal.
     */
    data class InAppModal(val modal: InAppCartBaseModal, val tag: String) : MainModalType()
    /**
     * The tag() method keys this case on voucherType.name alone, so fromServices never changes the
     * key.
     */
    data class InAppProductModal(val voucherType: VoucherType, val fromServices: Boolean) : MainModalType()
    data class InAppProductTicketModal(
        val voucherStamp: String
    ) : MainModalType()

    data class InAppPaymentResultModal(val isSuccessful: Boolean, val isMoreThanOneItem: Boolean) :
        MainModalType()

    data object ParkingBooking : MainModalType()

    /**
     * A check such as "is DestinationsFilters" matches none of the three nested cases, so each one
     * must be matched by its qualified name.
     */
    sealed class DestinationsFilters : MainModalType() {
        // The nested modals extend MainModalType directly, not DestinationsFilters.
        data class DatesModal(
            val startDate: LocalDate,
            val endDate: LocalDate,
            val selectedDateType: DestinationsFiltersDateType,
            val listener: DestinationsFiltersDepartureDatesInterface
        ) :
            MainModalType()

        /**
         * The type is written in full because, inside this sealed class, the simple name
         * DestinationsFilters refers to the enclosing class rather than the viewmodel type.
         */
        data class MainModal(
            val filters: ch.norberen.viewmodel.DestinationsFilters?,
            val listener: DestinationsFiltersInterface
        ) :
            MainModalType()

        data class MaxValuesModal(
            val modalType: DestinationsFiltersModalType,
            val listener: DestinationsFiltersMaxValuesInterface
        ) : MainModalType()
    }

    /**
     * The flag defaults to false, so CartModal() and CartModal(false) are equal requests.
     */
    data class CartModal(val isAfterConnection: Boolean = false) : MainModalType()

    /**
     * These are plain objects rather than data objects, so their toString has the default form;
     * tag() reads the class name and is not affected.
     */
    object MultiFlightModal : MainModalType()
    object PricesAlertModal : MainModalType()


    data class ProfileModal(val navigation: ProfileRow.Kind) : MainModalType()

    data object NotificationModal : MainModalType()

    data class RatingInputModal(val ratingInputType: String) : MainModalType()

    data class AppSurveyModal(val hasRated: Boolean) : MainModalType()

    data class MoodQrModal(
        val qrStamp: String
    ) : MainModalType()
    data class FlightDetail(val flight: PojoFlight) : MainModalType()
    data class PifWaitTimeDetail(val waitTime: PifWaitTime) : MainModalType()

    /**
     * Every parameter has a default, so AccountModal() is a valid request, and nothing here stops
     * several of the flags from being true at once.
     */
    data class AccountModal(
        val flightStamp: String? = null,
        val isFollowFlightCall: Boolean = false,
        val isCartCall: Boolean = false,
        val isOnBoardingCall: Boolean = false,
        val isBoardingPassCall: Boolean = false
    ) : MainModalType()

    data object Onboarding : MainModalType()

    /**
     * flightStamp and cab have no default, so callers must pass them even when they are null.
     */
    data class CaptureCabSuccess(
        val isUserConnected: Boolean = false,
        val flightStamp: String?,
        val cab: String?
    ) : MainModalType()

    data class CaptureCabError(
        val errorType: ADLActivity.UploadCabError
    ) : MainModalType()

    data class BoardingPassModal(
        val cabData: FlightCabData,
        val callByTimeline: Boolean
    ) : MainModalType()

    /**
     * showSuccessModal defaults to true, unlike the other flags.
     */
    data class ScanOrUploadCab(
        val isBiometryCall: Boolean = false,
        val isProfileCall: Boolean = false,
        val showSuccessModal: Boolean = true
    ) : MainModalType()

    data class SearchFlight(val isDeparture: Boolean = true) : MainModalType()
    data object ScanCabModal : MainModalType()
    data object BiometryEnrolmentModal : MainModalType()
    data object BiometryValidationModal : MainModalType()
    data object BiometryFinishedModal : MainModalType()
    data class NotificationsEnableModal(val listener: NotificationsEnableListener?) : MainModalType()

    data class TimelineExtraModal(
        val type: TimelinePageType,
        val extraType: TimelineExtraType,
        val flightStamp: String
    ) : MainModalType()

    data class ProfileAlertModal(
        val alertType: ProfileAlertType,
        val cardId: Int? = null
    ) : MainModalType()

    /**
     * Smart casts allow direct access to tag and voucherType. For example, InAppModal(m, "cart")
     * gives "cart", and DatesModal gives "DatesModal", because simpleName leaves out the enclosing
     * class names.
     */
    fun tag(): String {
        return if (this is InAppModal) this.tag
        else if (this is InAppProductModal) voucherType.name
        else this::class.java.simpleName
    }
}
