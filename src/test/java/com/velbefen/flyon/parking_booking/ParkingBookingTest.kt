/*
 * Tests the parking booking sheet: its date rules, its date and time pickers, and the booking link
 * it opens. A fresh API server runs for each test. Touches go through the root view at window
 * coordinates, so the sheet's own touch handling picks the calendar cell and the spinner row. Once
 * a stay has been chosen, the test follows the opened link to the running server. A second test
 * pins down how addToRound15 rounds minutes.
 */
package com.velbefen.flyon.parking_booking

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.MainModalType
import com.velbefen.flyon.AppTestSetup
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ParkingBookingTest {
    private lateinit var server: ApiServer
    @Before fun setUp() { server = ApiTestSetup.start() }
    @After fun tearDown() = ApiTestSetup.stop(server)

    /** A finger's tap at ([x], [y]) of [view], which must be on screen. */
    private fun touch(view: View, x: Float, y: Float) {
        AppTestSetup.assertOnScreen(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(view: View) { AppTestSetup.tap(view); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun bookingKeepsTheDateRulesAndOpensTheBookingLink() {
        // The booking base URL has to be loaded before the sheet is shown, because the opened link
        // is checked against appURL.parkings.
        val activity = SheetHost.activity()
        ADLDataManager.getInstance().getAppURLs(null)
        SheetHost.settle { ADLDataManager.getInstance().appURL?.parkings != null }
        val modal = SheetHost.show(activity, MainModalType.ParkingBooking).requireView()
        val picker = modal.findViewById<ParkingDateTimePicker>(R.id.parking_date_time_picker).binding
        val book = modal.findViewById<View>(R.id.parking_modal_book_button)
        // Clears any activity that has already been started, so nextStartedActivity below can only
        // come from the book button.
        shadowOf(activity).clearNextStartedActivities()

        // Starts an hour from now, rounded to a quarter, and ends a day later. Booking this is
        // refused: a toast shows and no activity starts.
        val soon = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }.addToRound15()
        modal.findViewById<ParkingDateTimePicker>(R.id.parking_date_time_picker).setDate(soon, (soon.clone() as Calendar).apply { add(Calendar.DATE, 1) })
        tap(book)
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // The start goes two days later, on its calendar: a row of day names, then the weeks from Monday
        tap(picker.startDateSelectButton)
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        // The calendar is taken to be on soon's month, so it moves forward once when two days
        // ahead falls in the next month.
        if (day[Calendar.MONTH] != soon[Calendar.MONTH]) tap(picker.startCalendarPickerView.binding.calendarNextMonthButton)
        // Index of the day in a Monday-first grid. DAY_OF_WEEK of the 1st plus 5, mod 7, gives its
        // column: Monday (2) gives 0 and Sunday (1) gives 6. For example, a month starting on
        // Wednesday (4) gives 2, so the 10th is cell 11, which is column 4 of week row 1.
        val cell = (Calendar.getInstance().apply { time = day.time; set(Calendar.DATE, 1) }[Calendar.DAY_OF_WEEK] + 5) % 7 + day[Calendar.DATE] - 1
        val days = picker.startCalendarPickerView.binding.compactCalendarView
        // The view is cut into 7 columns and 7 rows. The +1.5 skips the day-name row and aims at
        // the middle of the week's row: for cell 11 this is x = 4.5/7 and y = 2.5/7 of the view.
        touch(days, (cell % 7 + .5f) * days.width / 7, (cell / 7 + 1.5f) * days.height / 7)
        assertEquals(day.formatToString("dd MMM yyyy"), picker.startDateSelectButton.text.toString())
        // Each remaining button must bring its own picker on screen and carry a value.
        for ((button, shown) in listOf(picker.startTimeSelectButton to picker.startTimePicker,
                picker.endDateSelectButton to picker.endCalendarPickerView, picker.endTimeSelectButton to picker.endTimePicker)) {
            tap(button)
            AppTestSetup.assertOnScreen(shown)
            assertTrue(button.text.isNotBlank())
        }
        // A tap on the row above the end's minute picks the quarter before, which its button reads
        val expected = picker.endTimeSelectButton.text.toString().split(":").map { it.toInt() }.let { (h, m) -> (h * 60 + m + 1425) % 1440 }
        val minutes = picker.endTimePicker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier("minute", "id", "android"))
        // A NumberPicker shows three rows, and height/6 is the middle of the top row, which holds
        // the value before the current one.
        touch(minutes, minutes.width / 2f, minutes.height / 6f)
        // The spinner turns as it is drawn
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // The lambda always returns false, so all 10 rounds of 100 ms run, each drawing the sheet
        // so the spinner's scroll can finish.
        ApiTestSetup.settle(rounds = 10, stepMs = 100) { modal.draw(canvas); false }
        assertEquals("%02d:%02d".format(expected / 60, expected % 60), picker.endTimeSelectButton.text.toString())

        tap(book)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith(ADLDataManager.getInstance().appURL.parkings))
        // The stand-in serves the booking page for the chosen stay
        assertTrue(java.net.URL(intent.dataString).readText().contains("<h1>Parkings</h1><p>Du "))
    }

    @Test
    fun roundsToTheNearestQuarterHourWithTiesDown() {
        // Sets the time with seconds at 0, rounds it, and returns day, hour and minute so any
        // roll-over to the next day shows.
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1, hour, minute, 0) }.addToRound15()
            .let { listOf(it[Calendar.DATE], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        // 52 lies 7 minutes after 45 and 8 before 60, so it rounds down. At 53 the next quarter is
        // nearer, and 23:55 moves to the next day's 00:00.
        assertEquals(listOf(1, 10, 45), at(10, 52))
        assertEquals(listOf(1, 11, 0), at(10, 53))
        assertEquals(listOf(2, 0, 0), at(23, 55))
    }
}
