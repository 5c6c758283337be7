/*
 * Drives the older activities under Robolectric against the API server that ApiTestSetup starts
 * before each test and stops after it. A fixed phone-sized screen makes positions, sizes and
 * on-screen checks meaningful. Each activity is built with the intent its caller would start; the
 * intent it starts next is read from its shadow and passed to the next screen. Flows such as
 * search to detail, or login to account, order and QR, are walked this way one screen at a time.
 * Network answers arrive off the main thread, so waits use ApiTestSetup.settle with a condition.
 */
package com.velbefen.flyon

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.flexobject.FlexOrder
import ch.norberen.data.flexobject.SearchItemFlight
import ch.norberen.data.flexobject.SearchItemPoi
import ch.norberen.data.managers.MainModalType
import com.velbefen.flyon.mona.followflight.modals.BiometryProfileModal
import com.google.android.gms.maps.SupportMapFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The older screens, each started with the intent its callers build, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LegacyScreensTest {
    /**
     * Started in setUp and stopped in tearDown, so every test gets a fresh server.
     */
    private lateinit var server: ApiServer
    /**
     * Read again on each use, because ApiTestSetup.start initialises the data manager again for
     * every test.
     */
    private val dm get() = ADLDataManager.getInstance()

    @Before
    fun setUp() {
        server = ApiTestSetup.start()
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /**
     * Without an intent the activity gets a plain one aimed at its own class. setup() runs it
     * through create, start, resume and first layout.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Pre-order walk: each group comes before its children, so views are listed in tree order.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /**
     * Unlike AppTestSetup.texts, this lists every TextView's text, including hidden and blank
     * ones.
     */
    private fun Activity.texts() = window.decorView.all().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * nextStartedActivity removes the intent it returns, so each call moves on to the following
     * started activity.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /** Lets a frame lay the screen out, then taps [view] as a user would (on screen, with a size). */
    private fun tap(view: View) {
        // A 50 ms step lets a frame measure and lay out the screen before the on-screen check
        // needs a size and position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        AppTestSetup.tap(view)
    }

    /** The words [view] shows, once it is laid out on screen. */
    private fun words(view: View): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        AppTestSetup.assertOnScreen(view)
        return AppTestSetup.texts(view)
    }

    /** Where [view] lies in its window (x, y). */
    private fun at(view: View) = IntArray(2).also { view.getLocationInWindow(it) }

    /** Lays the list out tall enough for its rows, then taps one. */
    private fun RecyclerView.clickRow(position: Int) {
        // Laid out 4000 px tall, so rows below the visible part also get view holders.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun searchFindsAFlightWhoseDetailFollowsIt() {
        // SearchActivity opens with its default intent and an empty search field.
        val search = start(SearchActivity::class.java)
        // Before typing, the tutorial says what a search finds, readable on the screen's grey
        val tuto = search.findViewById<View>(R.id.tuto_view)
        // The tutorial's shown texts must be these five strings, in this order.
        assertEquals(listOf(R.string.search_tuto_title, R.string.search_tuto_example_flight, R.string.search_tuto_example_city, R.string.search_tuto_example_poi,
            R.string.search_tuto_example_parking).map(search::getString), words(tuto))
        // The window background is a GradientDrawable, and its solid colour is the grey the text
        // is checked against.
        val grey = (search.window.decorView.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // 4.5:1 is the WCAG AA contrast ratio for normal-size text.
        assertTrue(tuto.all().filterIsInstance<TextView>().all { ColorUtils.calculateContrast(it.currentTextColor, grey) >= 4.5 })
        // The two logos stand side by side in the toolbar
        val bar = search.findViewById<View>(R.id.my_toolbar)
        // words() also asserts that each logo is laid out on screen.
        val (lyon, vinci) = listOf(R.id.search_toolbar_lyon_logo, R.id.search_toolbar_vinci_logo).map { search.findViewById<View>(it).also { words(it) } }
        // Both logos lie within the toolbar's vertical extent, and the first ends at or before the
        // point where the second begins.
        assertTrue(listOf(lyon, vinci).all { at(it)[1] >= at(bar)[1] && at(it)[1] + it.height <= at(bar)[1] + bar.height } && at(lyon)[0] + lyon.width <= at(vinci)[0])
        // Typing starts the search, and the flight results come back from the API.
        search.findViewById<EditText>(R.id.search_edit_text).setText("AF7641")
        val list = search.findViewById<RecyclerView>(R.id.search_recycler_view)
        val adapter = list.adapter as FlexibleAdapter<*>
        // Up to 100 rounds of 100 ms until a flight row is listed.
        assertTrue(ApiTestSetup.settle(100) { (0 until adapter.itemCount).any { adapter.getItem(it) is SearchItemFlight } })
        list.clickRow((0 until adapter.itemCount).first { adapter.getItem(it) is SearchItemFlight })
        // The tapped row's intent is taken here, and both the detail and the followed code below
        // come from it.
        val intent = search.next()
        assertEquals(FlightDetailActivity::class.java.name, intent.component!!.className)

        val detail = start(FlightDetailActivity::class.java, intent)
        // The flight number is filled only once the detail's data has arrived.
        assertTrue(ApiTestSetup.settle(100) { detail.findViewById<TextView>(R.id.flight_detail_flight_number).text.toString() == "AF7641" })
        assertEquals(detail.getString(R.string.name_04d), detail.findViewById<TextView>(R.id.flight_detail_weather_text).text.toString())
        // Each service tile's words read on its colour, away from its left edge
        val tiles = detail.findViewById<RecyclerView>(R.id.flight_lame_recyclerview).let { t -> words(t); (0 until t.childCount).map { t.getChildAt(it) } }
        assertEquals(3, tiles.size)
        tiles.forEach { tile -> listOf(R.id.title_text, R.id.info_text).map { tile.findViewById<TextView>(it) }.forEach {
            // Each title and info text must reach 4.5:1 contrast on its tile's colour and start at
            // least 8 dp in from the tile's left edge, which is 16 px at xhdpi's density of 2.
            assertTrue(ColorUtils.calculateContrast(it.currentTextColor, (tile.background as ColorDrawable).color) >= 4.5 && at(it)[0] - at(tile)[0] >= 8 * tile.resources.displayMetrics.density)
        } }
        val code = intent.getStringExtra(FlightDetailActivity.ID_FLIGHT)
        // The follow button without MONA sets the followed flight and turns the follow switch on.
        detail.findViewById<View>(R.id.flight_detail_follow_wo_mona_button).performClick()
        assertEquals(code, dm.followedFlight.code)
        assertTrue(detail.findViewById<SwitchCompat>(R.id.flight_detail_follow_flight_switch).isChecked)
        // Following a second flight asks first, saying that another flight is followed
        dm.refreshFlightData(null, java.util.Date())
        assertTrue(ApiTestSetup.settle(100) { dm.getFlights(java.util.Date(), "AZ349", true).isNotEmpty() })
        // Asking to follow a second flight while one is followed brings up a confirmation dialog,
        // and the dialog's message is checked.
        detail.setFollowedFlight(dm.getFlights(java.util.Date(), "AZ349", true).single().code, true, null, null, false)
        assertEquals("Vous suivez déjà un autre vol. Voulez-vous le remplacer par celui-ci ?", (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun flightDetailMonaButtonFollowsAndOpensTheEnrolment() {
        dm.refreshFlightData(null, java.util.Date())
        // The detail opens by flight code, so the flight must be stored first.
        assertTrue(ApiTestSetup.settle(100) { dm.getFlights(java.util.Date(), "AF7641", true).isNotEmpty() })
        val code = dm.getFlights(java.util.Date(), "AF7641", true).single().code
        val detail = start(FlightDetailActivity::class.java, Intent().putExtra(FlightDetailActivity.ID_FLIGHT, code))
        // The MONA button follows the flight, records it as the enrolment flight and adds the
        // enrolment modal as a fragment under that modal's tag. The idle lets the fragment
        // transaction run.
        detail.findViewById<View>(R.id.flight_detail_start_mona_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(code, dm.followedFlight.code)
        assertEquals(code, dm.enrollmentFlightStamp)
        assertNotNull(detail.supportFragmentManager.findFragmentByTag(MainModalType.BiometryEnrolmentModal.tag()))
    }

    @Test
    fun aDepartedFlightWithoutAStatusTimeOpensItsDetail() {
        // Yesterday is taken as now minus 86 400 000 ms.
        val yesterday = java.util.Date(System.currentTimeMillis() - 86_400_000)
        dm.refreshFlightData(null, yesterday)
        assertTrue(ApiTestSetup.settle(100) { dm.getFlights(yesterday, "AF7641", true).isNotEmpty() })
        val flight = dm.getFlights(yesterday, "AF7641", true).single()
        // The stored flight from yesterday has intStatus 1, the case this test is about.
        assertEquals(1, flight.intStatus)
        // The managed flight is changed in a transaction, so the detail reads a null status_time
        // from Realm.
        io.realm.Realm.getDefaultInstance().executeTransaction { flight.status_time = null }
        val detail = start(FlightDetailActivity::class.java, Intent().putExtra(FlightDetailActivity.ID_FLIGHT, flight.code))
        // Even with no status time, the detail opens and shows its departure line.
        assertTrue(detail.texts().any { it.startsWith("Parti à ") })
    }

    @Test
    fun poiDetailFromSearchCallsLocatesAndShares() {
        val search = start(SearchActivity::class.java)
        /** Searches the POI by its name, taps its row and shows the detail, whose frames must come to an end. */
        fun open(name: String): PoiDetailActivity {
            // Each search replaces the field's text and runs again.
            search.findViewById<EditText>(R.id.search_edit_text).setText(name)
            val list = search.findViewById<RecyclerView>(R.id.search_recycler_view)
            val adapter = list.adapter as FlexibleAdapter<*>
            // Recomputed on every call, because the adapter's rows change as results arrive.
            val row = { (0 until adapter.itemCount).firstOrNull { (adapter.getItem(it) as? SearchItemPoi)?.mObject?.name == name } }
            // Waits until the row is listed and its POI can also be found by stamp through the
            // data manager.
            assertTrue(ApiTestSetup.settle(100) { row() != null && dm.getPoiByStamp((adapter.getItem(row()!!) as SearchItemPoi).mObject.stamp) != null })
            list.clickRow(row()!!)
            // The row reads the place's name, then its location
            val (place, location) = listOf(R.id.poi_name, R.id.poi_location).map { list.findViewHolderForAdapterPosition(row()!!)!!.itemView.findViewById<View>(it) }
            // The name's bottom lies at or above the top of the location.
            assertTrue(at(place)[1] + place.height <= at(location)[1])
            // Frames come only as the clock moves, so a screen that lays itself out again and again fails instead of hanging
            ShadowChoreographer.setPaused(true)
            // Frames are paused from here, so the detail only draws when the test moves the clock.
            val poi = start(PoiDetailActivity::class.java, search.next())
            var frames = 0
            // Counts pre-draw passes, one for each frame the screen draws.
            poi.window.decorView.viewTreeObserver.addOnPreDrawListener { frames++; true }
            // Moves the clock n steps of 20 ms and returns the running frame count.
            val run = { n: Int -> repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }; frames }
            // The left argument runs first, so after 600 ms a further 200 ms must add no frames. A
            // screen that keeps laying itself out fails here instead of looping.
            assertEquals(run(30), run(10))
            // Frames run freely again for the screens started later.
            ShadowChoreographer.setPaused(false)
            return poi
        }
        val relay = open("Relay")
        // Under its terminal the shop's zone reads as the zone tab's word
        assertTrue(AppTestSetup.texts(relay.window.decorView).containsAll(listOf("Relay", "Passager", "Presse, livres et souvenirs.")))
        // Clickable ImageViews other than ImageButtons, in tree order: call, locate, share.
        val icons = { a: Activity -> a.window.decorView.all().filter { it is ImageView && it !is android.widget.ImageButton && it.hasOnClickListeners() } }
        // Without a phone or a share link only the locate icon shows
        assertEquals(listOf(false, true, false), icons(relay).map { it.isShown })
        val poi = open("Paul")
        assertTrue(AppTestSetup.texts(poi.window.decorView).containsAll(listOf("Paul", "Boulangerie et café.")))
        val (call, locate, share) = icons(poi)
        call.performClick()
        // Calling opens the dialer. The tel: URI's scheme-specific part is the phone number.
        assertEquals("+33472227070", poi.next().let { assertEquals(Intent.ACTION_DIAL, it.action); it.data!!.schemeSpecificPart })
        locate.performClick()
        val map = poi.next()
        // Locating opens MapsActivity with the POI's stamp in stamp_poi.
        assertEquals("poi-paul", map.let { assertEquals(MapsActivity::class.java.name, it.component!!.className); it.getStringExtra("stamp_poi") })
        // Once its map is ready the map screen asks for the location permission.
        val maps = start(MapsActivity::class.java, map)
        // The idle lets the map become ready, and the screen then starts the permission request
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.gun0912.tedpermission.TedPermissionActivity::class.java.name, maps.next().component!!.className)
        // The airport's building gets the focus: the POI's info window and the markers of its level (0) show
        val markers = maps.window.decorView.all().filter { it is ImageView && it.isShown }.map { it.contentDescription.toString() }
        // Relay is left out, since the map is showing level 0's markers.
        assertTrue("Paul" in maps.texts() && markers.containsAll(listOf("Paul", "Entrée T1")) && "Relay" !in markers)
        share.performClick()
        // Sharing sends the POI's share link as EXTRA_TEXT.
        assertEquals("https://flyon.example/poi/paul", poi.next().getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun theMapsInfoWindowReadsAPlacesLocationAndAParkingsName() {
        dm.refreshParkingsData(null)
        dm.refreshPoisData(null)
        // Both data sets must be stored before the maps screen looks the parking and the place up.
        assertTrue(ApiTestSetup.settle(100) { dm.getParkingByName("P2") != null && dm.getPoiByStamp("poi-relay") != null })
        // A place located from its page (level 1, whose markers this map makes): its location on the second line
        val place = start(MapsActivity::class.java, Intent().putExtra("stamp_poi", "poi-relay"))
        shadowOf(Looper.getMainLooper()).idle()
        // The info window's second line is the place's location.
        assertEquals("Terminal 1 - Niveau 1", place.findViewById<TextView>(R.id.desc_info).text.toString())
        // A parking located from the search: its name stands out from its category colour
        val parking = start(MapsActivity::class.java, Intent().putExtra("stamp_parking", "park-p2"))
        shadowOf(Looper.getMainLooper()).idle()
        val title = parking.findViewById<TextView>(R.id.title_info)
        AppTestSetup.assertOnScreen(title)
        assertEquals("P2", title.text.toString())
        // The name must beat 4.5:1 contrast against the parking's category colour.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, dm.getParkingByName("P2").getCategoryColor(parking)) > 4.5)
        // The second map makes its own markers, not finding the first map's kept on the places read again
        val markers = parking.window.decorView.all().filter { it is ImageView && it.isShown }.map { it.contentDescription.toString() }
        // The marker list is the failure message, so a missing marker shows what was drawn
        // instead.
        assertTrue(markers.toString(), markers.containsAll(listOf("P2", "Paul", "Entrée T1")))
    }

    @Test
    fun theMapHidesTheParkingsOfAnotherFloor() {
        dm.refreshParkingsData(null)
        assertTrue(ApiTestSetup.settle(100) { dm.getParkingByName("P2") != null })
        // The parking is on the ground floor, which the map shows first.
        val maps = start(MapsActivity::class.java, Intent().putExtra("stamp_parking", "park-p2"))
        shadowOf(Looper.getMainLooper()).idle()
        val markers = { maps.window.decorView.all().filter { it is ImageView && it.isShown }.map { it.contentDescription.toString() } }
        assertTrue("P2" in markers())
        // Up on level 1 the ground floor's parking no longer shows
        (maps.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map -> map.focusedBuilding.levels.first { it.shortName == "1" }.activate() }
        shadowOf(Looper.getMainLooper()).idle()
        // The ground-floor parking's marker is no longer shown once level 1 is active.
        assertFalse(markers().toString(), "P2" in markers())
    }

    @Test
    fun bookingOpensTheParkingPageOnlyFiveHoursAhead() {
        val booking = start(BookingActivity::class.java)
        // Each date and time button shows its label and its value
        mapOf(R.id.button_start_date to (R.string.title_text_date_start to R.id.text_date_start), R.id.button_start_time to (R.string.title_text_hour_start to R.id.text_start_time),
            R.id.button_end_date to (R.string.title_text_date_end to R.id.text_end_date), R.id.button_end_time to (R.string.title_text_hour_end to R.id.text_end_time))
            .forEach { (button, label) -> assertEquals(listOf(booking.getString(label.first), booking.findViewById<TextView>(label.second).text.toString()), words(booking.findViewById(button))) }
        // Without the MONA extras, the reserve button opens the booking page right away.
        val reserve = booking.findViewById<View>(R.id.button_reserve)
        assertEquals(listOf(booking.getString(R.string.title_book)), words(reserve))
        tap(reserve)
        // The page URL is the API server's order redirect for parkings, with a user_session
        // parameter.
        assertTrue(booking.next().getStringExtra("url")!!.startsWith(server.baseUrl() + "/orders/redirect?action=parkings&user_session="))

        // From MONA the stay starts 2 h before the flight: a flight in an hour is too soon.
        val soon = start(BookingActivity::class.java, Intent().putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", true)
            .putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", System.currentTimeMillis() + 3600_000))
        // The flight leaves in 3 600 000 ms, which is 1 h. A stay starting 2 h earlier would
        // already have begun an hour ago, so no page opens and a toast is shown instead.
        tap(soon.findViewById(R.id.button_reserve))
        assertNull(shadowOf(soon).nextStartedActivity)
        assertNotNull(ShadowToast.getLatestToast())
        // A flight at 10:00 in Paris in two days: the stay starts at 08:00, rounded on to 08:15
        val paris = java.time.ZoneId.of("Europe/Paris")
        // The departure is 10:00 Paris time two days ahead, counted from today's date in Paris.
        val later = start(BookingActivity::class.java, Intent().putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", true).putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE",
            java.time.LocalDate.now(paris).plusDays(2).atTime(10, 0).atZone(paris).toInstant().toEpochMilli()))
        // Matching "8:15" accepts both "8:15" and "08:15". The shown text is the failure message.
        assertTrue(later.findViewById<TextView>(R.id.text_start_time).text.toString(), later.findViewById<TextView>(R.id.text_start_time).text.contains("8:15"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shopsReadToolbarTabsListFromTheTopAndFilterByTerminal() {
        dm.refreshPoisData(null)
        assertTrue(ApiTestSetup.settle(100) { dm.getPoiByName("Duty Free") != null })
        // The shop list is chosen by the SHOP type extra.
        val shop = start(PoiActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PoiActivity::class.java).putExtra(PoiActivity.SHOP_TYPE, PoiActivity.SHOP))
        val (bar, tabs, pager) = listOf(R.id.my_toolbar, R.id.shop_tabs, R.id.shop_pager).map { shop.findViewById<View>(it) }
        // Each on screen, one under the other
        val top = { v: View -> words(v).let { IntArray(2).also { xy -> v.getLocationInWindow(xy) }[1] } }
        // Toolbar, tabs and pager each end at or above the top of the next.
        assertTrue(top(bar) + bar.height <= top(tabs) && top(tabs) + tabs.height <= top(pager))
        // Each zone tab's word reads whole, on one line
        assertTrue((0 until (tabs as com.google.android.material.tabs.TabLayout).tabCount).all { tabs.getTabAt(it)!!.view.all().filterIsInstance<TextView>().single().lineCount == 1 })
        // Each zone tab lists the shops of its zone
        val tab = { i: Int -> tap((tabs as com.google.android.material.tabs.TabLayout).getTabAt(i)!!.view); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); (pager as androidx.viewpager.widget.ViewPager).currentItem }
        // Taps tab i and waits 300 ms for the pager to settle. It then lists the first text of
        // every shown shop row on the page that tab selected.
        val listed = { i: Int -> (pager as androidx.viewpager.widget.ViewPager).adapter.let { it as ch.norberen.adapter.PoiPagerAdapter }.pageViews[tab(i)].all().filter { it.id == R.id.poi_view && it.isShown }.map { AppTestSetup.texts(it).first() } }
        // The second and third zone tabs list only their own shop.
        assertEquals(listOf(listOf("Relay"), listOf("Duty Free")), listOf(1, 2).map(listed))
        // Back on the first tab before filtering.
        tab(0)
        // The terminal filter's T2 choice leaves the T2 shop alone in the list, whose row opens it
        tap(shop.findViewById(R.id.action_filter))
        // The filter's choices open in the screen's popup, and the T2 box is found in its content.
        val t2 = shop.popupDisplay().contentView.findViewById<View>(R.id.check_t2)
        assertEquals(listOf("T2"), words(t2))
        tap(t2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The pager keeps neighbouring pages laid out to the side. Keeping rows whose x is within
        // the pager's width keeps only the current page.
        val rows = pager.all().filter { it.id == R.id.poi_view && it.isShown && IntArray(2).also { xy -> it.getLocationInWindow(xy) }[0] < pager.width }
        assertEquals(listOf("Duty Free"), rows.map { AppTestSetup.texts(it).first() })
        tap(rows.single())
        // The row opens the shop's detail, with the shop's stamp in STAMP_SHOP.
        assertEquals(dm.getPoiByName("Duty Free").stamp, shop.next().getStringExtra(PoiDetailActivity.STAMP_SHOP))
    }

    @Test
    fun shopsRebuiltOnTheirLastZoneTabListItsShops() {
        dm.refreshPoisData(null)
        assertTrue(ApiTestSetup.settle(100) { dm.getPoiByName("Duty Free") != null })
        // The controller is kept so the activity can be recreated below.
        val shop = Robolectric.buildActivity(PoiActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PoiActivity::class.java).putExtra(PoiActivity.SHOP_TYPE, PoiActivity.SHOP)).setup()
        tap((shop.get().findViewById<View>(R.id.shop_tabs) as com.google.android.material.tabs.TabLayout).getTabAt(2)!!.view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Turning the phone rebuilds the screen on the tab it showed
        val pager = shop.recreate().get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.shop_pager)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The restored pager is still on the third tab.
        assertEquals(2, pager.currentItem)
        assertEquals(listOf("Duty Free"), (pager.adapter as ch.norberen.adapter.PoiPagerAdapter).pageViews[2].all().filter { it.id == R.id.poi_view && it.isShown }.map { AppTestSetup.texts(it).first() })
    }

    /** The QR screen of an order that is not stored closes; the share button of an order without a QR code shares nothing. */
    @Test
    fun theQrScreenOfAMissingOrderClosesAndOneWithoutQrCodeSharesNothing() {
        // No order info with this stamp is stored, so the screen finishes during setup.
        assertTrue(start(QROrderActivity::class.java, Intent().putExtra(QROrderActivity.EXTRA_INFO_ORDER_STAMP, "unknown")).isFinishing)
        // The stored info f9 has no qr_code.
        io.realm.Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(com.google.gson.Gson().fromJson(
            """{"stamp":"o9","items":[{"stamp":"i9","type":"voucher","name":"Salon T2","infos":[{"stamp":"f9"}]}]}""", ch.norberen.data.pojo.PojoOrder::class.java)) }
        // The extra is given the info's stamp, f9, the stamp the QR screen is opened with here.
        val qr = start(QROrderActivity::class.java, Intent().putExtra(QROrderActivity.EXTRA_INFO_ORDER_STAMP, "f9"))
        tap(qr.findViewById(R.id.button_print))
        // Tapping share with no QR code starts nothing.
        assertNull(shadowOf(qr).nextStartedActivity)
    }

    @Test
    fun loginListsTheOrdersWhoseETicketShowsItsQrCode() {
        val connect = start(AccountConnectActivity::class.java)
        connect.findViewById<EditText>(R.id.edit_email_adresse).setText("jean.dupont@mail.test")
        val password = connect.findViewById<EditText>(R.id.edit_password)
        // The password field hides what is typed.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        val button = connect.findViewById<View>(R.id.button_connect)
        assertEquals(listOf(connect.getString(R.string.setting_account_connect)), words(button))
        // A wrong password is told
        password.setText("Lyon2023!")
        // The first attempt uses a wrong password, and the error string must appear on the screen.
        tap(button)
        assertTrue(ApiTestSetup.settle(100) { connect.getString(R.string.error_account_connexion) in AppTestSetup.texts(connect.window.decorView) })
        password.setText("Lyon2024!")
        tap(button)
        // peek leaves the intent in place, so the next() call below still receives it.
        assertTrue(ApiTestSetup.settle(100) { shadowOf(connect).peekNextStartedActivity() != null })
        val account = start(AccountActivity::class.java, connect.next())
        // The account screen shows the signed-in user's name.
        assertTrue(account.texts().any { it.contains("Dupont") })

        val orders = account.findViewById<RecyclerView>(R.id.recycler_list_order)
        val adapter = orders.adapter as FlexibleAdapter<*>
        // The account's orders arrive from the API, and exactly two order rows are expected.
        assertTrue(ApiTestSetup.settle(100) { (0 until adapter.itemCount).count { adapter.getItem(it) is FlexOrder } == 2 })
        val first = (0 until adapter.itemCount).first { adapter.getItem(it) is FlexOrder }
        // Tapping the first order row starts the order screen, read with next() below.
        orders.clickRow(first)
        // An order reads each product then its price on one line, and its total after a label
        val row = orders.findViewHolderForAdapterPosition(first)!!.itemView
        val (product, price, label, total) = listOf(R.id.title_item, R.id.price_item, R.id.totale_view_title, R.id.totle_view).map { row.findViewById<TextView>(it) }
        // Product and price share a top, with the product ending before the price; the same holds
        // for the total's label and the total, and the label is not blank.
        assertTrue(listOf(product to price, label to total).all { (a, b) -> at(a)[1] == at(b)[1] && at(a)[0] + a.width <= at(b)[0] } && label.text.isNotBlank())
        val order = start(OrderActivity::class.java, account.next())
        val items = order.findViewById<RecyclerView>(R.id.recycler_list_order)
        // A 4000 px tall layout gives the footer, the last adapter position, a view holder.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 4000)
        // The order's footer reads each amount beside its label
        val footer = items.findViewHolderForAdapterPosition(items.adapter!!.itemCount - 1)!!.itemView
        // Each amount needs a non-blank TextView in the same parent, level with it and ending
        // before it: that is its label.
        assertTrue(listOf(R.id.sous_total_text, R.id.tva_text, R.id.total_text).map { footer.findViewById<TextView>(it) }.all { amount ->
            (amount.parent as View).all().filterIsInstance<TextView>().any { it !== amount && it.text.isNotBlank() && at(it)[1] == at(amount)[1] && at(it)[0] + it.width <= at(amount)[0] } })
        // The first clickable view holding the QR title is the order's e-ticket entry.
        order.window.decorView.all().first { it.hasOnClickListeners() && it.findViewById<View>(R.id.title_qr) != null }.performClick()
        val qr = start(QROrderActivity::class.java, order.next())
        // An order with a code shows a QR image.
        assertNotNull(qr.findViewById<ImageView>(R.id.image_qr).drawable)
        val print = qr.findViewById<View>(R.id.button_print)
        assertEquals(listOf(qr.getString(R.string.adl_share)), words(print))
        tap(print)
        // With a QR code, sharing opens the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, qr.next().action)
        // The subscriptions list the fast-track voucher, whose QR code can be shared
        val subsButton = account.findViewById<View>(R.id.button_subs)
        assertEquals(listOf(account.getString(R.string.account_row_title_subscriptions)), words(subsButton))
        // The subscriptions button opens SubscriptionsActivity, started below with the captured
        // intent.
        tap(subsButton)
        val subs = start(SubscriptionsActivity::class.java, account.next())
        // The fast-track text is shown and its empty-state text is not.
        assertTrue(subs.getString(R.string.text_coupe_file) in subs.texts() && subs.getString(R.string.empty_coupe_file) !in subs.texts())
        // The selected tab reads on its colour; the other one on the screen's white, in another colour
        val (selected, other) = subs.findViewById<ViewGroup>(R.id.tabbar).let { listOf(it.getChildAt(0) as TextView, it.getChildAt(1) as TextView) }
        // The selected tab reaches 4.5:1 on its own ColorDrawable, and the other reaches 4.5:1 on
        // white in a different text colour.
        assertTrue(selected.isSelected && ColorUtils.calculateContrast(selected.currentTextColor, (selected.background as ColorDrawable).color) >= 4.5
            && ColorUtils.calculateContrast(other.currentTextColor, Color.WHITE) >= 4.5 && other.currentTextColor != selected.currentTextColor)
        assertEquals(listOf(subs.getString(R.string.adl_share)), words(subs.findViewById(R.id.button_print)))
    }

    @Test
    fun theSubscriptionsScreenWithoutSubscriptionsTurnsWithTheDevice() {
        val subs = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup()
        // Nobody is logged in, so the empty-state text is shown.
        assertTrue(subs.get().getString(R.string.empty_coupe_file) in subs.get().texts())
        // Turned, the screen is built again with its pages restored by the system
        subs.recreate()
        // Idling lets the recreated screen restore its pages before the tab bar is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Both tab titles still read in order after the rebuild.
        assertEquals(listOf(R.string.title_coupe_file, R.string.title_salon).map(subs.get()::getString), words(subs.get().findViewById(R.id.tabbar)))
    }

    @Test
    fun anOrdersItemKeepsItsCentsInTheAccountAndOnTheOrderScreen() {
        val connect = start(AccountConnectActivity::class.java)
        connect.findViewById<EditText>(R.id.edit_email_adresse).setText("jean.dupont@mail.test")
        connect.findViewById<EditText>(R.id.edit_password).setText("Lyon2024!")
        tap(connect.findViewById(R.id.button_connect))
        assertTrue(ApiTestSetup.settle(100) { shadowOf(connect).peekNextStartedActivity() != null })
        val account = start(AccountActivity::class.java, connect.next())
        val orders = account.findViewById<RecyclerView>(R.id.recycler_list_order)
        val adapter = orders.adapter as FlexibleAdapter<*>
        // Finds order ord-1001's row, or null until it is listed.
        val of1001 = { (0 until adapter.itemCount).firstOrNull { (adapter.getItem(it) as? FlexOrder)?.mObject?.stamp == "ord-1001" } }
        assertTrue(ApiTestSetup.settle(100) { of1001() != null })
        // Scrolling brings the row into the layout, and the 50 ms step lays it out so its view
        // holder exists.
        orders.scrollToPosition(of1001()!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Order 1001's item reads 12.5 €, as its total, in its row and on its screen
        val row = orders.findViewHolderForAdapterPosition(of1001()!!)!!.itemView
        // The price reads "12.5 €", so the fractional part is kept.
        assertEquals(listOf("12.5 €"), words(row.findViewById(R.id.price_item)))
        tap(row)
        val order = start(OrderActivity::class.java, account.next())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The order screen's first row shows the same 12.5 € total.
        val item = order.findViewById<RecyclerView>(R.id.recycler_list_order).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("12.5 €"), words(item.findViewById(R.id.total_text)))
    }

    @Test
    fun settingsOpenAccountAboutHelpAndTheMonaProfile() {
        val settings = start(SettingsActivity::class.java)
        /** Taps the row showing [word] and returns what it opens. */
        fun row(id: Int, word: Int): Intent = settings.findViewById<View>(id).let {
            // Each row must show exactly its one label before it is tapped.
            assertEquals(listOf(settings.getString(word)), words(it))
            tap(it)
            // Returns the intent the row started and takes it off the shadow.
            settings.next()
        }
        // Signed out, the account row opens the login screen.
        assertEquals(AccountConnectActivity::class.java.name, row(R.id.new_settings_account_lame, R.string.setting_my_account).component!!.className)
        assertEquals(AboutActivity::class.java.name, row(R.id.new_settings_follow_us_lame, R.string.about).component!!.className)
        // Each web row passes its page as the "url" extra, equal to the string resource paired
        // with it.
        mapOf(R.id.new_settings_faq_lame to (R.string.FAQ to R.string.faq_setting_url),
            R.id.new_settings_contact_lame to (R.string.account_informations_row_contact_us to R.string.contact_us_url),
            R.id.new_settings_terms_lame to (R.string.legal_notice to R.string.url_legal_notice),
            R.id.new_settings_cookies_lame to (R.string.settings_cookies to R.string.url_cookies_lame),
            R.id.new_settings_privacy_policy_lame to (R.string.new_settings_privacy_policy to R.string.mona_url_personnal_data))
            .forEach { (id, page) -> assertEquals(settings.getString(page.second), row(id, page.first).getStringExtra("url")) }
        // Each switch shows one text.
        listOf(R.id.switch_notif_flight, R.id.switch_notif_sound_flight).forEach { assertEquals(1, words(settings.findViewById(it)).size) }
        // The biometric profile row stays hidden while MONA biometry is off.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.new_settings_biometry_profile_lame).visibility)

        // With the status on, a new settings screen shows the row, and tapping it adds the profile
        // modal once the looper is idled.
        dm.setMonaBiometryStatus(true)
        val mona = start(SettingsActivity::class.java)
        tap(mona.findViewById(R.id.new_settings_biometry_profile_lame))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mona.supportFragmentManager.fragments.any { it is BiometryProfileModal })
    }

    @Test
    fun settingsLeadToSigningInAgainOnceTheSessionHasEnded() {
        // A session the server no longer knows: the orders fail and the session is cleared
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", 0).edit().putString("user_session", "ended").commit()
        // Starting the screen makes the data manager use the stored session, and the API refuses
        // it.
        val settings = start(SettingsActivity::class.java)
        // The session is cleared once the refused answer arrives.
        assertTrue(ApiTestSetup.settle(100) { dm.userSession == null })
        shadowOf(Looper.getMainLooper()).idle()
        val account = settings.findViewById<View>(R.id.new_settings_account_lame)
        assertEquals(listOf(settings.getString(R.string.setting_my_account)), words(account))
        tap(account)
        // With the session gone, the account row leads to the login screen.
        assertEquals(AccountConnectActivity::class.java.name, settings.next().component!!.className)
    }

    @Test
    fun aDeviceLanguageChangeRestartsAtMainWithoutTheSession() {
        // Logging in first makes the clearing of the session observable.
        com.velbefen.flyon.profile.ProfileTest.logIn()
        val about = start(AboutActivity::class.java)
        // The locale change broadcast, as the system sends it when the device language changes.
        about.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        // The screen closes, the session is cleared, and MainActivity is started.
        assertTrue(about.isFinishing)
        assertNull(dm.userSession)
        assertEquals(MainActivity::class.java.name, about.next().component!!.className)
    }

    @Test
    fun notificationSettingsAboutAndConditions() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val notif = start(SettingsNotificationActivity::class.java)
        // Each switch says what it turns off
        listOf(R.id.switch_notif_flight, R.id.switch_notif_sound_flight).map { notif.findViewById<SwitchCompat>(it) }
            .forEach { assertEquals(1, words(it).size); tap(it) }
        // Both preferences read false even with a default of true, so tapping each switch stored
        // it as off.
        assertFalse(prefs.getBoolean("pref_notif_flight", true) || prefs.getBoolean("pref_notif_sound_flight", true))

        val about = start(AboutActivity::class.java)
        val links = about.findViewById<ViewGroup>(R.id.button_container)
        // Each row reads its name above its line, apart from the next row's words
        (0 until links.childCount).map { links.getChildAt(it).also { row -> words(row) } }.zipWithNext { a, b ->
            val (title, desc) = listOf(R.id.title, R.id.desc).map { a.findViewById<View>(it) }
            // The title lies above its description, and the next row's title starts at least 8 dp
            // below that description, which is 16 px at xhdpi.
            assertTrue(at(title)[1] < at(desc)[1] && at(b.findViewById(R.id.title))[1] - at(desc)[1] - desc.height >= 8 * a.resources.displayMetrics.density)
        }
        links.getChildAt(0).performClick()
        // The first link opens a web screen whose url starts with http.
        assertTrue(about.next().getStringExtra("url")!!.startsWith("http"))

        val condition = start(ConditionActivity::class.java)
        // The conditions come first, then "J'accepte"
        val (conditions, accept) = listOf(R.id.condition_web_view, R.id.condition_accept_button).map { condition.findViewById<View>(it) }
        assertEquals(listOf("J'accepte"), words(accept))
        // The conditions end at or above the top of the accept button.
        assertTrue(at(conditions)[1] + conditions.height <= at(accept)[1])
        accept.performClick()
        // Accepting stores the flag and then starts MainActivity.
        assertTrue(prefs.getBoolean("PREF_CONDITION_ACCEPTED", false))
        assertEquals(MainActivity::class.java.name, condition.next().component!!.className)
    }
}
