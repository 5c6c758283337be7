/*
 * Feeds push messages to the messaging service while the API server from ApiTestSetup runs; setUp
 * starts the server and tearDown stops it around each test. Flights are first loaded from the API
 * so that their codes exist in Realm. A message with text and flight JSON must then update that
 * flight in Realm and post a notification whose content intent starts MainActivity with the
 * flight's code in ARG_OPEN_FLIGHT. The second test follows two flights, posts one notification
 * for each, and launches MainActivity from the second one to check that the screen shows that
 * flight.
 */
package ch.norberen.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoFlight
import com.google.firebase.messaging.RemoteMessage
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ADLFirebaseMessagingServiceTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun flightPushUpdatesTheFlightAndNotifiesWithTheFlightToOpen() {
        val app = RuntimeEnvironment.getApplication()
        // Loads today's flights from the API. The answer arrives on another thread and lands in
        // Realm.
        ADLDataManager.getInstance().refreshFlightData(null, Date())
        // About 3 s of idle-and-sleep rounds, so the flight data is stored before it is looked up.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // The push refers to the flight by its code, so the code is read from the stored flight.
        val code = ADLDataManager.getInstance().getFlightByFlightNumberAndDate("AF7643", Date(), true)!!.code
        val service = Robolectric.buildService(ADLFirebaseMessagingService::class.java).create().get()

        // The payload carries the text shown and a flight JSON whose gate is B12.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("message", "Gate changed")
            .addData("flight", """{"code":"$code","from_airport_name":"Lyon","to_airport_name":"Paris","flight_time":75,"gate":"B12"}""").build())

        // The gate is read right after onMessageReceived without idling, so the update must
        // already be committed when the call returns.
        assertEquals("B12", Realm.getDefaultInstance().where(PojoFlight::class.java).equalTo("code", code).findFirst()!!.gate)
        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Gate changed", shadowOf(posted).contentText)
        // The last saved intent of the PendingIntent is the one a tap on the notification would
        // start.
        val open = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(code, open.getStringExtra(MainActivity.ARG_OPEN_FLIGHT))
        // A payload without its message text is neither stored nor shown.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("flight", """{"code":"U21234-LYS"}""").build())
        // No row exists for a code that only came with a message lacking its text.
        assertNull(Realm.getDefaultInstance().where(PojoFlight::class.java).equalTo("code", "U21234-LYS").findFirst())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun eachFlightNotificationOpensItsOwnFlightsTimeline() {
        val dm = ADLDataManager.getInstance()
        // Looks up today's stored flight by number, so the code used is the one the API gave.
        fun flight(number: String) = dm.getFlightByFlightNumberAndDate(number, Date(), true)!!
        // The login callback overrides nothing, so the login result is only seen through the later
        // waits.
        dm.loginUser("jean.dupont@mail.test", "Lyon2024!", object : ADLDataManager.LoginCallback {})
        dm.refreshFlightData(null, Date())
        // Up to 30 rounds of 100 ms for the login and flight answers.
        ApiTestSetup.settle(30)
        // KL1412 is followed first, so AF7643 stays selected until a notification opens KL1412
        for (number in listOf("KL1412", "AF7643")) {
            // Following a flight is asynchronous. The wait ends once the followed state reports
            // that flight's code, before the next flight is followed.
            FollowFlightFlowManager.startFollowFlightFlow(flight(number).code, false, false)
            assertTrue(ApiTestSetup.settle { UserSettingsManager.followedFlightState.value?.flightId == flight(number).code })
        }
        val service = Robolectric.buildService(ADLFirebaseMessagingService::class.java).create().get()
        // Each flight is serialised with the data manager's own Gson, so the payload has the same
        // shape the app writes.
        val flights = listOf("AF7643", "KL1412").map { number -> flight(number).also { service.onMessageReceived(RemoteMessage.Builder("app@fcm")
            .addData("message", "Retard estimé 30 min").addData("flight", dm.customGson.toJson(it)).build()) } }
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Each notification is looked up by its flight's flightTime as the id. Distinct ids keep
        // the second post from replacing the first.
        val opens = flights.map { shadowOf(posted.getNotification(it.flightTime).contentIntent).savedIntents.last() }
        // Each notification opens its own flight: the codes come back in the order the flights
        // were posted.
        assertEquals(flights.map { it.code }, opens.map { it.getStringExtra(MainActivity.ARG_OPEN_FLIGHT) })
        // Sent, KL1412's notification opens the Flight tab on KL1412's timeline
        val main = Robolectric.buildActivity(MainActivity::class.java, opens[1]).setup().get()
        ApiTestSetup.settle(20)
        val number = main.findViewById<TextView>(R.id.follow_flight_flight_number)
        // The screen size set by @Config gives the layout a real window for this on-screen check.
        AppTestSetup.assertOnScreen(number)
        assertEquals(flights[1].flightNumberShort, number.text.toString())
    }
}
