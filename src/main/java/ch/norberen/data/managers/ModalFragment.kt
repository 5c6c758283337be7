/*
 * Turns each entry of the modal stack into the bottom-sheet fragment that displays it, copying the
 * entry's fields into the matching newInstance factory. The when is an expression with no else
 * branch, so it must cover every MainModalType case: a new modal type does not compile until a
 * branch is added here. Every branch builds a fresh fragment on each call except InAppModal, which
 * hands back the fragment it already carries. Entries that hold a listener, such as the
 * destination filters and notifications enable, pass it straight to the sheet, so the callback
 * stays the caller's own object.
 */
package ch.norberen.data.managers

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbefen.flyon.account.AccountBottomSheet
import com.velbefen.flyon.app_survey.AppSurveyModal
import com.velbefen.flyon.biometry_enrolment.BiometryEnrolmentFinishedModal
import com.velbefen.flyon.biometry_enrolment.BiometryEnrolmentModal
import com.velbefen.flyon.biometry_validation.BiometryAgentValidationModal
import com.velbefen.flyon.destinations.DestinationsFiltersDatesModal
import com.velbefen.flyon.destinations.DestinationsFiltersMaxValuesModal
import com.velbefen.flyon.destinations.DestinationsFiltersModal
import com.velbefen.flyon.destinations.PricesAlertModal
import com.velbefen.flyon.documents.BoardingPassModal
import com.velbefen.flyon.flightdetail.FlightDetailModal
import com.velbefen.flyon.flightsearch.FlightSearchModal
import com.velbefen.flyon.home.NotificationBottomSheet
import com.velbefen.flyon.inapp.InAppCartBottomSheetFragment
import com.velbefen.flyon.inapp.InAppPaymentResultBottomSheet
import com.velbefen.flyon.inapp.ServicesInAppProductsBottomSheetFragment
import com.velbefen.flyon.inapp.savedCard.SavedCardsModal
import com.velbefen.flyon.multiflights.MultiFlightModal
import com.velbefen.flyon.notifications.NotificationsEnableModal
import com.velbefen.flyon.onboarding.OnboardingBottomSheet
import com.velbefen.flyon.parking_booking.AnalyticsSource
import com.velbefen.flyon.parking_booking.ParkingBookingModal
import com.velbefen.flyon.pifwaitmodal.PifWaitInformationModal
import com.velbefen.flyon.profile.main.ProfileRow
import com.velbefen.flyon.profile.modal.ProfileAlertModal
import com.velbefen.flyon.profile.voucher.VoucherDetailBottomSheetFragment
import com.velbefen.flyon.scanservice.ScanCabModal
import com.velbefen.flyon.scanservice.UploadCabErrorModal
import com.velbefen.flyon.scanservice.UploadCabModal
import com.velbefen.flyon.scanservice.UploadCabSuccessModal
import com.velbefen.flyon.timeline.extra.TimelineExtraModal
import com.velbefen.flyon.timeline.moods.MoodQrModal
import com.velbefen.flyon.timeline.rating.RatingInputModal

/**
 * The sheet that shows a modal of the stack.
 */
