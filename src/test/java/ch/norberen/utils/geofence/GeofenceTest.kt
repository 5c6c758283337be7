/*
 * Passes a geofence-enter event straight to the work method of the geofence job service and checks
 * the notification it posts. The event is built by hand with the intent extras from which
 * GeofencingEvent reads a transition and serialised geofences. The expected text and the flight to
 * open are read from the parts of the request id.
 */
package ch.norberen.utils.geofence

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeofenceTest {

    @Test
    fun enteringTheAirportPostsTheWelcomeNotification() {
        val app = RuntimeEnvironment.getApplication()
        // The event as play services hands it to the receiver: transition and triggering geofence in the intent's extras.
        val fence = Geofence.Builder().setRequestId("flight_s_AF0741-LYS_s_1_s_12").setCircularRegion(45.7234181, 5.0887768, 1000f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // The geofences travel as a list of SafeParcelable byte arrays under the geofence-list
        // extra, next to the transition type.
        val event = Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(SafeParcelableSerializer.serializeToBytes(fence as SafeParcelable)))
        // The work the job scheduler would run once the receiver has enqueued the event.
        val service = Robolectric.buildService(GeofenceTransitionsJobIntentService::class.java).create().get()
        // onHandleWork is not public, so it is called through reflection with access enabled. It
        // runs synchronously on the test thread and posts before the checks below.
        GeofenceTransitionsJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, event)

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The notification text is the string resource filled with "1" and "12", the two values at
        // the end of the request id.
        assertEquals(String.format(app.getString(com.velbefen.flyon.R.string.geofencing_notification_text), "1", "12"), shadowOf(posted).contentText)
        // The flight code in the request id becomes the flight the notification opens.
        assertEquals("AF0741-LYS", shadowOf(posted.contentIntent).savedIntents.last().getStringExtra("ARG_OPEN_FLIGHT"))
    }
}
