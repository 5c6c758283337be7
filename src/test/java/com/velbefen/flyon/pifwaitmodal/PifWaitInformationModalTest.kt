/*
 * Tests the terminal wait-time sheet and how it fits into the home screen's stack of bottom
 * sheets. The first test loads wait times from the API server and opens terminal T1's sheet on a
 * bare activity. It checks that the title, subtitle and body match the terminal's crowd level and
 * that every part is on screen. The second test opens sheets from home one after another, closes
 * each by back or by its close button, and checks that none comes back under the next one. Each
 * test gets a fresh API server.
 */
package com.velbefen.flyon.pifwaitmodal

import androidx.appcompat.app.AppCompatActivity
import android.view.KeyEvent
import android.view.ViewGroup
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.ui.pifwaittime.HomePifWaitTimeItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.flightsearch.FlightSearchModal
import com.velbefen.flyon.home.HomeFragment
import com.velbefen.flyon.parking_booking.ParkingBookingModal
import org.robolectric.annotation.Config
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.`object`.PifWaitTime
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalPifWaitBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PifWaitInformationModalTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun theSheetExplainsTheWaitOfItsTerminal() {
        // Filled by the listener's success callback. If the fetch never succeeds it stays null,
        // and the !! below throws.
        var waits: List<PifWaitTime>? = null
        ADLDataManager.getInstance().getPifWaitTime(object : ADLDataManager.OnPifWaitTimeListener {
            override fun onPifWaitTimeSuccess(waitTimes: List<PifWaitTime>?) { waits = waitTimes }
            override fun onError(message: String) {}
        })
        ApiTestSetup.settle(20)
        // first throws if the answer holds no T1 entry.
        val wait = waits!!.first { it.terminal == "T1" }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        PifWaitInformationModal.newInstance(wait).show(activity.supportFragmentManager, "PifWaitTimeDetail")
        ApiTestSetup.settle(20)
        val binding = ModalPifWaitBinding.bind(activity.supportFragmentManager.findFragmentByTag("PifWaitTimeDetail")!!.requireView())
        // Chooses title and body strings by affluence: "medium", for example, gives the medium
        // title and body. An affluence outside low, medium and high makes the !! throw.
        val (title, body) = mapOf("low" to (R.string.affluence_low_info_title to R.string.pif_time_low_info_body),
            "medium" to (R.string.affluence_medium_info_title to R.string.pif_time_medium_info_body),
            "high" to (R.string.affluence_high_info_title to R.string.pif_time_high_info_body))[wait.affluence]!!
        assertEquals(activity.getString(title), binding.infoTitle.text.toString())
        assertEquals("Entre ${wait.fromTime} et ${wait.toTime}", binding.infoSubtitle.text.toString())
        assertEquals(activity.getString(body), binding.infoBody.text.toString())
        // Without a fast track voucher, buying one is offered unless the rush is low
        assertEquals(wait.affluence != "low", binding.infoFastTrackButton.isShown)
        // The fast-track button is checked only when it is shown, because with low affluence it is
        // hidden.
        listOfNotNull(binding.infoIcon, binding.infoTitle, binding.infoSubtitle, binding.infoBody, binding.infoBottomCloseButton,
            binding.infoFastTrackButton.takeIf { it.isShown }).forEach(AppTestSetup::assertOnScreen)
        AppTestSetup.tap(binding.infoCloseButton)
        ApiTestSetup.settle(5)
        // The close button has to remove the fragment, not just hide its dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PifWaitTimeDetail"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun closedWithBackOrItsCrossASheetDoesNotComeBackUnderTheNextOne() {
        // Marks onboarding done, so its sheet does not open on launch and cover home.
        ADLDataManager.getInstance().setOnboardingDone()
        val main = AppTestSetup.launch() as MainActivity
        val home = AppTestSetup.fragments(main.supportFragmentManager).first { it is HomeFragment && it.view?.isShown == true }.requireView()
        // Lists the bottom sheets whose dialog is currently showing; dismissed fragments that are
        // still attached do not count.
        val sheets = { AppTestSetup.fragments(main.supportFragmentManager).filterIsInstance<BottomSheetDialogFragment>().filter { it.dialog?.isShowing == true } }
        // Home, a terminal's row: its wait-time sheet opens, and back closes it
        val row = generateSequence(listOf(home)) { views -> views.flatMap { v -> (0 until ((v as? ViewGroup)?.childCount ?: 0)).map { (v as ViewGroup).getChildAt(it) } }.ifEmpty { null } }
            .flatten().filterIsInstance<HomePifWaitTimeItem>().first()
        AppTestSetup.tap(row.getChildAt(0))
        ApiTestSetup.settle(10)
        // single() also checks that the row opened just one sheet.
        val dialog = (sheets().single() as PifWaitInformationModal).dialog!!
        // A back press is a down then an up; the dialog reacts to the pair.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        ApiTestSetup.settle(10)
        // Home's parking card: its booking sheet closed with its ✕
        AppTestSetup.click(home, main.getString(R.string.home_parking_button))
        ApiTestSetup.settle(10)
        AppTestSetup.tap((sheets().single() as ParkingBookingModal).requireView().findViewById(R.id.parking_modal_close_button))
        ApiTestSetup.settle(10)
        // "Suivre un vol" opens the flight search alone
        AppTestSetup.tap(home.findViewById<ViewGroup>(R.id.home_welcome_flight_button).getChildAt(0))
        ApiTestSetup.settle(10)
        // Only the flight search may be showing. A wait-time or parking sheet here would mean a
        // closed sheet came back.
        assertEquals(listOf(FlightSearchModal::class.java), sheets().map { it.javaClass })
        // Clears the modal stack so that no sheet carries over into other tests.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        ApiTestSetup.settle(5)
    }
}
