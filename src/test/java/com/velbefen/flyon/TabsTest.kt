/*
 * Checks the bottom-navigation tabs of MainActivity under Robolectric against the test API started
 * by the class hooks: how tab content sits above the bar, the destinations list and its filter
 * sheet, the flights list with its direction tab, search box and day button, and the services
 * themes with the sheets their items open. Before each test the activity is launched and all
 * modals closed, so each test starts with no sheet over the screen. Tabs change through
 * TabNavigationManager.setTab followed by settle, and fragments are found by type in the
 * activity's fragment tree. Two tests recreate an activity and check that no filter sheet stays
 * and no exception is uncaught.
 */
package com.velbefen.flyon

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.adapter.DestinationsAdapter
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.modalFragment
import ch.norberen.ui.standardservice.StandardServiceView
import ch.norberen.viewmodel.DestinationsFilters
import ch.norberen.viewmodel.DestinationsFiltersDateType
import ch.norberen.viewmodel.DestinationsFiltersModalType
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.AppTestSetup.settle
import com.velbefen.flyon.destinations.DestinationsFiltersModal
import com.velbefen.flyon.destinations.DestinationsFragment
import com.velbefen.flyon.flights.flightslist.FlightsListFragment
import com.velbefen.flyon.home.HomeFragment
import com.velbefen.flyon.inapp.ServicesInAppProductsBottomSheetFragment
import com.velbefen.flyon.parking_booking.ParkingBookingModal
import com.velbefen.flyon.services.ServicesFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.net.URL
import org.threeten.bp.LocalDate

