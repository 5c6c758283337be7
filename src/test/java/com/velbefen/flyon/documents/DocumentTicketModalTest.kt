/*
 * Robolectric tests, each run against a local API server that is started before the test and
 * stopped after it. The first test logs in, loads the orders and opens the document ticket sheet
 * for a fast track, then checks the title, the order number and the validity. The second test
 * saves a boarding pass, opens it from the account sheet's list and checks the order of its views
 * and their margin. It then deletes the pass and checks that the sheet closes and the list is
 * empty. Asynchronous work runs through ApiTestSetup.settle between steps, so views are read only
 * after their data has loaded.
 */
package com.velbefen.flyon.documents

import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.databinding.FragmentProfileCabsBinding
import com.velbefen.flyon.databinding.ModalBoardingPassBinding
import com.velbefen.flyon.profile.ProfileTest
import com.velbefen.flyon.profile.boardingpass.BoardingPassFragment
import com.velbefen.flyon.profile.main.ProfileFragment
import com.velbefen.flyon.scanservice.BoardingPassCaptureTest
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Rect
import java.util.Date
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalDocumentTicketBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentTicketModalTest {
    /**
     * Set in setUp and handed back to ApiTestSetup.stop in tearDown, so it is only read after
     * setUp has run.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun aPurchasedFastTrackShowsAsATicket() {
        // The stand-in's user bought a fast track (order 1002)
        ADLDataManager.getInstance().loginUser("jean.dupont@mail.test", "Lyon2024!", object : ADLDataManager.LoginCallback {})
        // Lets the login's asynchronous work run before the order request below is made.
        ApiTestSetup.settle(20)
        // Passes null where a listener would go, so the orders are checked only through what the
        // sheet displays.
        ADLDataManager.getInstance().getOrderSuccess(null)
        ApiTestSetup.settle(20)
        // A bare AppCompatActivity hosts the sheet, and the app theme is set so the attributes of
        // the sheet's layout resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        DocumentTicketModal.newInstance(VoucherType.FAST_TRACK).show(activity.supportFragmentManager, "DocumentTicket")
        ApiTestSetup.settle(20)
        // Looks the sheet up by the tag given to show; requireView throws, and so fails the test,
        // if the sheet's view was never created.
        val binding = ModalDocumentTicketBinding.bind(activity.supportFragmentManager.findFragmentByTag("DocumentTicket")!!.requireView())
        assertEquals(activity.getString(R.string.cut_string_card_title), binding.voucherType.text.toString())
        // The displayed text is the assertion message, so a failure shows what the row held
        // instead of the order number.
        assertTrue(binding.voucherNumber.text.toString(), binding.voucherNumber.text.contains("1002"))
        assertTrue(binding.voucherValidity.text.isNotBlank())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBoardingPassDeletedFromTheProfileLeavesItsListAndItsSheetCloses() {
        ProfileTest.logIn()
        // Marks onboarding as done before launching; the cast to MainActivity below throws if the
        // launch returns another activity.
        ADLDataManager.getInstance().setOnboardingDone()
        val main = AppTestSetup.launch() as MainActivity
        // The user's pass of today's AF7643, saved as a scan saves it
        ADLDataManager.getInstance().refreshFlightData(null, Date())
        ApiTestSetup.settle(30)
        // The flight's code, found by number and today's date, keys the saved boarding pass; the
        // !! fails the test if the refresh did not store that flight.
        val code = ADLDataManager.getInstance().getFlightByFlightNumberAndDate("AF7643", Date(), true)!!.code
        UserSettingsManager.saveBoardingPass(code, BoardingPassCaptureTest.bcbp("AF", "7643", 0))
        ApiTestSetup.settle(20)
        // A lambda, so each call reads the fragment list as it is at that moment, while sheets
        // open and close.
        val fragments = { AppTestSetup.fragments(main.supportFragmentManager) }
        // Account sheet, "Mes cartes d'embarquement", the pass, "Supprimer"
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.AccountModal()))
        ApiTestSetup.settle(20)
        // Takes the ProfileFragment whose view is shown, which skips any instance that exists but
        // is not visible.
        AppTestSetup.click(fragments().first { it is ProfileFragment && it.view?.isShown == true }.requireView(), main.getString(R.string.account_row_title_cabs))
        ApiTestSetup.settle(20)
        val list = FragmentProfileCabsBinding.bind(fragments().first { it is BoardingPassFragment }.requireView())
        // Taps the first row, the one pass saved above.
        AppTestSetup.tap(list.tripsCabRecyclerView.getChildAt(0))
        ApiTestSetup.settle(20)
        val pass = ModalBoardingPassBinding.bind(fragments().filterIsInstance<BoardingPassModal>().single().requireView())
        // It reads as a pass: date, flight and its state, from and to, the code with the seat, then the buttons
        val read = listOf(pass.modalCabFlightDate, pass.modalCabFlightNumber, pass.modalCabFlightState, pass.modalCabFrom, pass.modalCabTo,
            pass.modalCabQrCode, pass.modalCabSeatNumber, pass.modalCabOpenMonaButton, pass.modalCabDeleteCabButton)
        // Turns each view's window position and size into a Rect; for example, a view at (32, 400)
        // that is 300 by 48 gives Rect(32, 400, 332, 448).
        val box = read.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        read.forEach { AppTestSetup.assertOnScreen(it) }
        // Each pair of neighbours must read in order: either the second starts at or below the
        // first's bottom, or the two overlap vertically and the second starts at or right of the
        // first's right edge.
        box.zipWithNext().forEachIndexed { i, (a, b) ->
            assertTrue("${read[i]} $a before ${read[i + 1]} $b", a.bottom <= b.top || (a.top < b.bottom && b.top < a.bottom && a.right <= b.left))
        }
        // The 16dp margin in pixels: at the xhdpi density of 2 this is 32px, which every box's
        // left edge must reach.
        assertTrue("the texts touch the sheet's edge: $box", box.all { it.left >= 16 * main.resources.displayMetrics.density })
        assertEquals(listOf("Supprimer"), AppTestSetup.texts(pass.modalCabDeleteCabButton))
        // Taps the button's first child, the view that takes the tap.
        AppTestSetup.tap(pass.modalCabDeleteCabButton.getChildAt(0))
        ApiTestSetup.settle(20)
        // The pass sheet is gone, and the list tells it has no pass left
        assertTrue(fragments().none { it is BoardingPassModal })
        // No rows remain once the only saved pass is deleted.
        assertEquals(0, list.tripsCabRecyclerView.adapter!!.itemCount)
        AppTestSetup.assertOnScreen(list.tripsPlaceholder)
        assertTrue(AppTestSetup.texts(list.tripsPlaceholder).contains(main.getString(R.string.boarding_pass_list_empty)))
        // Closes every sheet so that none stays in the modal state once the test is over.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        ApiTestSetup.settle(5)
    }
}
