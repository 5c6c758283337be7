/*
 * Drives the shared ModalNavigationManager through its intents and dismiss callbacks and reads the
 * stack it publishes in modalState. The manager is a single shared object, so each test starts
 * with open(), whose ClearAndOpen drops whatever an earlier test left. DismissUntilModal with a
 * modal whose tag is already on the stack removes that sheet first and puts the new one on a later
 * main-looper turn, so that case idles the looper before its last check.
 */
package ch.norberen.data.managers

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModalNavigationManagerTest {
    private val search = MainModalType.SearchFlight()
    private val scan = MainModalType.ScanOrUploadCab(showSuccessModal = true)
    private val profile = MainModalType.ProfileModal(com.velbefen.flyon.profile.main.ProfileRow.Kind.CABS)

    /**
     * Reads the currently published stack, bottom first. The !! fails if no state has been
     * published yet.
     */
    private fun stack() = ModalNavigationManager.modalState.value!!.modals

    /**
     * ClearAndOpen resets the stack to the first modal, and each further modal is pushed with
     * AddModal, so the stack ends up in argument order.
     */
    private fun open(vararg modals: MainModalType) {
        ModalNavigationManager.processModalIntent(ModalIntent.ClearAndOpen(modals.first()))
        modals.drop(1).forEach { ModalNavigationManager.processModalIntent(ModalIntent.AddModal(it)) }
    }

    @Test
    fun intentsStackReplaceAndDismissModals() {
        open(MainModalType.Onboarding, search)
        assertEquals(listOf(MainModalType.Onboarding, search), stack())
        // ReplaceModal swaps only the top modal and leaves the ones below it in place.
        ModalNavigationManager.processModalIntent(ModalIntent.ReplaceModal(MainModalType.NotificationModal))
        assertEquals(listOf(MainModalType.Onboarding, MainModalType.NotificationModal), stack())
        // closeModal pops just the top sheet.
        ModalNavigationManager.closeModal()
        assertEquals(listOf(MainModalType.Onboarding), stack())
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        assertEquals(emptyList<MainModalType>(), stack())
    }

    @Test
    fun dismissUntilModalTakesThePlaceOfTheOneWithItsTagOrOpensOnTop() {
        open(search, scan, MainModalType.ScanCabModal)
        val again = MainModalType.ScanOrUploadCab(showSuccessModal = false)
        ModalNavigationManager.processModalIntent(ModalIntent.DismissUntilModal(again))
        // The changed modal keeps its tag: its old sheet closes first, and it opens on the next turn
        assertEquals(listOf(search), stack())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(search, again), stack())
        // No modal with this tag is on the stack, so DismissUntilModal removes nothing and pushes
        // it on top at once, with no looper turn needed.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissUntilModal(MainModalType.NotificationModal))
        assertEquals(listOf(search, again, MainModalType.NotificationModal), stack())
    }

    @Test
    fun aDismissedSheetTakesTheSheetsAboveItAlong() {
        open(search, scan, MainModalType.ScanCabModal)
        // Dismissing scan by its tag also removes ScanCabModal, which sat above it.
        ModalNavigationManager.onDismissModalCalled(scan.tag())
        assertEquals(listOf(search), stack())
        // A tag already gone changes nothing
        ModalNavigationManager.onDismissModalCalled(scan.tag())
        assertEquals(listOf(search), stack())
    }

    @Test
    fun refreshingTheProfileCabsGoesBackToTheProfile() {
        // RefreshProfileCabModal pops back to the profile modal: both scan sheets above it go and
        // the profile stays on top.
        open(search, profile, scan, MainModalType.ScanCabModal)
        ModalNavigationManager.processModalIntent(ModalIntent.RefreshProfileCabModal)
        assertEquals(listOf(search, profile), stack())
        open(search, MainModalType.ScanCabModal)
        // With no profile modal on the stack the refresh still removes the cab sheet, which leaves
        // only search.
        ModalNavigationManager.processModalIntent(ModalIntent.RefreshProfileCabModal)
        assertEquals(listOf(search), stack())
        // The account sheet shows the profile too: once the upload sheet has closed itself, it stays open on the list
        open(MainModalType.AccountModal(), scan)
        ModalNavigationManager.onDismissModalCalled(scan.tag())
        ModalNavigationManager.processModalIntent(ModalIntent.RefreshProfileCabModal)
        // A fresh AccountModal() equals the one opened, so the assertion compares by value.
        assertEquals(listOf(MainModalType.AccountModal()), stack())
    }
}
