package ch.norberen.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.pojo.PojoFlight
import com.google.firebase.messaging.RemoteMessage
import com.velbefen.flyon.MainActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        ADLDataManager.getInstance().refreshFlightData(null, Date())
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val code = ADLDataManager.getInstance().getFlightByFlightNumberAndDate("AF7643", Date(), true)!!.code
        val service = Robolectric.buildService(ADLFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("message", "Gate changed")
            .addData("flight", """{"code":"$code","from_airport_name":"Lyon","to_airport_name":"Paris","flight_time":75,"gate":"B12"}""").build())

        assertEquals("B12", Realm.getDefaultInstance().where(PojoFlight::class.java).equalTo("code", code).findFirst()!!.gate)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Gate changed", shadowOf(posted).contentText)
        val open = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(code, open.getStringExtra(MainActivity.ARG_OPEN_FLIGHT))
        // A payload without its message text is neither stored nor shown.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("flight", """{"code":"U21234-LYS"}""").build())
        assertNull(Realm.getDefaultInstance().where(PojoFlight::class.java).equalTo("code", "U21234-LYS").findFirst())
    }
}
