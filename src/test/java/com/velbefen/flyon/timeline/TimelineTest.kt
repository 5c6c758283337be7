/*
 * Drives the flight timeline under Robolectric against a local ApiServer. setUp starts the server,
 * clears user settings, logs in and waits until today's flights are loaded; tearDown stops the
 * server. The follow helper starts the follow flow, waits until the followed-flight state names
 * the flight, then hosts a new FlightsRootFragment in the activity. It returns the texts of every
 * pager page in the adapter's order. The fragment and pager getters go through the root that
 * follow sets, so each test calls follow before using them. After each click the main looper is
 * idled so posted work runs before the next step.
 */
package com.velbefen.flyon.timeline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.managers.modalFragment
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.ui.otherservice.OtherServiceContainerView
import ch.norberen.ui.standardservice.StandardServiceSevenContainerView
import ch.norberen.viewmodel.LeftToolbarIconType
import com.google.gson.JsonArray
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.R
import com.velbefen.flyon.flights.FlightsRootFragment
import com.velbefen.flyon.flights.flightslist.FlightsFragment
import com.velbefen.flyon.timeline.adapters.TimelinePagerAdapter
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.TimelinePageType.*
import com.velbefen.flyon.timeline.extra.ExtraTabAdapter
import com.velbefen.flyon.timeline.extra.checklist.ChecklistPreparationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Date