/** The tabs in the running app with the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class TabsTest {
    /**
     * One API server is shared by every test of the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun startApi() = AppTestSetup.startApi()
        @AfterClass @JvmStatic fun stopApi() = AppTestSetup.stopApi()
    }

    private lateinit var activity: MainActivity

    /**
     * Runs before each test, so each has its own activity with modals closed.
     */
    @Before
    fun launch() {
        activity = AppTestSetup.launch() as MainActivity
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        settle()
    }

    /**
     * Only the first matching fragment is returned, in the order AppTestSetup.fragments gives.
     */
    private inline fun <reified T : Fragment> find(fm: FragmentManager = activity.supportFragmentManager): T? =
        AppTestSetup.fragments(fm).filterIsInstance<T>().firstOrNull()

    /**
     * requireView throws if the fragment has no view, so the fragment must be showing.
     */
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /**
     * Switches the shared tab and waits for the change to run.
     */
    private fun open(tab: MainFragment) = TabNavigationManager.setTab(tab).also { settle() }

    /** Each theme chip's word, the selected one's included, stands out from the chip's background. */
    private fun assertThemesReadable(themes: RecyclerView, chip: Int, word: Int) {
        // Only laid-out children are checked, not every adapter item.
        val chips = (0 until themes.childCount).map { themes.getChildAt(it) }
        assertTrue(chips.any { it.isSelected })
        for (it in chips) {
            // current is the state drawable for the chip's present state, so the selected chip's
            // own colour is read; the cast fails unless it is a GradientDrawable with a colour.
            val background = (it.findViewById<View>(chip).background.current as GradientDrawable).color!!.defaultColor
            // 4.5 is the WCAG contrast ratio for normal text; both selected and unselected chips
            // must reach it.
            assertTrue("selected: ${it.isSelected}", ColorUtils.calculateContrast(it.findViewById<TextView>(word).currentTextColor, background) > 4.5)
        }
    }

    @Test
    fun eachTabShowsItsContentAboveTheBottomNavigationOnScreen() {
        val nav = activity.findViewById<View>(R.id.main_bottom_nav)
        // All five tabs are opened in turn.
        for (tab in listOf(MainFragment.Home(), MainFragment.Flight(), MainFragment.Map(), MainFragment.Services, MainFragment.Destinations)) {
            open(tab)
            // Every tab shows its word, not only the selected one
            assertEquals(listOf("Accueil", "Vols", "Services", "Destinations", "Plan"), AppTestSetup.texts(nav))
            // single throws unless exactly one visible fragment fills the nav host.
            val content = activity.supportFragmentManager.fragments.single { it.id == R.id.main_nav_host_fragment && !it.isHidden }.requireView()
            // The bar's visible height equals its full height only if nothing clips or covers it.
            val seen = Rect().also { nav.getGlobalVisibleRect(it) }
            assertTrue("$tab", content.isShown && content.height > 0 && nav.height > 0 && seen.height() == nav.height)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun destinationsTabDrawsDestinationsAndThemesAndARowOpensItsDestination() {
        open(MainFragment.Destinations)
        val destinations = find<DestinationsFragment>()!!
        val themes = destinations.view<RecyclerView>(R.id.destinations_theme_recycler_view)
        // The first theme chip must have been laid out with a height.
        assertTrue(themes.findViewHolderForAdapterPosition(0)!!.itemView.height > 0)
        assertThemesReadable(themes, R.id.theme_button, R.id.theme_title)
        val list = destinations.view<RecyclerView>(R.id.destinations_recycler_view)
        // The first item of the adapter's list is what row 0 must show.
        val first = (list.adapter as DestinationsAdapter).currentList[0]
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.height > 0 && AppTestSetup.texts(row).contains(first.title))
        row.performClick()
        // It opens the destination's page, which the stand-in serves
        val page = shadowOf(activity).nextStartedActivity.data!!
        assertEquals(Uri.parse(first.destinationUrl), page)
        // The page is fetched from the test server, and its heading must start with the title
        // followed by a comma.
        assertTrue(URL(page.toString()).readText().contains("<h1>${first.title}, "))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun destinationsFilterNarrowsTheList() {
        open(MainFragment.Destinations)
        val destinations = find<DestinationsFragment>()!!
        val list = destinations.view<RecyclerView>(R.id.destinations_recycler_view)
        // The count before filtering, kept to compare against.
        val all = list.adapter!!.itemCount
        destinations.view<View>(R.id.destinations_filters_icon_container).performClick()
        settle()
        val filters = find<DestinationsFiltersModal>()!!
        // The switches say what they filter
        val switches = listOf(R.id.destinations_filters_direct_flight_switch, R.id.destinations_filters_best_offers_switch).map { filters.view<CompoundButton>(it) }
        assertEquals(listOf(R.string.destinations_direct_flight, R.string.destinations_filters_best_offers_title).map { activity.getString(it) }, switches.map { it.text.toString() })
        // Turns on the direct-flight switch.
        AppTestSetup.tap(switches[0])
        // The apply button closes the sheet, under the filters, and applies them
        val apply = filters.view<View>(R.id.destinations_filters_apply_filters_button)
        // Each switch's bottom must be at or above the apply button's top.
        assertTrue(switches.all { IntArray(2).also(it::getLocationInWindow)[1] + it.height <= IntArray(2).also(apply::getLocationInWindow)[1] })
        AppTestSetup.tap(apply)
        settle()
        // The filtered list keeps at least one row but fewer than before.
        assertTrue(list.adapter!!.itemCount in 1 until all)
    }

    @Test
    fun theDestinationsFilterSheetsTurnedWithTheDeviceCloseInsteadOfCrashing() {
        // Dates run from three days ahead to ten days ahead.
        val day = LocalDate.now().plusDays(3)
        val filters = DestinationsFilters(startingDate = day, endingDate = day.plusDays(7))
        // Three sheets: the main filters, the dates picker and the budget limits, each given a
        // fresh parent instance.
        val sheets = listOf(MainModalType.DestinationsFilters.MainModal(filters, DestinationsFragment()),
            MainModalType.DestinationsFilters.DatesModal(day, day.plusDays(7), DestinationsFiltersDateType.StartDate, DestinationsFiltersModal()),
            MainModalType.DestinationsFilters.MaxValuesModal(DestinationsFiltersModalType.Budget(null), DestinationsFiltersModal()))
        for (sheet in sheets) {
            // Each sheet gets its own new host activity.
            val host = Robolectric.buildActivity(ADLActivity::class.java).setup()
            modalFragment(sheet).show(host.get().supportFragmentManager, sheet.tag())
            settle()
            // The system rebuilds the sheet without the values and the listener it was given: it closes
            val turned = host.recreate().get()
            settle()
            // The sheet's tag labels a failure; after recreation no bottom sheet may be left.
            assertEquals(sheet.tag(), emptyList<Fragment>(), turned.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>())
        }
    }

    @Test
    fun theHomeTabsViewRebuiltShowsEachOfItsCardsOnce() {
        val home = find<HomeFragment>()!!
        // commitNow runs synchronously; detaching destroys Home's view and attaching builds it
        // again.
        activity.supportFragmentManager.beginTransaction().detach(home).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(home).commitNow()
        settle()
        // After the rebuild the content still holds exactly 5 children.
        assertEquals(5, home.view<ViewGroup>(R.id.home_content).childCount)
    }

    /** Flight numbers of the rows on screen. */
    private fun RecyclerView.numbers() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.flight_number).text.toString() }

    @Test
    fun flightTabShowsTodaysFlightsWithDateAndFilter() {
        open(MainFragment.Flight())
        val list = find<FlightsListFragment>()!!
        val rows = list.view<RecyclerView>(R.id.flights_list_recycler_view)
        // Today's list has 9 flights at first, and 8 once Arrivées is chosen.
        assertEquals(9, rows.adapter!!.itemCount)
        val arrivals = list.view<View>(R.id.flights_list_tabs).findViewById<TextView>(R.id.flights_tab_layout_right_text)
        assertEquals("Arrivées", arrivals.text.toString())
        AppTestSetup.tap(arrivals)
        settle()
        assertEquals(8, rows.adapter!!.itemCount)
        // Setting the search text directly narrows the rows to the matching number.
        list.view<TextView>(R.id.flights_list_edit_text).text = "KL1411"
        settle()
        assertEquals(listOf("KL1411"), rows.numbers())
        // The tomorrow button changes the calendar label, and the search text still applies to the
        // new day.
        AppTestSetup.tap(list.view(R.id.flights_list_see_tomorrow_button))
        settle()
        assertEquals(activity.getString(R.string.flight_list_tomorrow), list.view<TextView>(R.id.flights_list_calendar_button).text)
        assertEquals(listOf("KL1411"), rows.numbers())
        // A number with no match shows the empty placeholder.
        list.view<TextView>(R.id.flights_list_edit_text).text = "ZZ999"
        settle()
        val none = list.view<TextView>(R.id.flights_list_placeholder_title)
        AppTestSetup.assertOnScreen(none)
        assertEquals("Aucun vol trouvé", none.text.toString())
    }

    /** The texts of the open product sheets. */
    private fun products() = AppTestSetup.fragments(activity.supportFragmentManager).filterIsInstance<ServicesInAppProductsBottomSheetFragment>()
        .flatMap { f -> f.view?.let { AppTestSetup.texts(it) }.orEmpty() }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun servicesTabShowsThemesAndServicesAndTheLinksOfHomeAndServicesOpenTheirSheets() {
        open(MainFragment.Home())
        // Clicks the view reading "Salons" on Home; the lounge sheet must open.
        AppTestSetup.click(find<HomeFragment>()!!.requireView(), "Salons")
        assertTrue(ApiTestSetup.settle { activity.getString(R.string.services_products_lounge_title) in products() })
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        open(MainFragment.Services)
        val services = find<ServicesFragment>()!!
        // More than one theme must be listed.
        assertTrue(services.view<RecyclerView>(R.id.services_theme_recycler_view).adapter!!.itemCount > 1)
        assertTrue(AppTestSetup.texts(services.view(R.id.services_container_container)).isNotEmpty())
        // The parking theme comes first, with the stand-in's four parkings (three, then "see all")
        assertTrue(AppTestSetup.texts(services.view(R.id.parkings_container)).contains(activity.getString(R.string.access_see_all_parking)))
        // The list takes its rows' height: each parking shows its name, then its places; the drop-off "P" counts none (-1)
        val parkings = services.view<RecyclerView>(R.id.home_parking_list_recyclerview)
        // Exactly three rows and no further scrolling down: the list fits its rows.
        assertTrue(parkings.childCount == 3 && !parkings.canScrollVertically(1))
        // The first row's place count stays hidden.
        assertFalse(parkings.getChildAt(0).findViewById<View>(R.id.parking_lame_available_places).isShown)
        // Rows 1 and 2 must show the name on screen, above the place count.
        for (row in (1 until 3).map(parkings::getChildAt)) {
            val (name, places) = listOf(R.id.parking_lame_parking_name, R.id.parking_lame_available_places).map { row.findViewById<View>(it).also(AppTestSetup::assertOnScreen) }
            assertTrue(IntArray(2).also(name::getLocationInWindow)[1] + name.height <= IntArray(2).also(places::getLocationInWindow)[1])
        }
        // No blank tile stands under the services, and the selected theme's word can be read
        fun tiles(v: View): List<View> = if (v is StandardServiceView) listOf(v) else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { tiles((v as ViewGroup).getChildAt(it)) }
        // A lambda so the tiles are collected again after the theme changes.
        val noBlankTile = { tiles(services.view(R.id.services_container_container)).filter { it.isShown }.all { AppTestSetup.texts(it).isNotEmpty() } }
        assertTrue(noBlankTile())
        assertThemesReadable(services.view(R.id.services_theme_recycler_view), R.id.service_theme_button, R.id.service_theme_title)
        // The access theme's tram and car items open the Rhônexpress products and the parking booking
        AppTestSetup.click(services.view(R.id.services_theme_recycler_view), "Accès")
        // Waits in longer steps for the access items to replace the previous theme's.
        assertTrue(ApiTestSetup.settle(stepMs = 300) { "Venir en tram" in AppTestSetup.texts(services.view(R.id.services_container_container)) })
        assertTrue(noBlankTile())
        // The tram item opens the Rhônexpress product sheet; it is closed before the car item is
        // tapped.
        AppTestSetup.click(services.view(R.id.services_container_container), "Venir en tram")
        assertTrue(ApiTestSetup.settle { activity.getString(R.string.services_products_rhonexpress_title) in products() })
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        AppTestSetup.click(services.view(R.id.services_container_container), "Venir en voiture")
        assertTrue(ApiTestSetup.settle { find<ParkingBookingModal>()?.view != null })
    }

    @Test
    fun leavingTheServicesRightAfterChoosingAThemeLeavesTheAppRunning() {
        open(MainFragment.Services)
        val services = find<ServicesFragment>()!!
        // Uncaught exceptions on this thread are collected rather than ending the test run; the
        // old handler comes back in finally.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val old = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // A theme is chosen, and the screen goes (its activity is recreated) while the old services still hide
            AppTestSetup.click(services.view(R.id.services_theme_recycler_view), "Accès")
            settle()
            // Recreated just after the theme click, while the old services are still going away.
            activity.recreate()
            // Waits in one-second steps so late work of the old screen gets to run.
            ApiTestSetup.settle(3, stepMs = 1000)
        } finally { thread.uncaughtExceptionHandler = old }
        // Any exception collected fails the test and is listed in the message.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
