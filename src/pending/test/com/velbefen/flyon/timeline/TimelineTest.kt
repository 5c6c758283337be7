package com.velbefen.flyon.timeline

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import ch.norberen.aklibrary.AkLibrary
import ch.norberen.aklibrary.networking.AkNetworkService
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoFlight
import com.google.gson.JsonArray
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineRatingPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandlerFactory
import com.velbefen.flyon.timeline.adapters.TimelinePagerAdapter
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.TimelinePageType.*
import com.velbefen.flyon.timeline.rating.RatingInputModal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    private lateinit var server: ApiServer
    private val dm get() = ADLDataManager.getInstance()
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not create bound services: hand the network queue's binder to bindService.
        val service = Robolectric.buildService(AkNetworkService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AkNetworkService::class.java), service.onBind(null))
        AkLibrary.getInstance().onResume()
        ADLDataManager.init(app, server.baseUrl())
        var done = false
        dm.loginUser("jean.dupont@mail.test", "Lyon2024!", object : ADLDataManager.LoginCallback {
            override fun onSuccess(hasPendingCab: Boolean) { dm.refreshFlightData(object : ADLDataManager.OnFlightLoaded {
                override fun onFlightLoaded() { done = true }
                override fun onFlightError(error: Int) {}
            }, Date()) }
            override fun onError(errorCode: Int?) {}
            override fun onErrorWithInfo(loader: ApiLoader.LoginLoader?) {}
        })
        idleUntil { done }
    }

    @After
    fun tearDown() {
        AkLibrary.getInstance().onPause()
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(condition())
    }

    /** Follows the flight as the follow button does and shows the timeline; returns its pages in order. */
    private fun follow(flight: PojoFlight, companion: Boolean): List<TimelinePageType> {
        FollowFlightFlowManager.startFollowFlightFlow(flight.code, companion, false)
        idleUntil { UserSettingsManager.getSelectedFlightStamp() == flight.code }
        val fragment = TimelineFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val adapter = fragment.requireView().findViewById<ViewPager>(R.id.follow_flight_view_pager).adapter as TimelinePagerAdapter
        return (0 until adapter.count).mapNotNull { adapter.getPageAt(it) }
    }

    private fun departure(i: Int) = dm.getDepartureFlights(Date())[i]

    @Test
    fun followedFlightShowsItsScenarioPages() {
        assertEquals(listOf(TravellerDeparturePreparation, TravellerDeparturePreparationCab, TravellerDepartureAirport,
            TravellerDepartureLuggage, TravellerDepartureSecurity, TravellerDepartureFreeTime, TravellerDepartureBoarding,
            TravellerDepartureLanding, Rating), follow(departure(0), false))
        assertEquals(listOf(CompanionAccess, CompanionFlight), follow(departure(1), true))
        assertEquals(listOf(TravellerArrivalAccess, TravellerArrivalLuggage, TravellerArrivalAirport),
            follow(dm.getArrivalsFlights(Date()).first(), false))
    }

    @Test
    fun ratingSendsStarsChoicesAndComment() {
        val flight = departure(0)
        follow(flight, false)
        val page = ItemTimelineRatingPageBinding.inflate(activity.layoutInflater)
        activity.setContentView(page.root)
        PageHandlerFactory.getHandler(Rating).bindView(page, flight, null, activity.supportFragmentManager.fragments[0] as TimelineFragment)
        fun click(id: Int) = page.ratingViewFlipper.currentView.findViewById<View>(id).performClick()
        page.ratingViewFlipper.currentView.findViewWithTag<View>("3").performClick()
        click(R.id.rating_stars_continue_button)
        page.ratingViewFlipper.currentView.findViewById<ViewGroup>(R.id.rating_positive_select_items_container).getChildAt(0).performClick()
        RatingInputModal.newInstance("Positive").show(activity.supportFragmentManager, "rating")
        idleUntil { activity.supportFragmentManager.findFragmentByTag("rating")?.view != null }
        val modal = activity.supportFragmentManager.findFragmentByTag("rating")!!.requireView()
        modal.findViewById<EditText>(R.id.rating_input_edit_text).setText("Très rapide")
        modal.findViewById<View>(R.id.rating_input_save_button).performClick()
        click(R.id.rating_positive_continue_button)
        click(R.id.rating_finish_button)
        val ratings = ApiServer::class.java.getDeclaredField("ratings").apply { isAccessible = true }.get(server) as JsonArray
        idleUntil { ratings.size() == 1 }
        val sent = ratings[0].asJsonObject
        assertEquals(listOf("3", "speed", "Très rapide"), listOf("rate", "positive_choices", "positive_comment").map { sent[it].asString })
    }
}