fun modalFragment(modal: MainModalType): BottomSheetDialogFragment = when (modal) {
    is MainModalType.InAppSavedCardsModal -> SavedCardsModal.newInstance(modal.orderData)
    is MainModalType.InAppModal -> modal.modal
    is MainModalType.InAppProductModal -> ServicesInAppProductsBottomSheetFragment.newInstance(modal.voucherType, modal.fromServices)
    is MainModalType.InAppProductTicketModal -> VoucherDetailBottomSheetFragment.newInstance(modal.voucherStamp)
    is MainModalType.InAppPaymentResultModal -> InAppPaymentResultBottomSheet.newInstance(modal.isSuccessful, modal.isMoreThanOneItem)
    // Branches written without is match a single object by equality, since such entries carry no
    // data. Parking booking opens with a null first argument and the Service analytics source.
    MainModalType.ParkingBooking -> ParkingBookingModal.newInstance(null, AnalyticsSource.Service)
    is MainModalType.DestinationsFilters.DatesModal ->
        DestinationsFiltersDatesModal.newInstance(modal.startDate, modal.endDate, modal.selectedDateType, modal.listener)
    is MainModalType.DestinationsFilters.MainModal -> DestinationsFiltersModal.newInstance(modal.filters, modal.listener)
    is MainModalType.DestinationsFilters.MaxValuesModal -> DestinationsFiltersMaxValuesModal.newInstance(modal.modalType, modal.listener)
    is MainModalType.CartModal -> InAppCartBottomSheetFragment.newInstance(modal.isAfterConnection)
    // No data travels with these two entries, so their sheets start from a bare newInstance.
    MainModalType.MultiFlightModal -> MultiFlightModal.newInstance()
    MainModalType.PricesAlertModal -> PricesAlertModal.newInstance()
    // The profile lives in the account sheet, which opens on the boarding passes for CABS
    is MainModalType.ProfileModal -> AccountBottomSheet.newInstance(isBoardingPassCall = modal.navigation == ProfileRow.Kind.CABS)
    // The notification sheet also opens with no arguments, unlike NotificationsEnableModal below,
    // which passes its listener.
    MainModalType.NotificationModal -> NotificationBottomSheet.newInstance()
    is MainModalType.RatingInputModal -> RatingInputModal.newInstance(modal.ratingInputType)
    is MainModalType.AppSurveyModal -> AppSurveyModal.newInstance(modal.hasRated)
    is MainModalType.MoodQrModal -> MoodQrModal.newInstance(modal.qrStamp)
    is MainModalType.FlightDetail -> FlightDetailModal.newInstance(modal.flight.code)
    is MainModalType.PifWaitTimeDetail -> PifWaitInformationModal.newInstance(modal.waitTime)
    is MainModalType.AccountModal -> AccountBottomSheet.newInstance(
        modal.flightStamp, modal.isCartCall, modal.isFollowFlightCall, modal.isOnBoardingCall, modal.isBoardingPassCall
    )
    // Onboarding is a single object, unlike the account entry above, which passes its own
    // onboarding flag to the account sheet.
    MainModalType.Onboarding -> OnboardingBottomSheet.newInstance()
    is MainModalType.CaptureCabSuccess -> UploadCabSuccessModal.newInstance(modal.isUserConnected, modal.flightStamp, modal.cab)
    is MainModalType.CaptureCabError -> UploadCabErrorModal.newInstance(modal.errorType)
    is MainModalType.BoardingPassModal -> BoardingPassModal.newInstance(modal.cabData, modal.callByTimeline)
    is MainModalType.ScanOrUploadCab -> UploadCabModal.newInstance(modal.isProfileCall, modal.showSuccessModal)
    is MainModalType.SearchFlight -> FlightSearchModal.newInstance()
    // ScanCabModal takes no options, whereas ScanOrUploadCab above passes its profile-call and
    // success-modal flags.
    MainModalType.ScanCabModal -> ScanCabModal.newInstance()
    is MainModalType.NotificationsEnableModal -> NotificationsEnableModal.newInstance(modal.listener)
    is MainModalType.TimelineExtraModal -> TimelineExtraModal.newInstance(modal.type, modal.extraType, modal.flightStamp)
    is MainModalType.ProfileAlertModal -> ProfileAlertModal.newInstance(modal.alertType, modal.cardId)
    // The three biometry steps, enrolment, agent validation and finished, are each a single object
    // mapped to an argument-free sheet.
    MainModalType.BiometryEnrolmentModal -> BiometryEnrolmentModal.newInstance()
    // BiometryAgentValidationModal is the sheet class behind the BiometryValidationModal entry,
    // even though the two names differ.
    MainModalType.BiometryValidationModal -> BiometryAgentValidationModal.newInstance()
    MainModalType.BiometryFinishedModal -> BiometryEnrolmentFinishedModal.newInstance()
}
