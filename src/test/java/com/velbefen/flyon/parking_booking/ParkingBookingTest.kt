package com.velbefen.flyon.parking_booking

import android.content.Intent
import android.view.View
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.MainModalType
import com.velbefen.flyon.R
import com.velbefen.flyon.account.SheetHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ParkingBookingTest {
    private lateinit var server: ApiServer
    @Before fun setUp() { server = ApiTestSetup.start() }
    @After fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun bookingKeepsTheDateRulesAndOpensTheBookingLink() {
        val activity = SheetHost.activity()
        ADLDataManager.getInstance().getAppURLs(null)
        SheetHost.settle { ADLDataManager.getInstance().appURL?.parkings != null }
        val modal = SheetHost.show(activity, MainModalType.ParkingBooking).requireView()
        val picker = modal.findViewById<ParkingDateTimePicker>(R.id.parking_date_time_picker)
        val book = modal.findViewById<View>(R.id.parking_modal_book_button)
        shadowOf(activity).clearNextStartedActivities()

        val soon = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
        picker.setDate(soon, (soon.clone() as Calendar).apply { add(Calendar.DATE, 1) })
        book.performClick()
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        val later = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 6) }
        picker.setDate(later, (later.clone() as Calendar).apply { add(Calendar.DATE, 2) })
        book.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith(ADLDataManager.getInstance().appURL.parkings))
        // The stand-in serves the booking page for the chosen stay
        assertTrue(java.net.URL(intent.dataString).readText().contains("<h1>Parkings</h1><p>Du "))
    }

    @Test
    fun roundsToTheNearestQuarterHourWithTiesDown() {
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1, hour, minute, 0) }.addToRound15()
            .let { listOf(it[Calendar.DATE], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        assertEquals(listOf(1, 10, 45), at(10, 52))
        assertEquals(listOf(1, 11, 0), at(10, 53))
        assertEquals(listOf(2, 0, 0), at(23, 55))
    }
}
