/*
 * Robolectric tests of the indoor map fragment, with the API started once for the whole class.
 * open installs an LLConfiguration singleton, adds the fragment for an optional POI stamp to a
 * bare activity and runs the main looper, so the venue has loaded by the time it returns. The
 * tests read every text in the map view recursively and check the loaded venue and a POI's card
 * and the intents its buttons start. They also check that a POI link switched from another tab
 * opens the map on that POI, and that a venue failure shows an error card that hides after 2500
 * ms.
 */
package com.velbefen.flyon.map

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorvomex.sdk.llpublic.LLConfiguration
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IndoorsMapFragmentTest {
    /**
     * Starts and stops the API once for the whole class instead of once per test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startApi() = AppTestSetup.startApi()
        @AfterClass @JvmStatic fun stopApi() = AppTestSetup.stopApi()
    }

    private fun open(poiStamp: String?, accountID: String? = "flyon"): FragmentActivity {
        // Sets the configuration before the fragment is created; a null accountID leaves the field
        // unset, which the failure test relies on.
        LLConfiguration.singleton = LLConfiguration().apply { accountID?.let { this.accountID = it }; applicationContext = RuntimeEnvironment.getApplication() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, IndoorsMapFragment.newInstance(poiStamp)).commitNow()
        // Runs the queued main-looper work so the venue load finishes before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Collects TextView texts depth-first, in child order, so a card's texts come out top to
     * bottom as they are nested.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun map(activity: FragmentActivity) = activity.findViewById<View>(R.id.llLocusMapsFragment)

    @Test
    fun mapTabLoadsTheVenue() {
        val activity = open(null)
        // The loading animation is gone once the venue has loaded.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.initializationAnimationView).visibility)
        assertTrue(texts(map(activity)).containsAll(listOf("Airport terminals", "Salon Confluence", "P2 VL")))
    }

    @Test
    fun poiLinkFromAnotherTabOpensTheMapOnThatPoi() {
        // Binds the network service before MainActivity starts, since this test uses the full
        // activity instead of open.
        ApiTestSetup.bindNetworkService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switching the tab to the map with a POI stamp must open the map on that POI.
        TabNavigationManager.setTab(MainFragment.Map("poi-salon-t2"))
        AppTestSetup.settle()
        assertTrue(map(activity).isShown)
        assertEquals("Salon Confluence", texts(map(activity)).first())
    }

    @Test
    fun poiStampOpensItsCardWhoseButtonsBrowseAndDial() {
        val activity = open("poi-salon-t2")
        val card = texts(map(activity))
        assertEquals(listOf("Salon Confluence", "T2 - Level 1", "https://www.example.com/salon-confluence", "+33400000001"), card)
        // The card's buttons sit in the first child of the first child of the map view; the third
        // and the fourth buttons browse and dial.
        val buttons = ((map(activity) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val app = shadowOf(RuntimeEnvironment.getApplication())
        buttons.getChildAt(2).performClick()
        assertEquals(Intent.ACTION_VIEW to "https://www.example.com/salon-confluence", app.nextStartedActivity.let { it.action to it.dataString })
        buttons.getChildAt(3).performClick()
        assertEquals(Intent.ACTION_DIAL to "tel:+33400000001", app.nextStartedActivity.let { it.action to it.dataString })
    }

    @Test
    fun venueFailureShowsTheErrorCardFor2500ms() {
        val activity = open(null, accountID = null)
        val card = activity.findViewById<View>(R.id.map_error_card)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(activity.getString(R.string.map_loading_error), activity.findViewById<TextView>(R.id.map_error_text).text.toString())
        // Moves the main looper's clock forward by exactly 2500 ms, after which the error card
        // must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500))
        assertEquals(View.GONE, card.visibility)
    }
}
