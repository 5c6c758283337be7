package ch.norberen.fcm

import android.app.NotificationManager
import android.content.Context
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.MyRealmMigration
import ch.norberen.data.pojo.PojoFlight
import com.google.firebase.messaging.RemoteMessage
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ADLFirebaseMessagingServiceTest {
    private val server = ApiServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun flightPushIsStoredAndNotifiedWithTheFlightToOpen() {
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(26).migration(MyRealmMigration()).allowWritesOnUiThread(true).build())
        ADLDataManager.init(app, server.baseUrl())
        val service = Robolectric.buildService(ADLFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("message", "Gate changed")
            .addData("flight", """{"code":"AF0741-LYS","from_airport_name":"Lyon","to_airport_name":"Paris","flight_time":75,"gate":"B12"}""").build())

        assertEquals("B12", Realm.getDefaultInstance().where(PojoFlight::class.java).equalTo("code", "AF0741-LYS").findFirst()!!.gate)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Gate changed", shadowOf(posted).contentText)
        val open = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals("AF0741-LYS", open.getStringExtra("ARG_OPEN_FLIGHT"))
        // A payload without its message text is neither stored nor shown.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("flight", """{"code":"U21234-LYS"}""").build())
        assertTrue(Realm.getDefaultInstance().where(PojoFlight::class.java).equalTo("code", "U21234-LYS").findFirst() == null)
    }
}