/** The timeline of a followed flight, hosted as the Flight tab hosts it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    /**
     * Started in setUp and stopped in tearDown; the rating test reads its private ratings array by
     * reflection to see what the app posted.
     */
    private lateinit var server: ApiServer
    private val dm get() = ADLDataManager.getInstance()
    /**
     * Built on first use and kept for the whole test; setup() takes it through create, start and
     * resume so fragments can be committed at once.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private lateinit var root: FlightsRootFragment
    /**
     * single() throws unless the root holds exactly one child, so this works only while the
     * timeline is that child; after the follow is finished a FlightsFragment takes its place.
     */
    private val fragment get() = root.childFragmentManager.fragments.single() as TimelineFragment
    /**
     * Looked up again on every access, so after the timeline's view is rebuilt it returns the new
     * pager.
     */
    private val pager get() = fragment.requireView().findViewById<ViewPager>(R.id.follow_flight_view_pager)

    @Before
    fun setUp() {
        server = ApiTestSetup.start()
        UserSettingsManager.clearUserSettings()
        // Set only by onFlightLoaded; on a login or flight error it stays false, settle returns
        // false and the setup fails.
        var done = false
        dm.loginUser("jean.dupont@mail.test", "Lyon2024!", object : ADLDataManager.LoginCallback {
            // Flights are loaded only after the login succeeds, so the lists the tests index into
            // are read as the logged user.
            override fun onSuccess(hasPendingCab: Boolean) { dm.refreshFlightData(object : ADLDataManager.OnFlightLoaded {
                override fun onFlightLoaded() { done = true }
                override fun onFlightError(error: Int) {}
            }, Date()) }
            override fun onError(errorCode: Int?) {}
            override fun onErrorWithInfo(loader: ApiLoader.LoginLoader?) {}
        })
        assertTrue(ApiTestSetup.settle { done })
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /**
     * Walks depth-first in child order. Each TextView, EditText and Button included, gives its
     * text plus a newline; other leaves give nothing. So adjacent labels Checklist and Offres read
     * as "Checklist\nOffres".
     */
    private fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString() + "\n"
        is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
        else -> ""
    }

    private fun page(type: TimelinePageType): View {
        val adapter = pager.adapter as TimelinePagerAdapter
        // Selecting the page and idling lets the ViewPager create and lay it out before it is
        // searched by the tag equal to the page type's name.
        pager.currentItem = adapter.getPosition(type)
        shadowOf(Looper.getMainLooper()).idle()
        return pager.findViewWithTag(type.name)
    }

    /** Follows the flight as the follow button does and shows the Flight tab's timeline; returns each page with its texts. */
    private fun follow(flight: PojoFlight, companion: Boolean): Map<TimelinePageType, String> {
        FollowFlightFlowManager.startFollowFlightFlow(flight.code, companion, false)
        // The follow completes later, so this polls until the followed-flight state holds this
        // flight's code.
        assertTrue(ApiTestSetup.settle { UserSettingsManager.followedFlightState.value?.flightId == flight.code })
        // A new root replaces the previous one in the content container, so a test that follows
        // several flights reads the timeline of the last one.
        root = FlightsRootFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, root).commitNow()
        // Runs the root's pending child transactions so the timeline and its pager exist before
        // the pager is read.
        root.childFragmentManager.executePendingTransactions()
        // associateWith keeps the adapter's page order, which the tests compare through
        // keys.toList().
        return (pager.adapter as TimelinePagerAdapter).pages.associateWith { texts(page(it)) }
    }

    /** Shows the modal on top of the stack as the main activity does. */
    private fun topModal(): View {
        val modal = ModalNavigationManager.modalState.value!!.modals.last()
        // Shown under its own tag so the fragment can be found again once the looper has run.
        modalFragment(modal).show(activity.supportFragmentManager, modal.tag())
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(modal.tag())!!.requireView()
    }

    private fun departure(i: Int) = dm.getDepartureFlights(Date())[i]
    private fun View.click(text: String) = AppTestSetup.click(this, text).also { shadowOf(Looper.getMainLooper()).idle() }
    private fun View.press() { performClick(); shadowOf(Looper.getMainLooper()).idle() }
    /** An ADLButton takes clicks on its inner layout. */
    private fun View.tap() { (this as ViewGroup).getChildAt(0).press() }

    @Test
    fun followedFlightsShowTheirScenarioPagesWithFlightData() {
        val passenger = follow(departure(0), false)
        assertEquals(listOf(TravellerDeparturePreparation, TravellerDeparturePreparationCab, TravellerDepartureAirport,
            TravellerDepartureLuggage, TravellerDepartureSecurity, TravellerDepartureFreeTime, TravellerDepartureBoarding,
            TravellerDepartureLanding, Rating), passenger.keys.toList())
        assertEquals(TravellerDepartureLanding, Rating.previousPage(false))
        assertTrue(page(TravellerDeparturePreparation).let { it.isShown && it.height > 0 })
        // Matches a range such as "5 - 10 min". The server sends wait_time_minutes_from as minutes
        // − 2, never below 0, and wait_time_minutes_to as minutes + 3, so 7 minutes gives 5 and
        // 10.
        val waitTime = Regex("\\d+ - \\d+ min")
        assertTrue(passenger[TravellerDeparturePreparation]!!.contains("Checklist\nOffres"))
        assertTrue(passenger[TravellerDepartureAirport]!!.contains(waitTime) && "Parkings" in passenger[TravellerDepartureAirport]!!)
        assertTrue("Comptoirs\n21-28" in passenger[TravellerDepartureLuggage]!!)
        assertTrue(passenger[TravellerDepartureSecurity]!!.contains(waitTime))
        // The gate is known from an hour before the flight
        assertTrue(departure(0).gate.let { "Porte\n${it ?: ""}" in passenger[TravellerDepartureBoarding]!! && (it == null || it == "A12") })
        assertTrue("1:10" in passenger[TravellerDepartureLanding]!! && "couvert, 12" in passenger[TravellerDepartureLanding]!!)
        assertTrue("Carte d'embarquement" in passenger[TravellerDeparturePreparationCab]!!)
        // Following again as a companion rebuilds the root, and the pages shrink to the two
        // companion ones.
        val companion = follow(departure(1), true)
        assertEquals(listOf(CompanionAccess, CompanionFlight), companion.keys.toList())
        // Fails if a missing field was rendered as the literal text null.
        assertFalse(AppTestSetup.texts(page(CompanionAccess)).any { "null" in it })
        // Accepts "Départ à 21:05" as well as "Départ prévu à 21:05".
        assertTrue(companion[CompanionFlight]!!.contains(Regex("Départ (prévu )?à \\d\\d:\\d\\d")))
        val arrival = follow(dm.getArrivalsFlights(Date()).first(), false)
        assertEquals(listOf(TravellerArrivalAccess, TravellerArrivalLuggage, TravellerArrivalAirport), arrival.keys.toList())
        // The carousel is known from half an hour before the landing
        assertTrue(dm.getArrivalsFlights(Date()).first().carousel.let { "Tapis\n${it ?: ""}" in arrival[TravellerArrivalLuggage]!! && (it == null || it == "5") })
    }

    @Test
    fun ratingSendsStarsChoicesAndComment() {
        follow(departure(0), false)
        // A function rather than a value, because the flipper moves to another child as each step
        // completes.
        fun flipper() = page(Rating).findViewById<android.widget.ViewFlipper>(R.id.rating_view_flipper).currentView
        // Clicking the view tagged "3" is where the posted rate "3" comes from.
        flipper().findViewWithTag<View>("3").performClick()
        flipper().findViewById<View>(R.id.rating_stars_continue_button).tap()
        flipper().findViewById<ViewGroup>(R.id.rating_positive_select_items_container).getChildAt(0).tap()
        flipper().findViewById<View>(R.id.rating_positive_comment_button).performClick()
        val input = topModal()
        input.findViewById<EditText>(R.id.rating_input_edit_text).setText("Très rapide")
        input.findViewById<View>(R.id.rating_input_save_button).tap()
        // Idles again so the modal's saved comment reaches the positive step before it continues.
        shadowOf(Looper.getMainLooper()).idle()
        flipper().findViewById<View>(R.id.rating_positive_continue_button).tap()
        flipper().findViewById<View>(R.id.rating_finish_button).tap()
        val ratings = ApiServer::class.java.getDeclaredField("ratings").apply { isAccessible = true }.get(server) as JsonArray
        // The rating is posted on the server's own threads, so the count is polled until it
        // reaches one.
        assertTrue(ApiTestSetup.settle { ratings.size() == 1 })
        val sent = ratings[0].asJsonObject
        assertEquals(listOf("3", "speed", "Très rapide"), listOf("rate", "positive_choices", "positive_comment").map { sent[it]?.asString })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun preparationButtonsOpenTheExtrasSheetOnItsTabs() {
        // Requested before the follow, and polled below, so appURL is set before the left button
        // is pressed.
        dm.getAppURLs(null)
        follow(departure(0), false)
        assertTrue(ApiTestSetup.settle { dm.appURL != null })
        page(TravellerDeparturePreparation).findViewById<View>(R.id.left_button).press()
        val sheet = topModal()
        val content = sheet.findViewById<ViewGroup>(R.id.extra_content_container)
        assertTrue(content.getChildAt(0) is ChecklistPreparationView)
        // The checklist's luggage rows show with their words, in the sheet's scrolling content
        for (row in listOf(R.id.checklist_preparation_luggage_id, R.id.checklist_preparation_luggage_forbidden))
            sheet.findViewById<View>(row).let { AppTestSetup.assertOnScreen(it); assertTrue(AppTestSetup.texts(it).isNotEmpty()) }
        val tabs = sheet.findViewById<RecyclerView>(R.id.extra_tabs_layout).adapter as ExtraTabAdapter
        // Tab 0 is the checklist already shown, so positions 1 to itemCount − 1 are visited. Each
        // gets a new holder bound to its position, its button is pressed, and the result is the
        // class of the content's first child. Three expected classes mean four tabs.
        val shown = (1 until tabs.itemCount).map { i ->
            tabs.createViewHolder(content, 0).also { tabs.bindViewHolder(it, i) }.itemView.findViewById<View>(R.id.timeline_tab_button).press()
            content.getChildAt(0)::class
        }
        assertEquals(listOf(StandardServiceSevenContainerView::class, StandardServiceSevenContainerView::class, OtherServiceContainerView::class), shown)
        // The timeline's and the sheet's tabs and buttons have tinted their icons; the shared blue placeholder still draws blue
        assertEquals("ff1e88e5", AppTestSetup.drawnColour(activity, R.drawable.ph_ic_blue))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun offersOfThePreparationPageShowTheMoodCodeAndTheAppSurvey() {
        follow(departure(0), false)
        page(TravellerDeparturePreparation).findViewById<View>(R.id.right_button).press()
        val sheet = topModal()
        // Polled until the offer's title is drawn, since the offers arrive with the flight's data.
        assertTrue(ApiTestSetup.settle { "-20 % au Duty Free" in texts(sheet) })
        sheet.click("-20 % au Duty Free")
        val qr = topModal()
        assertEquals("LYS-DF-20", qr.findViewById<TextView>(R.id.mood_qr_qr_code_text).text.toString())
        // The code as drawn on screen scans
        val image = qr.findViewById<android.widget.ImageView>(R.id.mood_qr_qr_code_image)
        // Native graphics and the screen qualifiers give the image a real size and real pixels;
        // createBitmap throws on a zero width or height.
        val drawn = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        // MultiFormatReader throws NotFoundException when it finds no code, which fails the test.
        assertEquals("LYS-DF-20", MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(drawn.width, drawn.height, pixels)))).text)
        // The card whose link is "rating" opens the app survey
        sheet.click("Votre avis compte")
        assertTrue(ModalNavigationManager.modalState.value!!.modals.last() is MainModalType.AppSurveyModal && topModal().isShown)
    }

    @Test
    fun finishingTheFollowReturnsToTheFlightList() {
        follow(departure(1), true)
        page(CompanionFlight).click("Terminer")
        // Polled because the flight list replaces the timeline only after the looper runs.
        assertTrue(ApiTestSetup.settle { root.childFragmentManager.fragments.singleOrNull() is FlightsFragment })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun multiFlightSheetSwitchesTheFollowedFlight() {
        // Three follows leave three followed flights; the timeline shows the last one, the
        // companion follow of departure(1).
        val first = departure(0)
        follow(first, false)
        follow(departure(2), false)
        follow(departure(1), true)
        fragment.onLeftIconClicked(LeftToolbarIconType.MultiFlight)
        val sheet = topModal()
        assertTrue(AppTestSetup.texts(sheet).containsAll(listOf(R.string.multi_flight_title, R.string.search_placeholder_follow_a_flight,
            R.string.multi_flight_unfollow_all).map { activity.getString(it) }))
        // With three flights both buttons lie on screen below the list; "Suivre un vol" opens the search ("Ne plus suivre aucun vol": at the end)
        AppTestSetup.tap(sheet.findViewById<ViewGroup>(R.id.multi_flight_add_button).getChildAt(0)).also { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(ModalNavigationManager.modalState.value!!.modals.last() is MainModalType.SearchFlight)
        // The selected flight comes first; scrolled to, a tap in the middle of the other row selects it
        val other = sheet.findViewById<ViewGroup>(R.id.multi_flight_container).getChildAt(1)
        assertTrue(AppTestSetup.texts(other).contains(first.flightNumberShort))
        val scroll = sheet.findViewById<View>(R.id.multi_flight_scroll_view).apply { scrollTo(0, other.top) }
        val at = IntArray(2).also { other.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Touches the row's horizontal centre at half the smaller of row and viewport heights,
            // so the point stays visible: a 300 px row in a 200 px viewport is touched 100 px
            // below its top.
            sheet.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + other.width / 2f, at[1] + minOf(other.height, scroll.height) / 2f, 0))
        // Selecting the first flight brings back the passenger departure scenario, whose first
        // page is the preparation page.
        assertTrue(ApiTestSetup.settle { (pager.adapter as TimelinePagerAdapter).pages.first() == TravellerDeparturePreparation })
        assertEquals(first.code, UserSettingsManager.getSelectedFlightStamp())
        fragment.onLeftIconClicked(LeftToolbarIconType.MultiFlight)
        AppTestSetup.tap(topModal().findViewById<ViewGroup>(R.id.multi_flight_unfollow_button).getChildAt(0))
        assertTrue(ApiTestSetup.settle { !UserSettingsManager.hasFollowedFlight() })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun theTimelineShowsItsPagesAgainWhenItsViewIsRebuilt() {
        val pages = follow(departure(1), true).keys.toList()
        val timeline = fragment
        // As on a return from the back stack: the view goes, the fragment stays
        root.childFragmentManager.beginTransaction().detach(timeline).commitNow()
        root.childFragmentManager.beginTransaction().attach(timeline).commitNow()
        // as? turns a missing or other adapter into null, which fails the equality instead of
        // throwing.
        assertEquals(pages, (pager.adapter as? TimelinePagerAdapter)?.pages)
        assertTrue(page(CompanionFlight).isShown)
    }

    @Test
    fun aPlannedFlightReadsPlannedAtItsTime() {
        // Tomorrow's evening flight is planned whatever the hour
        val tomorrow = Date(System.currentTimeMillis() + 24 * 3600 * 1000L)
        // No callback is passed, so tomorrow's list is polled until AZ349 appears.
        dm.refreshFlightData(null, tomorrow)
        assertTrue(ApiTestSetup.settle { dm.getFlights(tomorrow, "AZ349", true).isNotEmpty() })
        follow(dm.getFlights(tomorrow, "AZ349", true).single(), false)
        assertEquals("Prévu à 22:15", fragment.requireView().findViewById<TextView>(R.id.follow_flight_flight_status).text.toString())
    }
}
