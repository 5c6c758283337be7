/*
 * Drives ADLDataManager's flight, follow, login, cart, order, biometry and pax-track features
 * against the server from ApiTestSetup. It checks both the callbacks and what ends up in Realm.
 * The generic await turns a callback-style call into a return value by blocking on a latch. The
 * api, login and loadToday helpers adapt particular callback interfaces to await. Flight codes and
 * orders come from earlier calls, so several tests run loadToday or login first.
 * ADLDataManagerExtTest reuses setUp and tearDown.
 */
package ch.norberen.data

import apiserver.ApiServer
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoInAppCart
import ch.norberen.data.pojo.PojoUserOrder
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ADLDataManagerTest {
    private lateinit var server: ApiServer
    private lateinit var dm: ADLDataManager

    @Before
    fun setUp() {
        // Keeps the server that start returns, because tearDown hands it back to
        // ApiTestSetup.stop.
        server = ApiTestSetup.start()
        dm = ADLDataManager.getInstance()
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /** Runs a request and waits for the value its callback hands over. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val latch = CountDownLatch(1)
        // Held as Any? and cast back on return; if the callback fires twice before the return, the
        // later value wins.
        var result: Any? = null
        call { result = it; latch.countDown() }
        // A timeout after 10 seconds fails the test instead of returning an unset value.
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        @Suppress("UNCHECKED_CAST") return result as T
    }

    /**
     * Maps ApiCallback's success and error to true and false.
     */
    private fun api(call: (ADLDataManager.ApiCallback) -> Unit): Boolean = await { done ->
        call(object : ADLDataManager.ApiCallback {
            override fun onSuccess() = done(true)
            override fun onError() = done(false)
        })
    }

    /**
     * Folds three outcomes into one Int: 0 on success, the reported code otherwise, and -1 when
     * the code or the loader is null. For example, a wrong password gives 666 below.
     */
    private fun login(password: String): Int = await { done ->
        dm.loginUser("jean.dupont@mail.test", password, object : ADLDataManager.LoginCallback {
            override fun onSuccess(hasPendingCab: Boolean) = done(0)
            override fun onError(errorCode: Int?) = done(errorCode ?: -1)
            override fun onErrorWithInfo(loader: ApiLoader.LoginLoader?) = done(loader?.error_code ?: -1)
        })
    }

    /**
     * Returns the same Date used for the refresh, so callers query the day that was loaded.
     */
    private fun loadToday(): Date = Date().also { today ->
        assertTrue(await { done -> dm.refreshFlightData(object : ADLDataManager.OnFlightLoaded {
            override fun onFlightLoaded() = done(true)
            override fun onFlightError(error: Int) = done(false)
        }, today) })
    }

    @Test
    fun flightsOfADayAreStoredAndQueriedByDirection() {
        val today = loadToday()
        val departures = dm.getDepartureFlights(today)
        // isNotEmpty comes first, so all can't pass on an empty list.
        assertTrue(departures.isNotEmpty() && departures.all { it.isDepartureFlight })
        assertTrue(dm.getArrivalsFlights(today).none { it.isDepartureFlight })
        val af = dm.getFlights(today, "AF7643", true).single()
        // Lookups by code, by number and date, and by number and day must all return the same
        // stored flight.
        assertEquals(af, dm.getFlightById(af.code))
        assertEquals(af, dm.getFlightByFlightNumberAndDate("AF7643", today, true))
    }

    @Test
    fun aDaylightSavingDayListsItsOwnFlightsOnly() {
        val zone = TimeZone.getDefault()
        // Switching the default zone changes both the Calendar times built by at and the day
        // bounds used by getDepartureFlights. The finally block restores the old zone so other
        // tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        try {
            // 29 March 2026 lasts 23 hours in Lyon: a flight at 00:30 the next day is not one of its flights
            val at = { day: Int, hour: Int, minute: Int -> Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, day, hour, minute) }.time }
            // Writes the two departures straight into Realm without asking the server.
            Realm.getDefaultInstance().use { r -> r.executeTransaction { realm ->
                listOf("DST-LATE" to at(29, 23, 30), "DST-NEXT" to at(30, 0, 30)).forEach { (c, t) ->
                    realm.copyToRealmOrUpdate(PojoFlight().apply { code = c; from_airport = "LYS"; from_airport_timetable = t })
                }
            } }
            // On a 23-hour day, a day end taken as midnight plus 24 hours would reach 01:00 the
            // next day and take in the 00:30 flight, so only the 23:30 one may be listed.
            assertEquals(listOf("DST-LATE"), dm.getDepartureFlights(at(29, 12, 0)).map { it.code })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun followAndUnfollowAFlight() {
        val code = dm.getFlights(loadToday(), "AF7643", true).single().code
        val follow = await<Boolean> { done -> dm.setFollowedFlight(code, true, null, object : ADLDataManager.OnFollowFlightCallBack {
            override fun onSuccess() = done(true)
            override fun onError(error: Int, message: String?) = done(false)
        }) }
        assertTrue(follow)
        // followedFlight already holds the code when onSuccess runs.
        assertEquals(code, dm.followedFlight.code)
        val unfollow = { await<Int> { done -> dm.setUnFollowFlight(code, object : ADLDataManager.OnUnfollowCallback {
            override fun onSuccess() = done(0)
            override fun onError(error: Int, message: String?) = done(error)
        }) } }
        assertEquals(0, unfollow())
        // Unfollowing the same code a second time goes through onError with code 100.
        assertEquals(100, unfollow())
    }

    @Test
    fun loginOpensTheSessionAndAWrongPasswordDoesNot() {
        assertEquals(666, login("wrong"))
        // A refused login leaves no session stored.
        assertNull(dm.userSession)
        assertEquals(0, login("Lyon2024!"))
        assertTrue(dm.userSession!!.isNotEmpty())
        assertEquals("Jean", dm.user.firstname)
        dm.clearSession()
        // clearSession removes the session that the successful login stored.
        assertNull(dm.userSession)
    }

    @Test
    fun guestCartTakesProductsAndRefusesAnUnknownCoupon() {
        assertTrue(api { dm.getInAppCart(it) })
        // The check below reads the cart from Realm and expects a single item with quantity 2.
        assertTrue(api { dm.inAppCartAddProduct("FASTTRACK", 2, it) })
        val cart = Realm.getDefaultInstance().where(PojoInAppCart::class.java).findFirst()!!
        // No login happens in this test, so the cart carries a guest stamp.
        assertTrue(cart.guestCartStamp != null && cart.items!!.single().quantity == 2)
        // An unknown coupon answers through onError, which api turns into false.
        assertFalse(api { dm.inAppCartApplyCoupon("NOPE", it) })
    }

    @Test
    fun ordersOfTheUserAreStored() {
        assertEquals(0, login("Lyon2024!"))
        assertTrue(api { dm.getOrderSuccess(it) })
        // Exactly two orders are stored after the login and the order request.
        assertEquals(2, Realm.getDefaultInstance().where(PojoUserOrder::class.java).count())
    }

    @Test
    fun biometryStateAndEnrolmentWithTheAgentCheck() {
        dm.setMonaEnrolmentStatus(true)
        dm.saveMonaFaceEncrypted("face")
        // The enrolment flag and the face value are read back straight after being set.
        assertTrue(dm.isMonaEnrolmentDone && dm.monaFaceEncrypted == "face")
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // The name is padded to 20 characters and the day of year to three digits, so day 45 gives
        // "045" and the value carries today's day.
        dm.setCab("M1" + "DUPONT/JEAN".padEnd(20) + "E" + "ABC123 LYSCDGAF 7643 " + "%03d".format(day) + "Y012A0001 100")
        val check = { await<String> { done -> dm.checkAgentVerification(object : ADLDataManager.VerificationCallback {
            override fun onSuccess(state: String) = done(state)
            override fun onError() = done("error")
        }) } }
        // Before enrolment the agent check answers through onError; after a successful enrolUser
        // it reports "checking".
        assertEquals("error", check())
        val enrol = await<Boolean> { done -> dm.enrolUser(false, null, "doc", "face", dm.cab, object : ADLDataManager.EnrolCallback {
            override fun onSuccess() = done(true)
            override fun onError(code: Int, error: String) = done(false)
            override fun onErrorWithInfo(loader: ApiLoader.EnrolmentLoader) = done(false)
        }) }
        assertTrue(enrol)
        assertEquals("checking", check())
    }

    @Test
    fun thePaxTrackPositionReachesTheFollowFlightScreens() {
        dm.setPaxTrackPosition(2)
        val shared = MonaFlightSharedViewModel(RuntimeEnvironment.getApplication())
        shared.setPaxTrackLiveData(0)
        // The assertion expects 2, the value given to setPaxTrackPosition, even though
        // setPaxTrackLiveData was called with 0.
        assertEquals(2, shared.paxTrackLiveData.value)
    }
}
