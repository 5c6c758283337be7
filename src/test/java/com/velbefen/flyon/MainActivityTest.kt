package com.velbefen.flyon

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.ApiTestSetup.settle
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.account.AccountBottomSheet
import com.velbefen.flyon.flightdetail.FlightDetailModal
import com.velbefen.flyon.flights.flightslist.FlightsFragment
import com.velbefen.flyon.flightsearch.FlightSearchModal
import com.velbefen.flyon.home.HomeFragment
import com.velbefen.flyon.timeline.TimelineFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startApi() = AppTestSetup.startApi()

        @AfterClass
        @JvmStatic
        fun stopApi() = AppTestSetup.stopApi()
    }

    @Test
    fun startsOnHomeWithTheStandInData() {
        val activity = AppTestSetup.launch()
        assertTrue(activity is MainActivity)
        val texts = AppTestSetup.texts(activity.window.decorView)
        // The security wait times per terminal come from the stand-in
        assertTrue(texts.toString(), texts.contains("Terminal 1") && texts.any { it.startsWith("Affluence entre") })
    }

    private lateinit var activity: MainActivity

    private inline fun <reified T : Fragment> find(fm: FragmentManager = activity.supportFragmentManager): T? =
        all(fm).filterIsInstance<T>().firstOrNull()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> await(): T = settle { find<T>()?.view != null }.let { find<T>()!! }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun Fragment.type(id: Int, text: String) =
        requireView().findViewById<View>(id).let { it as? EditText ?: it.findViewById<EditText>(R.id.login_edit_text) }.setText(text)

    /** Whether Home shows the followed-flight card (true) or the welcome card (false), and the Flight tab the timeline. */
    private fun homeAndFlightTab(): Pair<Boolean, Boolean> {
        TabNavigationManager.setTab(MainFragment.Flight())
        settle(10)
        val timeline = find<TimelineFragment>() != null
        assertTrue(timeline == (find<FlightsFragment>() == null))
        TabNavigationManager.setTab(MainFragment.Home())
        settle(10)
        val home = all(activity.supportFragmentManager).first { it is HomeFragment && it.view?.isShown == true }.requireView()
        val card = AppTestSetup.texts(home).contains("AZ349")
        assertTrue(card != home.findViewById<View>(R.id.home_welcome_flight_button).isShown)
        assertFalse(AppTestSetup.texts(home).contains(activity.getString(R.string.home_flight_no_connection_title)))
        return card to timeline
    }

    @Test
    fun searchByNumberOpensTheDetailAndFollowingUpdatesHomeAndFlightTab() {
        activity = AppTestSetup.launch() as MainActivity
        assertEquals(false to false, homeAndFlightTab())
        find<HomeFragment>()!!.onFindFlightClicked()
        val search = await<FlightSearchModal>()
        search.type(R.id.search_modal_edit_text, "AZ349")
        val rows = search.requireView().findViewById<RecyclerView>(R.id.search_modal_recyclerview)
        assertTrue(settle { rows.childCount == 1 })
        rows.getChildAt(0).findViewById<View>(R.id.flight_view).performClick()
        val detail = await<FlightDetailModal>()
        assertTrue(settle { AppTestSetup.texts(detail.requireView()).contains("AZ349") })
        // A new user is asked to log in, then the follow goes on
        detail.click(R.id.follow_flight_passenger_button)
        val sheet = await<AccountBottomSheet>().apply { click(R.id.mona_connexion_button) }
        assertTrue(settle { sheet.requireView().findViewById<View>(R.id.login_email_et) != null })
        sheet.type(R.id.login_email_et, "jean.dupont@mail.test")
        sheet.type(R.id.login_password_et, "Lyon2024!")
        sheet.click(R.id.login_connexion_button)
        assertTrue(settle { find<TimelineFragment>() != null })
        assertEquals(true to true, homeAndFlightTab())
        find<TimelineFragment>()!!.onFinishFollowClicked()
        settle { find<TimelineFragment>() == null }
        assertEquals(false to false, homeAndFlightTab())
    }
}
