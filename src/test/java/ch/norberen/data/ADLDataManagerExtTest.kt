/*
 * Exercises the destination and follow-flight helpers of ADLDataManager, reusing
 * ADLDataManagerTest's server setup and teardown. Each request answers through a callback:
 * destinations waits on a latch, and settled asserts that ApiTestSetup.settle reports true for the
 * flag the callback sets. The unfollow test first loads today's flights, because the flight code
 * it follows comes from the stored data.
 */
package ch.norberen.data

import ch.norberen.data.extension.refreshDestinations
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Requests written in ADLDataManagerExt.kt, against the API stand-in (setup of ADLDataManagerTest). */
@RunWith(RobolectricTestRunner::class)
class ADLDataManagerExtTest {
    private val base = ADLDataManagerTest()

    @Before
    fun setUp() = base.setUp()

    @After
    fun tearDown() = base.tearDown()

    private fun destinations(params: Map<String, String>): List<PojoDestination>? {
        val latch = CountDownLatch(1)
        // Stays null when onDestinationsError fires, so the callers' !! fails the test on an
        // error.
        var result: List<PojoDestination>? = null
        ADLDataManager.getInstance().refreshDestinations(params, object : ADLDataManager.OnDestinationsLoader {
            override fun onDestinationsLoaded(destinations: List<PojoDestination>) { result = destinations; latch.countDown() }
            override fun onDestinationsError() = latch.countDown()
        })
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun destinationsListNarrowsWithABudget() {
        val all = destinations(mapOf("locale" to "fr", "limit" to "300"))!!
        // Both calls share the locale and the limit, so the budget cap is the only difference
        // between the two lists.
        val cheap = destinations(mapOf("locale" to "fr", "limit" to "300", "budget[max]" to "60"))!!
        // The strict < proves the cap removed something, and each remaining price must be at most
        // 60.
        assertTrue(cheap.isNotEmpty() && cheap.size < all.size && cheap.all { it.price <= 60f })
    }

    /** Runs a follow change and lets its answer arrive. */
    private fun settled(step: (ADLDataManager.OnFollowFlightCallBack) -> Unit) {
        // Written by the callback and read through the lambda given to settle.
        var ok = false
        step(object : ADLDataManager.OnFollowFlightCallBack {
            override fun onSuccess() { ok = true }
            // An error leaves ok false, so the settle assertion fails.
            override fun onError(error: Int, message: String?) = Unit
        })
        assertTrue(ApiTestSetup.settle { ok })
    }

    @Test
    fun afterUnfollowNoFlightIsFollowed() {
        val dm = ADLDataManager.getInstance()
        val loaded = CountDownLatch(1)
        dm.refreshFlightData(object : ADLDataManager.OnFlightLoaded {
            override fun onFlightLoaded() = loaded.countDown()
            override fun onFlightError(error: Int) = Unit
        }, Date())
        assertTrue(loaded.await(10, TimeUnit.SECONDS))
        // single() fails if the day holds no flight or several flights with that number.
        val code = dm.getFlights(Date(), "AF7643", true).single().code
        val follow = { settled { dm.setFollowedFlight(code, true, null, it) } }
        val unfollowed = { assertNull(dm.followedFlight); assertFalse(UserSettingsManager.isAlreadyFollowed(code)) }
        // From the flight list (MultiFlightViewModel.deleteFlight)
        follow()
        // Adapts the unfollow callback to the follow callback type that settled expects.
        settled { cb -> UserSettingsManager.removeFlightFromUserSettings(code, object : ADLDataManager.OnUnfollowCallback {
            override fun onSuccess() = cb.onSuccess()
            override fun onError(error: Int, message: String?) = cb.onError(error, message)
        }) }
        // Each unfollow path has to clear both followedFlight and the entry in the user settings.
        unfollowed()
        // From the follow switch (ADLActivity.setFollowedFlight)
        follow()
        settled { dm.setFollowedFlight(code, false, null, it) }
        unfollowed()
    }

    @Test
    fun unfollowingAnotherFlightKeepsTheSelectedOne() {
        // Three flights are added; the assertion below shows C3, the last one, as the selected
        // one.
        listOf("A1", "B2", "C3").forEach { UserSettingsManager.addFlightToUserSettings(it) }
        UserSettingsManager.removeFlightFromUserSettings("A1", object : ADLDataManager.OnUnfollowCallback {
            override fun onSuccess() = Unit
            override fun onError(error: Int, message: String?) = Unit
        })
        // After A1 is removed, the selected flag stays on C3 alone.
        assertEquals(listOf("C3"), UserSettingsManager.settingsState.value!!.followedFlights.filter { it.isSelected }.map { it.flightId })
        // Empties the settings so later tests start without followed flights, then calls settle
        // before tearDown stops the server.
        UserSettingsManager.clearUserSettings()
        ApiTestSetup.settle(10)
    }
}
